/*
 * Keeps the stopwatch screen in step with a view model and its hosting activity. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits under the lock, then reads only the values whose bits are set. It pushes
 * them into the chronometer text, the reset and run icons, three click listeners and the lap list.
 * The bits are 0x1 formatted time, 0x2 status, 0x4 laps, 0x8 view model, 0x10 page and 0x20 full
 * invalidation.
 */
package com.gartatra.clock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;
import com.gartatra.clock.module.toolbox.StopwatchActivity;
import com.gartatra.clock.module.toolbox.StopwatchViewModel;
import com.garvevia.common.util.RecyclerViewUtils;

public class ActivityStopwatchBindingImpl extends ActivityStopwatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the bottom bar and the ad view are found by id, in slots 6 and 7. Slots 0 to 5 are
        // located by mapBindings without this table.
        sViewsWithIds.put(R.id.bottom_option, 6);
        sViewsWithIds.put(R.id.native_ad_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * These listener objects are created on the first pass that has a non-null page. Later passes
     * reuse them and point them at the current page.
     */
    private StopwatchRecordClickListener mPageOnClickFlagAndroidViewViewOnClickListener;
    private StopwatchResetClickListener mPageOnClickReSetAndroidViewViewOnClickListener;
    private StopwatchToggleClickListener mPageOnClickRunOrStopAndroidViewViewOnClickListener;

    public ActivityStopwatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 to 5 are the bound views, and 6 and 7 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStopwatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: local id 0 is formattedTime, 1 is status and 2 is laps. These ids
        // must match both updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.chronometer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, which falls inside every mask tested in executeBindings, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit is separate from the per-field bits 0x1 to 0x10. This
                // lets the masks tell a full rebind apart from a single change.
                mDirtyFlags = 0x20L;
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
        // An unknown id leaves the variable unset and returns false.
        boolean variableSet = true;
        // 16 and 12 are the variable ids of vm and page
        if (16 == variableId) {
            setVm((StopwatchViewModel) variable);
        }
        else if (12 == variableId) {
            setPage((StopwatchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StopwatchViewModel Vm) {
        // Bit 0x8 is in the masks 0x29, 0x2a and 0x2c. A new view model therefore re-reads and
        // re-registers all three LiveData fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable StopwatchActivity Page) {
        // Bit 0x10 appears only in mask 0x30, so a new page rebinds just the click listeners.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateLiveDataRegistration. A true result means
        // a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSettingTimeFormat((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<com.gartatra.clock.data.model.bean.StopwatchRecord>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSettingTimeFormat(androidx.lifecycle.LiveData<java.lang.String> VmFormattedTime, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the field dirty. Any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<com.gartatra.clock.data.model.bean.StopwatchRecord>> VmLaps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets new bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFormattedTimeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFormattedTime = null;
        int vmStatusGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;
        java.util.List<com.gartatra.clock.data.model.bean.StopwatchRecord> vmLapsGetValue = null;
        boolean vmStatusGetValueEqual1 = false;
        float vmStatusGetValueEqual1IntegerDelta = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.gartatra.clock.data.model.bean.StopwatchRecord>> vmLaps = null;
        android.graphics.drawable.Drawable vmStatusGetValueEqual1Integer = null;
        java.lang.Integer vmStatusGetValue1 = null;
        StopwatchRecordClickListener pageOnClickFlagListener = null;
        StopwatchResetClickListener pageOnClickReSetListener = null;
        StopwatchToggleClickListener pageOnClickRunOrStopListener = null;
        // Both variables are read once into locals, so a setter running concurrently cannot mix
        // two view models within one pass.
        com.gartatra.clock.module.toolbox.StopwatchViewModel vm = mVm;
        com.gartatra.clock.module.toolbox.StopwatchActivity page = mPage;

        // 0x2f covers the three field bits, the view model and full invalidation. A change to the
        // page alone skips all view model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // This runs when formattedTime changed (0x1), the view model was replaced (0x8) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.formattedTime
                        vmFormattedTime = vm.formattedTime;
                    }
                    // This runs even with a null field, so the observer on a previous LiveData is
                    // dropped when the view model or its field goes away.
                    updateLiveDataRegistration(0, vmFormattedTime);


                    if (vmFormattedTime != null) {
                        // read vm.formattedTime.getValue()
                        vmFormattedTimeGet = vmFormattedTime.getValue();
                    }
            }
            // safeUnbox turns a null status into 0. For example, a missing status gives 0, so the
            // test against 1 is false, the run icon shows and the alpha stays at 1.0.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.status;
                    }
                    updateLiveDataRegistration(1, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.getValue()
                        vmStatusGetValue1 = vmStatus.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.status.getValue())
                    vmStatusGetValue = ViewDataBinding.safeUnbox(vmStatusGetValue1);
                    // read ViewDataBinding.safeUnbox(vm.status.getValue()) == 1

                    vmStatusGetValueEqual1 = (vmStatusGetValue) == (1);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmStatusGetValueEqual1) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                    // status 1: show the stop icon and dim the reset button
                    vmStatusGetValueEqual1Integer = ((vmStatusGetValueEqual1) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.countdown_stop)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.countdown_run)));
                    // mboundView3 carries the reset listener, so the 0.5 alpha dims the reset
                    // button while the status is 1. The icon drawable is resolved through
                    // mboundView4's context.
                    vmStatusGetValueEqual1IntegerDelta = ((vmStatusGetValueEqual1) ? (0.5f) : (1.0f));
            }
            // 0x2c means the laps changed (0x4), the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.laps
                        vmLaps = vm.laps;
                    }
                    updateLiveDataRegistration(2, vmLaps);


                    if (vmLaps != null) {
                        // read vm.laps.getValue()
                        vmLapsGetValue = vmLaps.getValue();
                    }
            }
        }
        // 0x30 means the page changed or everything was invalidated. A LiveData change alone
        // leaves the listeners as they are.
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null page the three locals stay null, so the click listeners are cleared.
                // The cached listener objects keep their previous page reference.
                if (page != null) {

                        if ((mPageOnClickFlagAndroidViewViewOnClickListener == null)) {
                            mPageOnClickFlagAndroidViewViewOnClickListener = new StopwatchRecordClickListener();        }
                        // The record and run/stop listeners take the page through a field, while
                        // the reset listener takes it through setActivity.
                        mPageOnClickFlagAndroidViewViewOnClickListener.stopwatchActivity = page;
                        pageOnClickFlagListener = mPageOnClickFlagAndroidViewViewOnClickListener;
                        if ((mPageOnClickReSetAndroidViewViewOnClickListener == null)) {
                            mPageOnClickReSetAndroidViewViewOnClickListener = new StopwatchResetClickListener();        }
                        mPageOnClickReSetAndroidViewViewOnClickListener.setActivity(page);
                        pageOnClickReSetListener = mPageOnClickReSetAndroidViewViewOnClickListener;
                        if ((mPageOnClickRunOrStopAndroidViewViewOnClickListener == null)) {
                            mPageOnClickRunOrStopAndroidViewViewOnClickListener = new StopwatchToggleClickListener();        }
                        mPageOnClickRunOrStopAndroidViewViewOnClickListener.stopwatchActivity = page;
                        pageOnClickRunOrStopListener = mPageOnClickRunOrStopAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chronometer, vmFormattedTimeGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Alpha is applied only when the build SDK is 11 or above. Below that, the reset
            // button keeps its default alpha.
            if (getBuildSdkInt() >= 11) { this.mboundView3.setAlpha(vmStatusGetValueEqual1IntegerDelta); }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmStatusGetValueEqual1Integer);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView3 gets reset, mboundView4 gets run/stop, and mboundView5 records a lap.
            this.mboundView3.setOnClickListener(pageOnClickReSetListener);
            this.mboundView4.setOnClickListener(pageOnClickRunOrStopListener);
            this.mboundView5.setOnClickListener(pageOnClickFlagListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The current lap list, which may be null, is handed to RecyclerViewUtils together
            // with the item layout for each record.
            RecyclerViewUtils.setupAdapter(this.recyclerView, R.layout.item_stopwatch_record, vmLapsGetValue, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
