package com.gartatra.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;

/**
 * Concrete binding for fragment_toolbox. Bit 0x1 is set by setPage and bit 0x2 by invalidateAll.
 * Each tile's listener is made once and only re-targeted at the page.
 */
public class FragmentToolboxBindingImpl extends FragmentToolboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbox_layout, 5);
        sViewsWithIds.put(R.id.native_ad_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private CompassClickListener mPageCompassListener;
    private CountDownClickListener mPageCountDownListener;
    private GlobalClockClickListener mPageGlobalClockListener;
    private StopwatchOpenClickListener mPageStopwatchListener;

    public FragmentToolboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentToolboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[5]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 12: page
        if (12 == variableId) {
            setPage((com.gartatra.clock.module.toolbox.ToolboxFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.gartatra.clock.module.toolbox.ToolboxFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        com.gartatra.clock.module.toolbox.ToolboxFragment page = mPage;
        CompassClickListener compassListener = null;
        CountDownClickListener countDownListener = null;
        GlobalClockClickListener globalClockListener = null;
        StopwatchOpenClickListener stopwatchListener = null;

        // With a null page the tiles get null listeners.
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            if (mPageCompassListener == null) mPageCompassListener = new CompassClickListener();
            mPageCompassListener.toolboxFragment = page;
            compassListener = mPageCompassListener;
            if (mPageCountDownListener == null) mPageCountDownListener = new CountDownClickListener();
            mPageCountDownListener.toolboxFragment = page;
            countDownListener = mPageCountDownListener;
            if (mPageGlobalClockListener == null) mPageGlobalClockListener = new GlobalClockClickListener();
            mPageGlobalClockListener.toolboxFragment = page;
            globalClockListener = mPageGlobalClockListener;
            if (mPageStopwatchListener == null) mPageStopwatchListener = new StopwatchOpenClickListener();
            mPageStopwatchListener.toolboxFragment = page;
            stopwatchListener = mPageStopwatchListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(compassListener);
            this.mboundView2.setOnClickListener(countDownListener);
            this.mboundView3.setOnClickListener(globalClockListener);
            this.mboundView4.setOnClickListener(stopwatchListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
