/*
 * Feeds the view model's list of time zones and an item-click binder into the screen's
 * RecyclerView through RecyclerViewUtils.setupAdapter. setVm, setOnItemClick and changes to the
 * observed list set bits in mDirtyFlags and request a rebind. The bits are 0x1 for the list, 0x2
 * for the view model, 0x4 for the click binder and 0x8 for a full refresh. executeBindings takes
 * the bits under the lock, re-observes vm.list and reads its value. Every bit leads to the same
 * single setupAdapter call, so any change re-runs the whole adapter setup.
 */
package com.gartatra.clock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;
import com.garvevia.common.util.RecyclerViewUtils;

public class ActivityGlobalClockAddBindingImpl extends ActivityGlobalClockAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 are found by id; the root (0) and the RecyclerView (1) come from the
        // layout's tagged views.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sidebar, 3);
        sViewsWithIds.put(R.id.native_ad_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // constructor
    public ActivityGlobalClockAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalClockAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: vm.list, in registration slot 0.
        super(bindingComponent, root, 1
            , (com.anythink.nativead.api.ATNativeAdView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lzj.sidebar.SideBarLayout) bindings[3]
            , (com.garvevia.common.widget.view.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xf mask, so a full invalidation reaches setupAdapter.
                mDirtyFlags = 0x8L;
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
        // Variable id 16 routes to setVm and id 8 to setOnItemClick; any other id returns false.
        if (16 == variableId) {
            setVm((com.gartatra.clock.module.toolbox.GlobalClockAddViewModel) variable);
        }
        else if (8 == variableId) {
            setOnItemClick((com.garvevia.common.base.AdapterBinder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gartatra.clock.module.toolbox.GlobalClockAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable com.garvevia.common.base.AdapterBinder OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // 0x4 is inside the 0xf mask, so a new binder alone also re-reads the list and
            // rebuilds the adapter setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vm.list registration made in executeBindings.
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<app.watch.WatchTimeZone>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<app.watch.WatchTimeZone>> VmList, int fieldId) {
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
        java.util.List<app.watch.WatchTimeZone> vmListJavaLangObjectNull = null;
        com.gartatra.clock.module.toolbox.GlobalClockAddViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<app.watch.WatchTimeZone>> vmList = null;
        com.garvevia.common.base.AdapterBinder OnItemClick = mOnItemClick;

        // Both blocks test the same 0xf mask, so the list is re-read on every pass, whichever bit
        // caused it.
        if ((dirtyFlags & 0xfL) != 0) {


                if (Vm != null) {
                    // read Vm.list
                    vmList = Vm.list;
                }
            // Re-registers slot 0 on the current view model's list, or on null when there is no
            // view model.
            updateLiveDataRegistration(0, vmList);


            if (vmList != null) {
                // read Vm.list.getValue()
                vmListJavaLangObjectNull = vmList.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list is null if there is no view model or the LiveData holds no value; the item
            // layout and OnItemClick are always passed, and the remaining handler slots get null.
            RecyclerViewUtils.setupAdapter(this.recyclerView, R.layout.item_global_clock_add, vmListJavaLangObjectNull, null, OnItemClick, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
