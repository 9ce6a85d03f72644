package com.garvevia.common.base

import util.check.AdServiceProvider

/**
 * 启动屏先前就绪协程类
 */
class SplashInitCoroutine(private val activity: BaseSplashActivity) {
    suspend operator fun invoke() {
        // Steps run in sequence; a failed config load skips loadAd.
        com.bumptech.glide.f_2.b(activity, AdServiceProvider::class.java).adService()
        activity.serviceConfig.loadServiceConfig()
        activity.loadAd(0)
    }
}
