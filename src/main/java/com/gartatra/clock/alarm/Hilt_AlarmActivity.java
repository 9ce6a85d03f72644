package com.gartatra.clock.alarm;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.common.base.BaseVmActivity;

import dagger.hilt.android.internal.managers.j_2;

/**
 * Hilt base for AlarmActivity. Injection is driven by a context listener, not by onCreate.
 */
public abstract class Hilt_AlarmActivity<T extends ViewDataBinding> extends BaseVmActivity<T>
    implements h3.b {

  public j_2 extrasHolder;

  /**
   * Volatile, so the double-checked lock in getComponentManager publishes a fully built manager to
   * other threads.
   */
  public volatile dagger.hilt.android.internal.managers.b componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AlarmActivity() {
    // Mode 0 makes the listener cast this object to the alarm activity. Registering here means
    // injection runs as soon as a context exists, before any onCreate code.
    addOnContextAvailableListener(
        new ContextInjectionListener(
            this, 0));
  }

  @Override
  public final Object a() {
    return getComponentManager().a();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return f3.d.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.b getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.b(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The creation extras are wired up only when the Application also implements h3.b.
    if (getApplication() instanceof h3.b) {
      j_2 holder = getComponentManager().c();
      extrasHolder = holder;
      // Existing extras are kept, so a holder that is already set is not overwritten.
      if (holder.a == null) {
        holder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    j_2 holder = extrasHolder;
    if (holder != null) {
      // Cleared on destroy so the holder does not keep this activity's extras after it is gone.
      holder.a = null;
    }
  }
}
