package unnamed

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Holds one interstitial (full-screen video) ad of InterstitialFullLoader; releasing it destroys the ad.
 */
class FullScreenAdWrapper : AdContainer() {
    override fun recycle(value: Any?) {
        (value as TTFullScreenVideoAd).mediationManager.destroy()
    }
}
