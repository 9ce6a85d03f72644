/*
 * Shows the view model's time-zone list in the screen's RecyclerView through
 * RecyclerViewUtils.setupAdapter. setVm and changes to the observed timeZoneList set bits in
 * mDirtyFlags: 0x1 for the list, 0x2 for the view model, 0x4 for a full refresh. Each then
 * requests a rebind. executeBindings takes and clears the bits under the lock, re-observes
 * vm.timeZoneList, reads its value and re-runs the adapter setup.
 */
package com.gartatra.clock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;
import com.garvevia.common.util.RecyclerViewUtils;

public class ActivityGlobalClockBindingImpl extends ActivityGlobalClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the ad view is found by id, in slot 2; the root (0) and the RecyclerView (1) come
        // from tagged views.
        sViewsWithIds.put(R.id.native_ad_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // constructor
    public ActivityGlobalClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: vm.timeZoneList, in registration slot 0.
        super(bindingComponent, root, 1
            , (com.anythink.nativead.api.ATNativeAdView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment; 0x4 is inside the 0x7 mask, so the next pass runs the full
                // setup.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false.
        if (16 == variableId) {
            setVm((com.gartatra.clock.module.toolbox.GlobalClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gartatra.clock.module.toolbox.GlobalClockViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the timeZoneList registration made in executeBindings.
                return onChangeVmTimeZoneList((androidx.lifecycle.LiveData<java.util.List<app.watch.WatchTimeZone>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimeZoneList(androidx.lifecycle.LiveData<java.util.List<app.watch.WatchTimeZone>> VmTimeZoneList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<app.watch.WatchTimeZone> vmTimeZoneListJavaLangObjectNull = null;
        com.gartatra.clock.module.toolbox.GlobalClockViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<app.watch.WatchTimeZone>> vmTimeZoneList = null;

        // 0x7 covers all three bits, so any pending change re-reads the list.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read Vm.timeZoneList
                    vmTimeZoneList = Vm.timeZoneList;
                }
            // Re-registers slot 0 on the current view model's timeZoneList, or on null when there
            // is no view model.
            updateLiveDataRegistration(0, vmTimeZoneList);


            if (vmTimeZoneList != null) {
                // read Vm.timeZoneList.getValue()
                vmTimeZoneListJavaLangObjectNull = vmTimeZoneList.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Unlike the add screen, no click binder is passed; every handler slot is null, and
            // the list is null when there is no view model or no value.
            RecyclerViewUtils.setupAdapter(this.recyclerView, R.layout.item_global_clock, vmTimeZoneListJavaLangObjectNull, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timeZoneList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
