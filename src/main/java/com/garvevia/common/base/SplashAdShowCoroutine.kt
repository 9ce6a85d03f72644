/*
 * Shows the activity's splash ad in its container, if one is held.
 */
package com.garvevia.common.base

/**
 * 开屏广告展示协程类
 */
class SplashAdShowCoroutine(private val activity: BaseSplashActivity) {
    operator fun invoke() {
        activity.splashAd?.show(activity, activity.adContainer)
    }
}
