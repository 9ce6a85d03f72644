package com.gartatra.clock

import android.app.Application

/**
 * The application. [instance] is the app-wide Context for code that has none of its own
 * (ringtone assets, links built from the app name).
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }
}
