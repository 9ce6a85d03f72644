/*
 * Fills a saved-city row with the city's shown name and its current date and time in that city's
 * zone. setItem and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears the flags, reads the item once and formats a
 * single ZonedDateTime for both texts, so the date and time agree. The clock texts are computed
 * only at bind time, so this binding changes them on screen only when the row is bound again.
 */
package com.gartatra.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Concrete binding for item_global_clock. Bit 0x1 is set by setItem and bit 0x2 by invalidateAll;
 * the date and time are read in the item's zone when the row binds.
 */
public class ItemGlobalClockBindingImpl extends ItemGlobalClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGlobalClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root LinearLayout, 1 is title, 2 is date
        // and 3 is time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGlobalClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order date, time, title, so bindings[2] becomes
        // date, bindings[3] time and bindings[1] title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.date.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first bind sets all three texts to null if no item has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: item
        if (3 == variableId) {
            // Id 3 is the item variable, and any other id makes the method return false.
            setItem((app.watch.WatchTimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.watch.WatchTimeZone Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.watch.WatchTimeZone item = mItem;
        java.lang.String itemShow = null;
        java.lang.String dateText = null;
        java.lang.String timeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // ZoneId.of throws DateTimeException when getTimeZone returns an id it cannot
                // parse, and the exception ends the bind.
                if (item != null) {
                    // read item.show
                    itemShow = item.getShow();
                    // read now in item.timeZone
                    ZonedDateTime now = ZonedDateTime.now(ZoneId.of(item.getTimeZone()));
                    // Locale.CHINA gives Chinese weekday names for EEEE. M and d are unpadded, so
                    // a single-digit month or day shows one digit.
                    dateText = now.format(DateTimeFormatter.ofPattern("M月d日 EEEE", Locale.CHINA));
                    // HH is the two-digit 24-hour clock, so a quarter past nine in the evening
                    // reads 21:15 and five past nine in the morning reads 09:05.
                    timeText = now.format(DateTimeFormatter.ofPattern("HH:mm", Locale.CHINA));
                }
        }
        // Uses the same mask as above, so each bind that saw either bit writes all three views
        // together, null values included.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
