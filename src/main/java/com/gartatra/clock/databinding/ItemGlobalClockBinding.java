/*
 * Holds the WatchTimeZone for one saved-city row together with its title, date and time TextViews.
 * The subclass hands those views in through the constructor once they are found in the layout. The
 * static inflate overloads without a component fill in DataBindingUtil's default one and end in
 * inflateInternal with R.layout.item_global_clock. bind wraps a view of that layout that is
 * already inflated. Subclasses implement setItem, which must store the value in mItem.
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
import android.widget.TextView;
import app.watch.WatchTimeZone;

/**
 * Base binding for item_global_clock: a saved city with its date and time in its own zone.
 */
public abstract class ItemGlobalClockBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, and the subclass writes the zone's date text here on each
     * bind.
     */
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    /**
     * Stays null until setItem runs, and the subclass then gives all three text views null text.
     */
    @Bindable
    protected WatchTimeZone mItem;

    public ItemGlobalClockBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView date,
            TextView time,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.time = time;
        this.title = title;
    }

    @Nullable
    public WatchTimeZone getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable WatchTimeZone item);

    @NonNull
    public static ItemGlobalClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGlobalClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGlobalClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed here by the explicit
        // type argument.
        return ViewDataBinding.<ItemGlobalClockBinding>inflateInternal(inflater, R.layout.item_global_clock, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGlobalClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller has to add the returned root to a
        // container.
        return ViewDataBinding.<ItemGlobalClockBinding>inflateInternal(inflater, R.layout.item_global_clock, null, false, component);
    }

    public static ItemGlobalClockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGlobalClockBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view's tag coming from item_global_clock.
        return (ItemGlobalClockBinding)bind(component, view, R.layout.item_global_clock);
    }
}
