/*
 * Hands each newly created fragment to the ad registration, but only when the fragment's exact
 * runtime class is in the configured set.
 */
package com.gartatra.clock.data

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di.AdRegistration

/**
 * 监听Fragment创建，并按照规则初始化监听广告
 */
class AdFragmentCallback(
    private val classes: Set<Class<*>>,
    private val callback: AdRegistration,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fm, f, savedInstanceState)
        val clazz = f.javaClass
        // The set is matched on exact class equality, so subclasses of a listed class are not
        // matched.
        if (classes.contains(clazz)) {
            callback.invoke(f)
        }
    }
}
