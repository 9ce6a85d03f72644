/*
 * Builds the ad SDK listeners once per store, from the given context, for ad calls to pass in.
 * Native events go through a MultiplexHandler of type 0 that wraps a NativeAdHelper. The
 * reward-video, ad-source status and interstitial listeners take no action of their own. Nothing
 * in this class reads api or configId; both are exposed for other code.
 */
package com.garvevia.common.config

import android.content.Context
import app.network.ApiService
import app.util.MultiplexHandler
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener

/**
 * 广告配置：各类广告事件的监听器，以及上报收益用的接口
 */
class PreferencesStore(val api: ApiService, val context: Context) {
    /**
     * 推广活动的配置 id
     */
    var configId = ""

    /**
     * 原生广告的展示与点击交给 NativeAdHelper 记录
     */
    @JvmField
    val nativeEventListener: ATNativeEventListener = MultiplexHandler(0, NativeAdHelper(context))

    /**
     * 激励视频事件；发放奖励的动作由调用方自己执行
     */
    @JvmField
    val rewardListener: ATRewardVideoAutoEventListener = object : ATRewardVideoAutoEventListener() {
        // Every reward-video callback is an empty body, so reward, close and failure handling must
        // sit with whoever starts the ad.
        override fun onReward(info: ATAdInfo?) {}
        override fun onRewardedVideoAdClosed(info: ATAdInfo?) {}
        override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {}
        override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {}
        override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {}
        override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {}
    }

    /**
     * Uses only the interface's default members, so source status changes have no effect here.
     */
    @JvmField
    val adSourceStatusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {}

    /**
     * 插屏广告展示事件
     */
    @JvmField
    val interstitialListener: ATInterstitialAutoEventListener = object : ATInterstitialAutoEventListener() {}
}
