package com.gartatra.clock.alarm;

import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.di.ServiceCImpl;

/**
 * Hilt base for AlarmService. It builds its component lazily and injects the alarm DAO in
 * onCreate.
 */
public abstract class Hilt_AlarmService extends Service
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile for the double-checked lock in generatedComponent(), so other threads never see a
   * half-built manager.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injects the service's dependencies once, before the service starts.
    if (!injected) {
      // The flag is set before the lookup, so a repeated onCreate never injects twice.
      injected = true;
      AlarmServiceComponent injector = (AlarmServiceComponent) generatedComponent();
      ((AlarmService) this).alarmDao =
          ((ServiceCImpl) injector).applicationContextModule.daoProvider.get();
    }
    // The DAO is assigned before super.onCreate() runs, so it is available to everything after it.
    super.onCreate();
  }
}
