package unnamed

import androidx.lifecycle.MutableLiveData
import com.brivaza.base.bean.Rest

class TaskResultVm: LoadViewModel() {
    /**
     * Starts with no value; observers get nothing until it is set.
     */
    @JvmField
    val result = MutableLiveData<Rest<TaskResult>>();
}
