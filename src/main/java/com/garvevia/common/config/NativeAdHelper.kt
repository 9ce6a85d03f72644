package com.garvevia.common.config

import android.content.Context
import android.util.Log
import com.anythink.core.api.ATAdInfo

/**
 * Bookkeeping for a shown native ad: the native-ad event listener (MultiplexHandler) reports its
 * impressions and clicks here.
 */
class NativeAdHelper(@JvmField val context: Context) {

    fun onClicked(info: ATAdInfo) {
        Log.d(TAG, "native ad clicked: $info")
    }

    companion object {
        private const val TAG = "NativeAdHelper"

        @JvmStatic
        fun onImpressed(helper: NativeAdHelper, context: Context, info: ATAdInfo) {
            Log.d(TAG, "native ad shown in ${context.javaClass.simpleName}: $info")
        }
    }
}
