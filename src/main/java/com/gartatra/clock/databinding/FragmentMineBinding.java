/*
 * Typed handle on the inflated fragment_mine layout. It exposes the logo image and the native ad
 * view, and carries one bindable variable: the MineFragment page whose listeners the rows use.
 * Overloads without a component argument add DataBindingUtil's default component. From there they
 * either inflate R.layout.fragment_mine or bind an existing view of it.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.R;
import com.gartatra.clock.module.MineFragment;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView logo;
    @NonNull
    public final ATNativeAdView nativeAdView;
    /**
     * Null until setPage runs; the implementation reads it at each binding pass to attach row
     * click listeners.
     */
    @Bindable
    protected MineFragment mPage;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRadiusImageView logo, ATNativeAdView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.nativeAdView = nativeAdView;
    }

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    /**
     * Abstract here; the implementation in this package stores the page, sets dirty bit 0x1 and
     * requests a rebind.
     */
    public abstract void setPage(@Nullable MineFragment page);

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths converge here with R.layout.fragment_mine; the no-parent form passes
        // a null root and false.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_mine; the cast in the two-argument form assumes
     * that layout.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
