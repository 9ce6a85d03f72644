/*
 * Prepares splash startup in order: the API service from Hilt, then service config, then the
 * splash ad; a config failure throws before the ad loads.
 */
package com.garvevia.common.base

import dagger.hilt.android.EntryPointAccessors
import util.check.AdServiceProvider

/**
 * 启动屏先前就绪协程类
 */
class SplashInitCoroutine(private val activity: BaseSplashActivity) {
    suspend operator fun invoke() {
        EntryPointAccessors.fromApplication(activity, AdServiceProvider::class.java).apiService()
        activity.appConfig.loadServiceConfig()
        BaseSplashActivity.loadSplashAd(activity, BaseSplashActivity.INITIAL_STATE)
    }
}
