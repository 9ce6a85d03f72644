/*
 * Base fragment that connects a subclass to Hilt and hands it an ApiService. On attach it wraps
 * the host context together with this fragment. injectFragment then fetches the fragment component
 * once, reads the service from it and stores it on the MineFragment. getContext and the layout
 * inflater return the wrapper instead of the raw host context, and the component manager behind
 * get() is created lazily under componentLock.
 */
package com.gartatra.clock.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.common.base.BaseVmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.di.FragmentCImpl;
import app.network.ApiService;
import provider.Provider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements Provider {
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from the library flag when the wrapper is built; when true, getContext still returns the
     * wrapper after the host context becomes null.
     */
    public boolean contextReady;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Object get() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }


    @Override
    public Context getContext() {
        // An unattached fragment has no wrapper yet and contextReady is false, so this returns
        // null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    public final void injectFragment() {
        if (!injected) {
            // Both onAttach overloads call this, so the flag limits injection to one pass; it is
            // set before the lookup, so a throw there is not retried.
            injected = true;
            // The component must be a FragmentCImpl and this object a MineFragment, or the casts
            // below throw ClassCastException.
            MineFragmentEntryPoint entryPoint = (MineFragmentEntryPoint) get();
            // The API service comes from the singleton component's provider
            ApiService apiService = ((FragmentCImpl) entryPoint).applicationContextModule.apiServiceProvider.get();
            ((MineFragment) this).apiService = apiService;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentManager = this.componentManager;
        // Repeat attaches must come from the activity the existing wrapper was built for; any
        // other activity fails the check.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");

        initComponentManager();
        injectFragment();
    }
}
