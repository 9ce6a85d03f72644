/*
 * Base class for the alarm activity that ties it to a Hilt activity component. The constructor
 * registers a ContextInjectionListener in mode 0, so injection runs when the context becomes
 * available. generatedComponent() and the view-model factory both go through one
 * ActivityComponentManager, which is built lazily. onCreate seeds that manager's saved-state
 * holder with creation extras, and onDestroy clears the holder.
 */
package com.gartatra.clock.alarm;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.common.base.BaseVmActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_AlarmActivity<T extends ViewDataBinding> extends BaseVmActivity<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Kept so onDestroy can clear the holder; it stays null when onCreate skipped the setup.
   */
  public SavedStateHandleHolder extrasHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * ContextInjectionListener in mode 0 reads this flag and sets it to true once injection has run.
   */
  public boolean injected = false;

  public Hilt_AlarmActivity() {
    addOnContextAvailableListener(
        new ContextInjectionListener(
            this, 0));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock means that if two threads both saw null, only the first
        // one builds the manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The creation extras are wired up only when the Application also implements GeneratedComponentManager.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
      extrasHolder = holder;
      // Extras are set only while the holder reports itself invalid; otherwise the holder is left
      // as it is.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = extrasHolder;
    // Null when the Application is not a GeneratedComponentManager, because onCreate then never
    // stores a holder.
    if (holder != null) {
      holder.clear();
    }
  }
}
