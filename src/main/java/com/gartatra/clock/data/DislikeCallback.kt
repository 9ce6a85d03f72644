package com.gartatra.clock.data

import android.view.View
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener

/**
 * 原生广告的关闭按钮：移除广告并隐藏广告位
 */
class DislikeCallback : ATNativeDislikeListener() {
    override fun onAdCloseButtonClick(view: ATNativeAdView?, info: ATAdInfo?) {
        view?.removeAllViews()
        view?.visibility = View.GONE
    }
}
