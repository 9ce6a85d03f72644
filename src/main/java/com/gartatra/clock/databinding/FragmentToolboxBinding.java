package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;
import android.widget.GridLayout;
import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.module.toolbox.ToolboxFragment;

/**
 * Base binding for fragment_toolbox: the four tool tiles open their tools for page.
 */
public abstract class FragmentToolboxBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout toolboxLayout;
    @NonNull
    public final ATNativeAdView nativeAdView;
    @Bindable
    protected ToolboxFragment mPage;

    public FragmentToolboxBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            GridLayout toolboxLayout,
            ATNativeAdView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolboxLayout = toolboxLayout;
        this.nativeAdView = nativeAdView;
    }

    @Nullable
    public ToolboxFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable ToolboxFragment page);

    @NonNull
    public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentToolboxBinding>inflateInternal(inflater, R.layout.fragment_toolbox, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentToolboxBinding>inflateInternal(inflater, R.layout.fragment_toolbox, null, false, component);
    }

    public static FragmentToolboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolboxBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentToolboxBinding)bind(component, view, R.layout.fragment_toolbox);
    }
}
