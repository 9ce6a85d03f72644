/*
 * Hosts a Hilt activity component for an activity that holds fragments. The component manager is
 * built lazily under a lock and gives the component through get(). In onCreate, when the
 * application is a Provider, the manager's SavedStateHandleHolder is taken and given the default
 * creation extras if it is invalid. onDestroy clears the holder.
 */
package com.garvevia.common.base;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gartatra.clock.alarm.ContextInjectionListener;

import provider.Provider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FragmentAttachActivity extends BaseActivity implements Provider {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FragmentAttachActivity() {
        // Registered in the constructor so that it is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextInjectionListener(this, 3));
    }


    @Override
    public final Object get() {
        return getActivityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Only an application that is a Provider gets a holder; otherwise creationExtrasHolder
        // stays null.
        if (application instanceof Provider) {
            creationExtrasHolder = getActivityComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet, so it is given this activity's default ones.
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clear the retained ViewModelCreationExtras
        if (creationExtrasHolder != null) {
            // Clearing releases the extras kept across configuration changes; the null check
            // covers activities that never got a holder.
            creationExtrasHolder.clear();
        }
    }

    public SavedStateHandleHolder creationExtrasHolder;
}
