/*
 * Gives a data-binding fragment its Hilt fragment component. On the first attach,
 * initComponentManager wraps the host context in a wrapper bound to this fragment, and that
 * wrapper is then returned as the fragment's context. get() builds the component manager lazily,
 * and attach casts the component to ToolboxActivityEntryPoint. Layout inflation and view-model
 * creation are both routed through Hilt's fragment helpers.
 */
package com.gartatra.clock.module.toolbox;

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
import provider.Provider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of the toolbox pages that ToolboxActivityEntryPoint injects (the world clock and its
 * city list). It builds its component lazily and runs injection once, on whichever attach
 * callback arrives first.
 */
public abstract class Hilt_ToolboxActivity<T extends ViewDataBinding> extends BaseVmFragment<T> implements Provider {
    /**
     * Null until the first attach; once made, it is kept for the rest of the fragment's life.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * When false, getContext gives null whenever the host context is gone, even after the wrapper
     * exists.
     */
    public boolean contextReady;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        // The wrapper is built here if needed and returned in place of the raw host context.
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // On androidx this super call can itself run onAttach(Activity), which then does the
        // one-time cast first.
        super.onAttach(context);
        initComponentManager();
        // The cast checks the component's type: a component that lacks ToolboxActivityEntryPoint
        // makes it throw ClassCastException.
        if (!injected) {
            injected = true;
            ((ToolboxActivityEntryPoint) get()).getClass();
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
        // A wrapper from another activity means the fragment was attached to a new host, and
        // checkState then throws IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");

        initComponentManager();
        if (!injected) {
            injected = true;
            ((ToolboxActivityEntryPoint) get()).getClass();
        }
    }

    @Override
    public final Object get() {
        // With the volatile field, the unlocked read sees a fully built manager, and the lock
        // keeps two threads from building two.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public volatile FragmentComponentManager generatedComponentManager;

}
