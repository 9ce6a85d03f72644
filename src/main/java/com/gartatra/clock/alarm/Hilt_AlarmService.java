package com.gartatra.clock.alarm;

import android.app.Service;

import dagger.hilt.android.internal.managers.l_2;

import app.dao.AlarmDao;
import app.di.ServiceCImpl;

/**
 * Hilt base for AlarmService. It builds its component lazily and injects the alarm DAO in
 * onCreate.
 */
public abstract class Hilt_AlarmService extends Service
    implements h3.b {
  /**
   * Volatile for the double-checked lock in a(), so other threads never see a half-built manager.
   */
  public volatile l_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object a() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new l_2(this);
        }
      }
    }
    return componentManager.a();
  }

  @Override
  public void onCreate() {
    // Injects the service's dependencies once, before the service starts.
    if (!injected) {
      // The flag is set before the lookup, so a repeated onCreate never injects twice.
      injected = true;
      AlarmServiceComponent injector = (AlarmServiceComponent) a();
      ((AlarmService) this).alarmDao =
          (AlarmDao) ((ServiceCImpl) injector).singletonCImpl.alarmDaoProvider.get();
    }
    // The DAO is assigned before super.onCreate() runs, so it is available to everything after it.
    super.onCreate();
  }
}
