/*
 * Concrete binding for fragment_mine that wires six ListMenuItem rows to click listeners tied to
 * the current MineFragment page. Construction maps the view tree into a nine-slot array. It keeps
 * slots 0 to 6 (the root plus six rows) as private fields, hands slots 7 and 8 to the parent, then
 * marks everything dirty. setPage sets dirty bit 0x1 and requests a rebind. executeBindings later
 * snapshots and clears the bits under the object lock. When either bit is set, it reuses or
 * creates one listener object per action and installs them on the rows.
 */
package com.gartatra.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo and ad view are looked up by resource id; their slots 7 and 8 come after
        // the seven views at 0 to 6 that the binding pass writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.native_ad_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garvevia.common.widget.view.ListMenuItem mboundView1;
    @NonNull
    private final com.garvevia.common.widget.view.ListMenuItem mboundView2;
    @NonNull
    private final com.garvevia.common.widget.view.ListMenuItem mboundView3;
    @NonNull
    private final com.garvevia.common.widget.view.ListMenuItem mboundView4;
    @NonNull
    private final com.garvevia.common.widget.view.ListMenuItem mboundView5;
    @NonNull
    private final com.garvevia.common.widget.view.ListMenuItem mboundView6;
    // listeners
    private CheckVersionClickListener mPageCheckVersionAndroidViewViewOnClickListener;
    private CopyEmailClickListener mPageContactUsAndroidViewViewOnClickListener;
    private FeedbackClickListener mPageFeedbackAndroidViewViewOnClickListener;
    private UserPolicyClickListener mPageUserPolicyAndroidViewViewOnClickListener;
    private PrivacyPolicyClickListener mPagePrivacyPolicyAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array, one slot per index cast below;
        // sIncludes is null because no nested binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garvevia.common.widget.view.ListMenuItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garvevia.common.widget.view.ListMenuItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garvevia.common.widget.view.ListMenuItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garvevia.common.widget.view.ListMenuItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.garvevia.common.widget.view.ListMenuItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.garvevia.common.widget.view.ListMenuItem) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass clears the 0x3 mask even if setPage is never
        // called; the rows then get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones initial value with the single
                // 0x2 bit, which the 0x3 mask in executeBindings covers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 12 is the id setPage reports through notifyPropertyChanged; any other id leaves
            // state untouched and returns false, so callers can tell the variable is not in this
            // layout.
            if (12 == variableId) {
                setPage((com.gartatra.clock.module.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.clock.module.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 check; several setPage calls before the rebind runs
            // collapse into one executeBindings pass reading the last page.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock, so a setPage arriving mid-pass sets a fresh bit and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.clock.module.MineFragment page = mPage;
        PrivacyPolicyClickListener pagePrivacyPolicyAndroidViewViewOnClickListener = null;
        CheckVersionClickListener pageCheckVersionAndroidViewViewOnClickListener = null;
        FeedbackClickListener pageFeedbackAndroidViewViewOnClickListener = null;
        CopyEmailClickListener pageContactUsAndroidViewViewOnClickListener = null;
        UserPolicyClickListener pageUserPolicyAndroidViewViewOnClickListener = null;

        // Example: after setPage(p) the flags are 0x1, and 0x1 & 0x3 = 1, so listeners are
        // rebound; after invalidateAll they are 0x2, and 0x2 & 0x3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null page every local listener stays null, so the block below sets null
                // on all six rows and removes their click listeners.
                if (page != null) {
                    // reuse the cached listeners and point them at the current page
                    pagePrivacyPolicyAndroidViewViewOnClickListener = this.mPagePrivacyPolicyAndroidViewViewOnClickListener;
                    if (pagePrivacyPolicyAndroidViewViewOnClickListener == null) {
                        pagePrivacyPolicyAndroidViewViewOnClickListener = new PrivacyPolicyClickListener();
                        this.mPagePrivacyPolicyAndroidViewViewOnClickListener = pagePrivacyPolicyAndroidViewViewOnClickListener;
                    }
                    // Listener objects persist across passes and only their mineFragment field is
                    // repointed, so switching pages allocates nothing new.
                    pagePrivacyPolicyAndroidViewViewOnClickListener.mineFragment = page;
                    pageCheckVersionAndroidViewViewOnClickListener = this.mPageCheckVersionAndroidViewViewOnClickListener;
                    if (pageCheckVersionAndroidViewViewOnClickListener == null) {
                        pageCheckVersionAndroidViewViewOnClickListener = new CheckVersionClickListener();
                        this.mPageCheckVersionAndroidViewViewOnClickListener = pageCheckVersionAndroidViewViewOnClickListener;
                    }
                    pageCheckVersionAndroidViewViewOnClickListener.mineFragment = page;
                    pageFeedbackAndroidViewViewOnClickListener = this.mPageFeedbackAndroidViewViewOnClickListener;
                    if (pageFeedbackAndroidViewViewOnClickListener == null) {
                        pageFeedbackAndroidViewViewOnClickListener = new FeedbackClickListener();
                        this.mPageFeedbackAndroidViewViewOnClickListener = pageFeedbackAndroidViewViewOnClickListener;
                    }
                    pageFeedbackAndroidViewViewOnClickListener.mineFragment = page;
                    pageContactUsAndroidViewViewOnClickListener = this.mPageContactUsAndroidViewViewOnClickListener;
                    if (pageContactUsAndroidViewViewOnClickListener == null) {
                        pageContactUsAndroidViewViewOnClickListener = new CopyEmailClickListener();
                        this.mPageContactUsAndroidViewViewOnClickListener = pageContactUsAndroidViewViewOnClickListener;
                    }
                    pageContactUsAndroidViewViewOnClickListener.mineFragment = page;
                    pageUserPolicyAndroidViewViewOnClickListener = this.mPageUserPolicyAndroidViewViewOnClickListener;
                    if (pageUserPolicyAndroidViewViewOnClickListener == null) {
                        pageUserPolicyAndroidViewViewOnClickListener = new UserPolicyClickListener();
                        this.mPageUserPolicyAndroidViewViewOnClickListener = pageUserPolicyAndroidViewViewOnClickListener;
                    }
                    pageUserPolicyAndroidViewViewOnClickListener.mineFragment = page;
                }
        }
        // Row mapping: 1 contact, 2 feedback, 3 user policy, 4 privacy policy, and rows 5 and 6
        // share the check-version listener.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setOnClickListener(pageContactUsAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(pageFeedbackAndroidViewViewOnClickListener);
                this.mboundView3.setOnClickListener(pageUserPolicyAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(pagePrivacyPolicyAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(pageCheckVersionAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(pageCheckVersionAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
