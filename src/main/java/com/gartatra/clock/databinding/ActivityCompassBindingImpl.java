/*
 * Concrete binding for the compass screen. It shows the view model's latitude, longitude and
 * altitude LiveData strings in three text views, and routes clicks on the bottom bar to the page
 * through a reused listener. Setting vm or page, or a change in any observed LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask overlaps them. Each LiveData is re-registered by
 * local field index 0 to 2 whenever its branch runs, so a new view model swaps the observed
 * sources.
 */
package com.gartatra.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the compass image and the ad view have ids, and they take slots 5 and 6; slots 0 to
        // 4 hold the root and the four views that carry binding expressions.
        sViewsWithIds.put(R.id.compass, 5);
        sViewsWithIds.put(R.id.native_ad_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private CompassPermissionClickListener mPageOnClickLocationAndroidViewViewOnClickListener;

    public ActivityCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, bottom bar, three text views, compass image and ad view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per observed LiveData: 0 is longitude, 1 is latitude and 2 is
        // altitude.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[6]
            );
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is the full-rebind flag; every mask in executeBindings includes 0x20, so
                // the first pass sets all three texts and the listener.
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
        boolean variableSet = true;
        // 16 and 12 are the variable ids that setVm and setPage also report through
        // notifyPropertyChanged; any other id is rejected with false.
        if (16 == variableId) {
            setVm((com.gartatra.clock.module.toolbox.CompassViewModel) variable);
        }
        else if (12 == variableId) {
            setPage((com.gartatra.clock.module.toolbox.CompassActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gartatra.clock.module.toolbox.CompassViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 marks vm as changed, which triggers all three coordinate branches.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.gartatra.clock.module.toolbox.CompassActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 4 marks page as changed, which triggers only the click-listener branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMLongitude((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMLatitude((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMElevation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMLongitude(androidx.lifecycle.MutableLiveData<java.lang.String> VmMLongitude, int fieldId) {
        // Field id 0 is the whole-value change; only that sets the coordinate's dirty bit and
        // reports a change, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMLatitude(androidx.lifecycle.MutableLiveData<java.lang.String> VmMLatitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMElevation(androidx.lifecycle.MutableLiveData<java.lang.String> VmMElevation, int fieldId) {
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
        // Copying and then zeroing under the lock means a change that arrives while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmElevationGetValue = null;
        java.lang.String vmLongitudeGetValue = null;
        java.lang.String vmLatitudeGetValue = null;
        com.gartatra.clock.module.toolbox.CompassViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLongitude = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmElevation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLatitude = null;
        com.gartatra.clock.module.toolbox.CompassActivity page = mPage;
        CompassPermissionClickListener pageOnClickLocationAndroidViewViewOnClickListener = null;

        // 0x2f covers bits 0, 1, 2, 3 and 5, so this outer block is skipped when only page changed
        // (0x10).
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 means longitude, vm or full rebind; a latitude-only change (0x2), for example,
            // skips this block and leaves the longitude text untouched.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.longitude
                    vmLongitude = vm.longitude;
                }
                // Runs even when vm is null, so the observer on the old LiveData is dropped rather
                // than kept.
                updateLiveDataRegistration(0, vmLongitude);

                if (vmLongitude != null) {
                    // read vm.longitude.getValue()
                    vmLongitudeGetValue = vmLongitude.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.latitude
                    vmLatitude = vm.latitude;
                }
                updateLiveDataRegistration(1, vmLatitude);

                if (vmLatitude != null) {
                    // read vm.latitude.getValue()
                    vmLatitudeGetValue = vmLatitude.getValue();
                }
            }
            // The altitude LiveData feeds the elevation text view, and its bit is 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.altitude
                    vmElevation = vm.altitude;
                }
                updateLiveDataRegistration(2, vmElevation);

                if (vmElevation != null) {
                    // read vm.altitude.getValue()
                    vmElevationGetValue = vmElevation.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null page the listener stays null, and the bottom bar's click listener is
                // cleared below.
                if (page != null) {
                    // reuse one location click listener and point it at the current page
                    pageOnClickLocationAndroidViewViewOnClickListener = mPageOnClickLocationAndroidViewViewOnClickListener;
                    if (pageOnClickLocationAndroidViewViewOnClickListener == null) {
                        pageOnClickLocationAndroidViewViewOnClickListener = new CompassPermissionClickListener();
                        mPageOnClickLocationAndroidViewViewOnClickListener = pageOnClickLocationAndroidViewViewOnClickListener;
                    }
                    // The cached listener is retargeted rather than replaced, so the same object
                    // stays attached across page changes.
                    pageOnClickLocationAndroidViewViewOnClickListener.setActivity(page);
                }
        }
        // Same 0x30 mask as above; the listener is applied even when it is null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.bottomLayout.setOnClickListener(pageOnClickLocationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Latitude goes to slot 2, longitude to slot 3 and altitude to slot 4; a null value
            // from a missing vm or an unset LiveData is passed through as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLatitudeGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLongitudeGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmElevationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.longitude
        flag 1 (0x2L): vm.latitude
        flag 2 (0x4L): vm.altitude
        flag 3 (0x8L): vm
        flag 4 (0x10L): page
        flag 5 (0x20L): null
    flag mapping end*/
}
