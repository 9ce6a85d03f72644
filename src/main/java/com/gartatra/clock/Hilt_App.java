package com.gartatra.clock;

import android.app.Application;

import app.di.AppComponent;
import app.module.NetworkModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import provider.Provider;

/**
 * Hilt base for App: it builds the application component once, on first use, and hands it out
 * through get().
 */
public abstract class Hilt_App extends Application implements Provider {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new ApplicationContextModule(Hilt_App.this), new NetworkModule()));

    @Override
    public final Object get() {
        return componentManager.generatedComponent();
    }
}
