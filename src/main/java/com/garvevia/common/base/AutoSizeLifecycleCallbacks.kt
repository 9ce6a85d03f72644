/*
 * Adapts each newly created activity's screen density with AutoSize. An activity class registered
 * with the external adapt manager gets its own adapt info; any other activity gets the global
 * settings.
 */
package com.garvevia.common.base

import android.app.Activity
import android.os.Bundle
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

/**
 * Activity生命周期监听器，在Activity创建时进行屏幕适配
 */
class AutoSizeLifecycleCallbacks(callbackMode: Int): ActivityLifecycleAdapter(callbackMode) {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Looked up by the activity's runtime class; null means that class has no external
        // registration.
        val mActivityExternalAdapt = AutoSizeConfig.getInstance().externalAdaptManager
            .getExternalAdaptInfoOfActivity(activity::class.java)
        if (mActivityExternalAdapt != null) AutoSize.autoConvertDensityOfExternalAdaptInfo(activity, mActivityExternalAdapt)
        else AutoSize.autoConvertDensityOfGlobal(activity)
    }
}
