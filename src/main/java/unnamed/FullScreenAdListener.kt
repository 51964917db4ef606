package unnamed

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.brivaza.adbase.chaping.InterstitialFullLoader

/**
 * Each callback only forwards its event name to loader.logger.
 */
class FullScreenAdListener(private val loader: InterstitialFullLoader) :
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdShow() {
        loader.logger.log("onAdShow")
    }

    override fun onAdVideoBarClick() {
        loader.logger.log("onAdVideoBarClick")
    }

    /**
     * Close and skip are logged like any other event, with no cleanup here.
     */
    override fun onAdClose() {
        loader.logger.log("onAdClose")
    }

    override fun onVideoComplete() {
        loader.logger.log("onVideoComplete")
    }

    override fun onSkippedVideo() {
        loader.logger.log("onSkippedVideo")
    }
}
