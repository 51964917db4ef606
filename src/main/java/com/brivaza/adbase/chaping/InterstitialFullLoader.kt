/*
 * Loads full-screen video ads through TTAdSdk for a CacheLoader base, which holds them in
 * FullScreenAdWrapper objects. fetchAds builds an AdSlot keyed by the config's name and reports
 * each outcome through afterLoad, as either a one-ad list or an AdError. bindWrapper attaches a
 * FullScreenAdListener tied to this loader, stores the ad and its load time in the wrapper, and
 * publishes it. newWrapper supplies the empty wrappers that bindWrapper fills.
 */
package com.brivaza.adbase.chaping

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.brivaza.adbase.base.CacheLoader
import unnamed.AdConfig
import unnamed.AdError
import unnamed.FullScreenAdListener
import unnamed.FullScreenAdWrapper
import unnamed.TaggedLogger

class InterstitialFullLoader(val context: Context) : CacheLoader<AdConfig, TTFullScreenVideoAd, FullScreenAdWrapper>(context, true, 3, 1) {
    val logger by lazy { TaggedLogger.create("InterstitialFullLoader", false) }

    override fun bindWrapper(ad: TTFullScreenVideoAd, wrapper: FullScreenAdWrapper) {
        // The wrapper gets its ad and timestamp before publish is called, which is the last step.
        ad.setFullScreenVideoAdInteractionListener(FullScreenAdListener(this))
        wrapper.value = ad
        wrapper.loadTime = System.currentTimeMillis()
        wrapper.publish()
    }

    override fun fetchAds(activity: FragmentActivity, req: AdConfig, maxNumber: Int, notify: Boolean, afterLoad: (List<TTFullScreenVideoAd>?, AdError?) -> Unit) {
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
                .setCodeId(req.name)
                .setAdLoadType(if (notify) TTAdLoadType.LOAD else TTAdLoadType.PRELOAD)
                .setOrientation(1)
                .setMediationAdSlot(MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build()
        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                // SDK failures and the null-cache case below both end here, so the caller gets a
                // null list with an AdError carrying the SDK code and message.
                afterLoad(null, AdError(msg = "onInterstitialFullLoadFail， message=$message, code=$code", reason = "加载失败"))
            }

            // Load events without a cached ad are ignored, so afterLoad runs only from onError or
            // from the cached callback that carries a result.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(result: TTFullScreenVideoAd?) {
                if (result == null) {
                    // A null cached ad is turned into an error with code -1 through onError
                    // instead of an empty list.
                    onError(-1, "请求失败， AD为空")
                } else {
                    afterLoad(listOf(result), null)
                }
            }

        })
    }

    /**
     * Wrappers start empty and get their ad later in bindWrapper.
     */
    override fun newWrapper(req: AdConfig) = FullScreenAdWrapper()
}
