/*
 * Declares the binding type for the activity_global_clock_add layout. It exposes the native ad
 * view, recycler view, side bar and toolbar as final fields, and holds the bindable item-click
 * binder and view model that a concrete subclass sets. The static inflate and bind factories all
 * end in inflateInternal or the base bind with R.layout.activity_global_clock_add. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.R;
import com.gartatra.clock.module.toolbox.GlobalClockAddViewModel;
import com.garvevia.common.base.AdapterBinder;
import com.garvevia.common.widget.view.Toolbar;
import com.lzj.sidebar.SideBarLayout;

public abstract class ActivityGlobalClockAddBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sidebar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the abstract setter, so the subclass can mark its dirty bits and rebind;
   * the getter reads the field directly.
   */
  @Bindable
  protected AdapterBinder mOnItemClick;

  @Bindable
  protected GlobalClockAddViewModel mVm;

  /**
   * _localFieldCount is how many observed fields the subclass tracks in its registration slots.
   */
  public ActivityGlobalClockAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView nativeAdView, RecyclerView recyclerView, SideBarLayout sidebar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.sidebar = sidebar;
    this.toolbar = toolbar;
  }

  public abstract void setOnItemClick(@Nullable AdapterBinder onItemClick);

  @Nullable
  public AdapterBinder getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setVm(@Nullable GlobalClockAddViewModel vm);

  @Nullable
  public GlobalClockAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGlobalClockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlobalClockAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGlobalClockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityGlobalClockAddBinding>inflateInternal(inflater, R.layout.activity_global_clock_add, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGlobalClockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalClockAddBinding>inflateInternal(inflater, R.layout.activity_global_clock_add, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated; the result is cast to this type using this layout's
   * id.
   */
  public static ActivityGlobalClockAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalClockAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGlobalClockAddBinding)bind(component, view, R.layout.activity_global_clock_add);
  }
}
