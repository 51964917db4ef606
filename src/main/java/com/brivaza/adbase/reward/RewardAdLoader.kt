/*
 * Provides a CacheLoader for rewarded video ads, held in RewardVideoViewModel wrappers built from
 * each AdConfig. bindWrapper attaches a RewardAdListener that gets both this loader and the
 * wrapper, then stores the ad with its load time and publishes the wrapper. fetchAds creates an ad
 * native and starts an AdSlot keyed by the config's name.
 */
package com.brivaza.adbase.reward

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.brivaza.adbase.base.CacheLoader
import unnamed.AdError
import unnamed.AdConfig
import unnamed.RewardAdListener
import unnamed.RewardVideoViewModel
import unnamed.TaggedLogger

/**
 * 激励视频加载器
 */
class RewardAdLoader(val context: Context) : CacheLoader<AdConfig, TTRewardVideoAd, RewardVideoViewModel>(context, true,
        1, 1) {
    val logger by lazy { TaggedLogger.create("RewardAdLoader", true) }


    override fun bindWrapper(t: TTRewardVideoAd, wrapper: RewardVideoViewModel) {
        // Unlike the full-screen loader, this listener also receives the wrapper it belongs to.
        t.setRewardAdInteractionListener(RewardAdListener(this, wrapper))
        wrapper.value = t
        wrapper.loadTime = System.currentTimeMillis()
        wrapper.publish()
    }

    override fun fetchAds(activity: FragmentActivity, req: AdConfig, maxNumber: Int, preload: Boolean,
                        afterLoad: (ads: List<TTRewardVideoAd>?, error: AdError?) -> Unit) {
        TTAdSdk.getAdManager().createAdNative(activity)
        AdSlot.Builder()
                .setCodeId(req.name)
        // The request is never sent: loading always ends with a NullPointerException here.
        throw NullPointerException()
    }

    /**
     * Each wrapper is built from its request config, unlike the empty full-screen wrappers.
     */
    override fun newWrapper(req: AdConfig) = RewardVideoViewModel(req)
}
