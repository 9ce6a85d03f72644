/*
 * Binds the count-down screen's view model to its views. setVm or a change in an observed LiveData
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the affected LiveData values, and pushes them into text,
 * visibility and checked state. The bits are 0x1 for the time-format text, 0x2 for status, 0x4 for
 * the view model and 0x8 for a full refresh, which also runs the one-time wheel setup.
 */
package com.gartatra.clock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;

public class ActivityCountDownBindingImpl extends ActivityCountDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 10 are views found by id; slots 0 to 5 are filled by mapBindings from the
        // layout's tagged views.
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.pointer, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.ringtone, 9);
        sViewsWithIds.put(R.id.native_ad_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    // constructor
    public ActivityCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: settingTimeFormat in slot 0 and status in slot
        // 1, matching the cases in onFieldChange. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.anythink.nativead.api.ATNativeAdView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckedTextView) bindings[5]
            , (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags once the views are mapped leaves them without binding tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.startPause.setTag(null);
        this.wheelLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 & 0xd and 0x8 & 0xe are both nonzero, so
                // this one bit is enough to make every branch of executeBindings run.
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
        // Only variable id 16 is handled here; any other id returns false so the caller knows it
        // was not set.
        if (16 == variableId) {
            setVm((com.gartatra.clock.module.toolbox.CountDownViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gartatra.clock.module.toolbox.CountDownViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both masks, 0xd (0x1|0x4|0x8) and 0xe (0x2|0x4|0x8), so a new view model
            // refreshes both the text and the status views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSettingTimeFormat((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSettingTimeFormat(androidx.lifecycle.LiveData<java.lang.String> VmSettingTimeFormat, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the text dirty; returning true lets the
        // base class request a rebind, and false leaves the views alone.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSettingTimeFormatJavaLangObjectNull = null;
        com.gartatra.clock.module.toolbox.CountDownViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmSettingTimeFormat = null;

        boolean vmStatusTiming = false;
        boolean vmStatusFinished = false;
        boolean vmStatusNotFinished = false;
        java.lang.Integer vmStatusJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;
        int statusRUnboxedSafe = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (Vm != null) {
                    // read Vm.settingTimeFormat
                    vmSettingTimeFormat = Vm.settingTimeFormat;
                }
                // Re-registers slot 0 on whatever LiveData the current view model exposes, or on
                // null when there is no view model.
                updateLiveDataRegistration(0, vmSettingTimeFormat);


                if (vmSettingTimeFormat != null) {
                    // read Vm.settingTimeFormat.getValue()
                    vmSettingTimeFormatJavaLangObjectNull = vmSettingTimeFormat.getValue();
                }
            }
            // A missing view model or a null status unboxes to 0. For example, 3 gives finished
            // true and notFinished false; 1 gives timing true and notFinished true; 0 gives only
            // notFinished true.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read Vm.status
                        vmStatus = Vm.status;
                    }
                updateLiveDataRegistration(1, vmStatus);


                if (vmStatus != null) {
                    // read Vm.status.getValue()
                    vmStatusJavaLangObjectNull = vmStatus.getValue();
                }


                    // read safeUnbox(Vm.status.getValue())
                    statusRUnboxedSafe = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusJavaLangObjectNull);
                    // read safeUnbox(Vm.status.getValue()) == 1
                    vmStatusTiming = (statusRUnboxedSafe) == (1);
                    // read safeUnbox(Vm.status.getValue()) == 3
                    vmStatusFinished = (statusRUnboxedSafe) == (3);
                    // read !(safeUnbox(Vm.status.getValue()) == 3)
                    vmStatusNotFinished = !(statusRUnboxedSafe == 3);
            }
        }

        // The text is refreshed on bits 0x1, 0x4 or 0x8; a status-only change (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSettingTimeFormatJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView2 gets the finished flag and mboundView3 its negation, so the two views
            // always receive opposite values.
            com.garvevia.common.util.RecyclerViewUtils.setVisible(this.mboundView2, vmStatusFinished);
            com.garvevia.common.util.RecyclerViewUtils.setVisible(this.mboundView3, vmStatusNotFinished);
            // startPause stays checked only while status equals 1.
            this.startPause.setChecked(vmStatusTiming);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, which happens at construction or on an explicit
            // invalidateAll.
            this.wheelLayout.setResetWhenLinkage(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.settingTimeFormat
        flag 1 (0x2L): vm.status
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
