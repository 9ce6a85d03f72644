/*
 * Typed handle on the inflated fragment_sleepy_media_list layout. It exposes one RecyclerView and
 * one bindable SleepyMediaListViewModel variable, which a concrete subclass applies to the layout.
 * The inflate overloads resolve to inflateInternal with R.layout.fragment_sleepy_media_list. The
 * bind overloads wrap an existing view of that layout. Forms without a component argument supply
 * DataBindingUtil's default component.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.clock.R;
import com.gartatra.clock.module.sleepy.SleepyMediaListViewModel;

public abstract class FragmentSleepyMediaListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setVm is called; getVm simply returns this stored reference.
     */
    @Bindable
    protected SleepyMediaListViewModel mVm;

    public FragmentSleepyMediaListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public SleepyMediaListViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract, so the concrete binding class decides how the view model is applied to the layout.
     */
    public abstract void setVm(@Nullable SleepyMediaListViewModel vm);

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters, and the
     * returned binding's root is the inflated view, not root.
     */
    @NonNull
    public static FragmentSleepyMediaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSleepyMediaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSleepyMediaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepyMediaListBinding>inflateInternal(inflater, R.layout.fragment_sleepy_media_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSleepyMediaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepyMediaListBinding>inflateInternal(inflater, R.layout.fragment_sleepy_media_list, null, false, component);
    }

    /**
     * Use on a view inflated from fragment_sleepy_media_list; the cast in the two-argument form
     * assumes that layout.
     */
    public static FragmentSleepyMediaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepyMediaListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSleepyMediaListBinding)bind(component, view, R.layout.fragment_sleepy_media_list);
    }
}
