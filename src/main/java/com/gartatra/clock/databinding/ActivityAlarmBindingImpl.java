/*
 * Binds the alarm layout: it locates four views, observes the view model's alarmInfo LiveData and
 * writes its value into the title. Setting the view model, or a change in the LiveData, raises
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock. When any of the three flags is set, it re-reads the LiveData and rewrites the
 * title.
 */
package com.gartatra.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartatra.clock.R;

public class ActivityAlarmBindingImpl extends ActivityAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The later and stop views have ids but no expressions, so they are found by id in slots 2
        // and 3; the title is found by its tag in slot 1.
        sViewsWithIds.put(R.id.later_alarm, 2);
        sViewsWithIds.put(R.id.stop_alarm, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title carried locating tags, so only they are cleared.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone lies within mask 0x7, so a full invalidation reruns the whole pass.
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
        // The view model is the only variable in this layout; any other id returns false.
        if (16 == variableId) {
            setVm((com.gartatra.clock.alarm.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gartatra.clock.alarm.AlarmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 makes the next pass read alarmInfo from the new view model, which also moves
            // the LiveData observer over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the alarmInfo LiveData registered in executeBindings.
                return onChangeVmAlarmInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlarmInfo(androidx.lifecycle.LiveData<java.lang.String> VmAlarmInfo, int fieldId) {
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
            // Bits are copied and cleared under the lock, so bits raised mid-pass cause a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAlarmInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> VmAlarmInfo = null;
        com.gartatra.clock.alarm.AlarmViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.alarmInfo
                    VmAlarmInfo = vm.alarmInfo;
                }
            // With a null vm, this passes null and stops observing the previous LiveData; the
            // title is then set to null.
            updateLiveDataRegistration(0, VmAlarmInfo);


                if (VmAlarmInfo != null) {
                    // read vm.alarmInfo.getValue()
                    vmAlarmInfo = (java.lang.String) VmAlarmInfo.getValue();
                }
        }
        // Uses the same mask as above, so any pending flag rewrites the title.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, vmAlarmInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.alarmInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
