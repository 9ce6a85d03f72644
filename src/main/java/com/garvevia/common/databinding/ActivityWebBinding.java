/*
 * Declares typed references to activity_web's progress bar and WebView, plus static inflate and
 * bind entry points that return this type. Overloads without a component pass DataBindingUtil's
 * default one. Inflating goes through ViewDataBinding.inflateInternal with R.layout.activity_web,
 * and binding an existing view goes through ViewDataBinding's bind lookup. The layout has no bound
 * variable, so nothing needs setting before use.
 */
package com.garvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.common.R;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Base binding for activity_web: the page and its load progress.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is the number of observed fields; ActivityWebBindingImpl passes 0.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ProgressBar progress,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the tree is
        // added to root.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the tree comes back unattached, for use as a
        // content view.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast requires the view to come from the activity_web layout.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
