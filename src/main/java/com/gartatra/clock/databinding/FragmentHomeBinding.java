/*
 * Typed handle on the inflated fragment_home layout. It exposes seven views as final fields. It
 * also holds six bindable variables: a view model, click and long-click handlers, an integer list
 * and an integer-keyed map, which a concrete subclass applies to the layout. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_home. Every bind overload wraps a view
 * already inflated from that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component, so callers normally need only the short forms.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.R;
import com.gartatra.clock.module.HomeViewModel;
import com.garvevia.common.base.AdapterBinder;
import com.garvevia.common.base.ItemCallback;

import java.util.List;
import java.util.Map;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmAdd;
    @NonNull
    public final TextView bottomDelete;
    @NonNull
    public final ATNativeAdView nativeAdView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView selectAll;
    @NonNull
    public final ImageView selectCancel;
    @NonNull
    public final TextView title;
    /**
     * Bindable fields start null, and each getter returns whatever the subclass setter last
     * stored, so reading one before its setter runs yields null.
     */
    @Bindable
    protected List<Integer> mItemClickId;
    @Bindable
    protected Map<Integer, Object> mMoreData;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected AdapterBinder mOnItemViewClickListener;
    @Bindable
    protected ItemCallback mOnItemViewLongClickListener;
    @Bindable
    protected HomeViewModel mVm;

    /**
     * The view arguments arrive already resolved from the inflated hierarchy, and _localFieldCount
     * tells the base class how many observable fields it must track for change callbacks.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView alarmAdd, TextView bottomDelete, ATNativeAdView nativeAdView,
            RecyclerView recyclerView, ImageView selectAll, ImageView selectCancel,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmAdd = alarmAdd;
        this.bottomDelete = bottomDelete;
        this.nativeAdView = nativeAdView;
        this.recyclerView = recyclerView;
        this.selectAll = selectAll;
        this.selectCancel = selectCancel;
        this.title = title;
    }

    @Nullable
    public List<Integer> getItemClickId() {
        return mItemClickId;
    }

    /**
     * Abstract, so the concrete binding class decides how the value reaches the layout; the getter
     * above only reads the protected field.
     */
    public abstract void setItemClickId(@Nullable List<Integer> itemClickId);

    @Nullable
    public Map<Integer, Object> getMoreData() {
        return mMoreData;
    }

    public abstract void setMoreData(@Nullable Map<Integer, Object> moreData);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public AdapterBinder getOnItemViewClickListener() {
        return mOnItemViewClickListener;
    }

    public abstract void setOnItemViewClickListener(@Nullable AdapterBinder onItemViewClickListener);

    @Nullable
    public ItemCallback getOnItemViewLongClickListener() {
        return mOnItemViewLongClickListener;
    }

    public abstract void setOnItemViewLongClickListener(@Nullable ItemCallback onItemViewLongClickListener);

    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable HomeViewModel vm);

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters. Either way this delegates to the four-argument form with the default
     * component.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths meet here; root may be null, in which case attachToRoot has no effect
        // during inflation.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_home; the cast in the two-argument form assumes
     * that layout.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
