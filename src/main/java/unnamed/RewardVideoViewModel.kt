/*
 * Wraps a loaded TTRewardVideoAd as an AdContainer. It reports reward progress through LiveData
 * and tightens the validity check using the ad's mediation manager.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.brivaza.adbase.base.AdStatus

class RewardVideoViewModel(config: AdConfig) : AdContainer() {
    override fun isExpired(): Boolean {
        return super.isExpired()
    }

    /**
     * Destroys the ad's mediation manager on recycle; any other type of ad throws
     * ClassCastException.
     */
    override fun recycle(ad: Any?) {
        (ad as TTRewardVideoAd).mediationManager.destroy()
    }

    @JvmField
    val rewardStatus:  MutableLiveData<Int> = MutableLiveData(-1)


    fun updateStatus(status: Int) {
        rewardStatus.postValue(status)
    }

    override fun getStatus(): AdStatus {
        // A VALID base status is downgraded to LOADING while the ad or its manager is missing or
        // not ready.
        if (super.getStatus() == AdStatus.VALID) {
            val manager = (value as TTRewardVideoAd?) ?.mediationManager
            if ((value == null)||(manager == null) || (! manager.isReady())) {
                return AdStatus.LOADING
            }
            return  AdStatus.VALID
        } else {
            return super.getStatus()
        }
    }

}
