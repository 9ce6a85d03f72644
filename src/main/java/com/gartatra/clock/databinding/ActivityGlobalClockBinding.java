/*
 * Declares the binding type for the activity_global_clock layout. It exposes the native ad view
 * and the recycler view, and holds the bindable view model set through a subclass's setVm. Every
 * inflate and bind factory resolves to inflateInternal or the base bind with
 * R.layout.activity_global_clock. The overloads without a component supply DataBindingUtil's
 * default component.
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
import com.gartatra.clock.module.toolbox.GlobalClockViewModel;

public abstract class ActivityGlobalClockBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned only through the abstract setVm, so the subclass can mark the view model dirty before
   * getVm reads it back.
   */
  @Bindable
  protected GlobalClockViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass registers.
   */
  public ActivityGlobalClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView nativeAdView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable GlobalClockViewModel vm);

  @Nullable
  public GlobalClockViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGlobalClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlobalClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGlobalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityGlobalClockBinding>inflateInternal(inflater, R.layout.activity_global_clock, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGlobalClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalClockBinding>inflateInternal(inflater, R.layout.activity_global_clock, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityGlobalClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGlobalClockBinding)bind(component, view, R.layout.activity_global_clock);
  }
}
