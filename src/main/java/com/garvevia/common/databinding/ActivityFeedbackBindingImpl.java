/*
 * Keeps the two EditTexts and FeedbackViewModel's content and phone LiveData in step through the
 * mDirtyFlags bitmask. setVm, invalidateAll and LiveData changes set bits and request a rebind.
 * executeBindings then takes and clears the bits, re-registers observers on the current LiveData
 * and writes their values into the fields. In the other direction, InverseTextWatcher copies each
 * edit into the matching LiveData. mDirtyFlags is read and written inside synchronized(this).
 */
package com.garvevia.common.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.garvevia.common.R;

/**
 * Concrete binding for activity_feedback. The two fields are bound both ways: vm.content and
 * vm.phone show in them, and typing writes back. Bit 0x4 is set by setVm, 0x8 by invalidateAll.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root LinearLayout. Ids content, phone and submit fill slots 1 to 3, which
        // the private constructor casts back to typed views.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes vm.content and field 1 vm.phone, matching the indexes used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Typing writes the text back to the vm field of the same name.
        this.content.addTextChangedListener(new InverseTextWatcher(0));
        this.phone.addTextChangedListener(new InverseTextWatcher(1));
        setRootTag(root);
        // Marks everything dirty so the first pass pushes any vm values into the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; one bit is enough, because executeBindings' 0xf test
                // then runs the full update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: vm
        if (16 == variableId) {
            setVm((com.garvevia.common.page.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garvevia.common.page.FeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable vm property, then schedules the pass that reloads
        // both fields.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is handled; other property ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // A content change sets 0x1 and a phone change sets 0x2; returning true makes the base
            // class request a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving mid-pass then sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvevia.common.page.FeedbackViewModel vm = mVm;
        MutableLiveData<String> vmContent = null;
        MutableLiveData<String> vmPhone = null;

        // Any of the four bits refreshes both fields together; for example, a content change (0x1)
        // also rewrites the phone text.
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null vm both LiveData stay null, so the observers are dropped and both fields
            // get null text.
            if (vm != null) {
                vmContent = vm.getContent();
                vmPhone = vm.getPhone();
            }
            // Moves the observers from any earlier vm's LiveData to the current ones.
            updateLiveDataRegistration(0, vmContent);
            updateLiveDataRegistration(1, vmPhone);
            // TextViewBindingAdapter.setText leaves a field alone when its text is unchanged. This
            // stops the watcher's write-back from cycling back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmContent == null ? null : vmContent.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhone == null ? null : vmPhone.getValue());
        }
    }

    /**
     * Writes a field's text into vm.content (0) or vm.phone (1).
     */
    private final class InverseTextWatcher implements TextWatcher {
        private final int field;

        InverseTextWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // mVm is read on every edit, so text typed while no vm is set is stored nowhere; field
            // 0 targets content and any other value targets phone.
            com.garvevia.common.page.FeedbackViewModel vm = mVm;
            if (vm != null) {
                (field == 0 ? vm.getContent() : vm.getPhone()).setValue(s.toString());
            }
        }
    }
    /**
     * The all-ones start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
