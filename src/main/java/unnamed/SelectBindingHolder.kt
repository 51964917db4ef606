package unnamed

import androidx.viewbinding.ViewBinding
import com.brivaza.base.ui.adapter.SelectBinder
import com.brivaza.base.ui.adapter.SelectedAdapter

class SelectBindingHolder(
    private val binding: ViewBinding,
    private val binder: SelectBinder<Any, ViewBinding>
) : BaseViewHolder2(binding) {
    /**
     * Item must be a GoodsPackage and adapter a SelectedAdapter, otherwise the casts throw.
     */
    override fun bindItem(adapter: ItemListAdapter, item: Any?, position: Int) {
        item as GoodsPackage
        binder.bind(adapter as SelectedAdapter, binding, item, position)
    }
}
