package unnamed

import com.brivaza.base.databinding.BaseDialogLoadingSmallBinding
import com.brivaza.base.ui.base.BaseDialog

/**小型加载提示弹窗*/
class LoadingDialog : BaseDialog<BaseDialogLoadingSmallBinding>()
