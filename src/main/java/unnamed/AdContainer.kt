package unnamed

import androidx.lifecycle.MutableLiveData

import com.brivaza.adbase.base.AdStatus

import java.util.concurrent.TimeUnit

abstract class AdContainer<A> {
    var value: A? = null
    val liveData: MutableLiveData<AdContainer<A>> = MutableLiveData()
    var registry: AdRegistry<*>? = null
    var status = AdStatus.LOADING
    var loadTime = System.currentTimeMillis()

    /**
     * Only a valid container is posted, so observers never get one that is still loading, expired
     * or empty.
     */
    fun publish(): AdContainer<A> {
        if (status == AdStatus.LOADING && value != null) {
            status = AdStatus.VALID
        }
        if (isValid) {
            liveData.postValue(this)
        }
        return this
    }

    val isValid: Boolean
        get() = adStatus == AdStatus.VALID
    /**
     * Reading this has side effects. A VALID container is downgraded to EXPIRED first, or to ERROR
     * if value is null, and other states are returned unchanged.
     */
    open val adStatus: AdStatus
        get() {
            if (status != AdStatus.VALID) {
                return status
            } else if (isExpired) {
                status = AdStatus.EXPIRED
                return status
            } else if (value == null) {
                status = AdStatus.ERROR
                return status
            }
            return status
        }
    open val isExpired: Boolean
        get() = System.currentTimeMillis() - loadTime > TimeUnit.MINUTES.toMillis(10)

    open fun release() {
        if (value != null) {
            recycle(value!!)
        }
        val ad = registry
        ad?.containers?.remove(this)
        value = null
        status = AdStatus.CLEAR
        liveData.postValue(this)
    }

    fun bind(msg: String? = null, error: String) {
        onLoadFailed(AdError(msg ?: "加载失败", "加载失败"))
    }

    fun onLoadFailed(error: AdError) {
        if (status.complete && status !== AdStatus.VALID) {
            // the text is built but not used further
            toString()
        }
        status = AdStatus.ERROR
        // release() then overwrites ERROR with CLEAR, so observers receive the failed container as
        // CLEAR.
        release()
    }

    abstract fun recycle(value: A)
    override fun toString(): String {
        return "status:$status"
    }
}
