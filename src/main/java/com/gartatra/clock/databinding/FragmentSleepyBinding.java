/*
 * Typed handle on the inflated fragment_sleepy layout. It exposes a native ad view, a TabLayout, a
 * title TextView and a ViewPager2 as final fields. It declares no bindable variables, so
 * everything on screen is driven by code that reads these fields. The inflate overloads resolve to
 * inflateInternal with R.layout.fragment_sleepy. The bind overloads wrap an already inflated view
 * of that layout. DataBindingUtil's default component is filled in whenever none is given.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSleepyBinding extends ViewDataBinding {
    @NonNull
    public final ATNativeAdView nativeAdView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The argument order here differs from the id slot order in the implementation, which casts
     * slot 4 to the ad view, 2 to the tabs, 1 to the title and 3 to the pager.
     */
    public FragmentSleepyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ATNativeAdView nativeAdView, TabLayout tabLayout, TextView title, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentSleepyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSleepyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSleepyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths meet here; the no-parent form passes a null root and false.
        return ViewDataBinding.<FragmentSleepyBinding>inflateInternal(inflater, R.layout.fragment_sleepy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSleepyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepyBinding>inflateInternal(inflater, R.layout.fragment_sleepy, null, false, component);
    }

    /**
     * Casts the base bind result, so the view must come from fragment_sleepy.
     */
    public static FragmentSleepyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSleepyBinding)bind(component, view, R.layout.fragment_sleepy);
    }
}
