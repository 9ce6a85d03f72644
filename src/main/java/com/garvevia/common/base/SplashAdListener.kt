/*
 * Sequences splash-ad loading by slot index. A timed-out load or a no-ad error asks
 * BaseSplashActivity.loadSplashAd for slot stateId + 1. A timely load runs SplashAdShowCoroutine,
 * and dismissal calls activity.navigateToMain.
 */
package com.garvevia.common.base

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

/**
 * 开屏广告加载回调：加载成功即展示；无广告或超时则尝试下一个广告位，最后进入主界面
 * @property stateId 当前广告位下标
 */
class SplashAdListener(private val activity: BaseSplashActivity, private val stateId: Int) : ATSplashAdListener {
    override fun onAdLoaded(isTimeout: Boolean) {
        // An ad that loads after the timeout is never shown; for example, slot 0 timing out goes
        // straight to slot 1.
        if (isTimeout) BaseSplashActivity.loadSplashAd(activity, stateId + 1) else SplashAdShowCoroutine(activity)()
    }

    override fun onNoAdError(error: AdError?) = BaseSplashActivity.loadSplashAd(activity, stateId + 1)

    override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) = activity.navigateToMain()
}
