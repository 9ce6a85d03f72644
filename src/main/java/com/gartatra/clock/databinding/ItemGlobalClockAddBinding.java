/*
 * Holds the WatchTimeZone shown by one add-city row and offers static ways to get a binding for
 * that layout. The inflate overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one, and those inflate R.layout.item_global_clock_add through
 * inflateInternal. bind wraps a view that is already inflated instead. Subclasses supply setItem,
 * which has to store the value in mItem so that getItem and the layout see it.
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

import com.gartatra.clock.R;
import app.watch.WatchTimeZone;

/**
 * Base binding for item_global_clock_add: one city that can be added.
 */
public abstract class ItemGlobalClockAddBinding extends ViewDataBinding {
    /**
     * The layout's expressions read this field, and it stays null until setItem is called on the
     * row.
     */
    @Bindable
    protected WatchTimeZone mItem;

    public ItemGlobalClockAddBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public WatchTimeZone getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable WatchTimeZone item);

    @NonNull
    public static ItemGlobalClockAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGlobalClockAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGlobalClockAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument on inflateInternal types the returned binding as this class.
        return ViewDataBinding.<ItemGlobalClockAddBinding>inflateInternal(inflater, R.layout.item_global_clock_add, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGlobalClockAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGlobalClockAddBinding>inflateInternal(inflater, R.layout.item_global_clock_add, null, false, component);
    }

    public static ItemGlobalClockAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGlobalClockAddBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view was inflated from item_global_clock_add.
        return (ItemGlobalClockAddBinding)bind(component, view, R.layout.item_global_clock_add);
    }
}
