/*
 * Gives Application.ActivityLifecycleCallbacks empty bodies so a subclass reacts only to activity
 * creation. callbackMode is stored as passed to the constructor.
 */
package com.garvevia.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity生命周期回调的空实现基类
 */
abstract class ActivityLifecycleAdapter(val callbackMode: Int): Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Final, so no subclass can react to destroy, pause, resume, save, start or stop.
     */
    final override fun onActivityDestroyed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivityResumed(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityStarted(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {}
}
