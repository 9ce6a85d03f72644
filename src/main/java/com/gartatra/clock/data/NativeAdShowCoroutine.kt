/*
 * Finds the native ad view in the owner's layout and creates an ATNative. The load listener reads
 * that ATNative back through a reference holder. Size extras are set from the screen width before
 * an ad is requested. The result arrives later in NativeAdLoadListener.
 */
package com.gartatra.clock.data

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.gartatra.clock.R
import com.garvevia.common.util.toContext
import util.check.AdServiceProvider
import kotlin.jvm.internal.Ref

/**
 * 创建广告实体，使用并保持广告信息
 */
suspend fun showNativeAd(
    owner: LifecycleOwner,
    adServiceProvider: AdServiceProvider,
) {
    // A fragment without the view returns early, an activity without it passes null on, and any
    // other owner type throws.
    val adView: ATNativeAdView? = when (owner) {
        is Activity -> owner.findViewById(R.id.native_ad_view)
        is Fragment -> owner.requireView().findViewById<ATNativeAdView>(R.id.native_ad_view) ?: return
        else -> throw IllegalStateException()
    }

    // The holder exists because the listener has to be built before the ATNative it later reads.
    Ref.ObjectRef<ATNative?>().apply {
        val native = ATNative(
            owner.toContext(),
            "YOUR_NATIVE_PLACEMENT_ID",
            NativeAdLoadListener(this, adView, adServiceProvider, owner)
        )
        // The element is set before makeAdRequest, so the listener finds the instance when the
        // load finishes.
        element = native
        // 配置广告尺寸参数
        val widthPixels = owner.toContext().resources.displayMetrics.widthPixels
        // The height is half the screen width, so a width of 1080 px gives a height of 540.
        native.setLocalExtra(
            mapOf(
                "key_width" to widthPixels,
                "key_height" to widthPixels / 2,
                "gdtad_height" to ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        native.makeAdRequest()
    }
}
