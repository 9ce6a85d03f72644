/*
 * Shows one stopwatch record as three texts: its index, its time with a plus sign in front, and
 * its plain time. setItem sets dirty bit 0x2 and asks for a rebind, and invalidateAll sets the
 * full-refresh bit 0x4. executeBindings clears the bits under the lock and rewrites all three
 * texts when either bit is set. No LiveData is observed, so changes inside a record show only
 * after setItem is called again.
 */
package com.gartatra.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStopwatchRecordBindingImpl extends ItemStopwatchRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView indexView;
    @NonNull
    private final android.widget.TextView signedTimeView;
    @NonNull
    private final android.widget.TextView timeView;

    public ItemStopwatchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views by tag: 0 is the root layout, 1 the index, 2 the signed
        // time and 3 the plain time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStopwatchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexView = (android.widget.TextView) bindings[1];
        this.indexView.setTag(null);
        this.signedTimeView = (android.widget.TextView) bindings[2];
        this.signedTimeView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 is part of mask 0x6, so the first pass writes every
                // text.
                mDirtyFlags = 0x4L;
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
        // Ids 9 and 3 select the listener and the item; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        // 9: onItemClickListener, 3: item
        if (9 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setItem((com.gartatra.clock.data.model.bean.StopwatchRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setItem(@Nullable com.gartatra.clock.data.model.bean.StopwatchRecord Item) {
        // The record is stored by reference and never observed; setting the same record again is
        // the way to show its new values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setItem during this pass queues
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemIndex = null;
        java.lang.String plusItemTime = null;
        com.gartatra.clock.data.model.bean.StopwatchRecord item = mItem;
        java.lang.String itemTime = null;
        int integerValueOfItemIndex = 0;

        // 0x6 means item or full refresh. With a null item the index keeps its default 0, so the
        // index text becomes "0".
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.index
                    integerValueOfItemIndex = item.getIndex();
                    // read item.time
                    itemTime = item.getTime();
                }

                // read java.lang.String.valueOf(item.index)
                stringValueOfItemIndex = java.lang.String.valueOf(integerValueOfItemIndex);
                // read (\"+\") + (item.time)
                plusItemTime = ("+") + (itemTime);
        }
        // Example: index 3 and time "00:12.40" give "3", "+00:12.40" and "00:12.40".
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexView, stringValueOfItemIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signedTimeView, plusItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemTime);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
