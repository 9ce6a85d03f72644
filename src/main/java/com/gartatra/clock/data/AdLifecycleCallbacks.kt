/*
 * Watches activity creation for ad setup. Each created FragmentActivity gets the shared fragment
 * callback registered on its fragment manager. The activity itself is passed to the registration
 * when its exact class is listed. Activities that are not FragmentActivity are skipped entirely.
 */
package com.gartatra.clock.data

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.di.AdRegistration
import com.garvevia.common.base.ActivityLifecycleAdapter

/**
 * 监听Activity全生命周期
 * 注册相同生命周期Fragment监听
 */
class AdLifecycleCallbacks(
    private val classes: Set<Class<*>>,
    private val callback: AdRegistration,
) : ActivityLifecycleAdapter(0) {

    // 传入Fragment的配置规则
    private val fragmentCallbacks = AdFragmentCallback(classes, callback)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (activity is FragmentActivity) {
            // Passing true makes the callback recursive, so fragments nested inside other
            // fragments are reported as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentCallbacks,
                true
            )
            val clazz = activity.javaClass
            if (classes.contains(clazz)) {
                callback.invoke(activity)
            }
        }
    }

}
