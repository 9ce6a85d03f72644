/*
 * Abstract binding for the stopwatch layout. It exposes four views as public final fields and
 * holds two bindable variables, a page activity and a view model, whose setters the subclass must
 * implement. Every static inflate and bind factory goes through ViewDataBinding with
 * R.layout.activity_stopwatch. The overloads that take no component supply DataBindingUtil's
 * default one.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.R;
import com.gartatra.clock.module.toolbox.StopwatchActivity;
import com.gartatra.clock.module.toolbox.StopwatchViewModel;

public abstract class ActivityStopwatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomOption;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * These are protected so the subclass setters can store into them. Both getters return whatever
   * was last set, and null before any set.
   */
  @Bindable
  protected StopwatchActivity mPage;

  @Bindable
  protected StopwatchViewModel mVm;

  public ActivityStopwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomOption, TextView chronometer, ATNativeAdView nativeAdView,
      RecyclerView recyclerView) {
    // The local field count is the number of observable fields the subclass tracks. The stopwatch
    // implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOption = bottomOption;
    this.chronometer = chronometer;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable StopwatchActivity Page);

  @Nullable
  public StopwatchActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable StopwatchViewModel Vm);

  @Nullable
  public StopwatchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads only fill in the default component and delegate to the four-argument or
    // two-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must place it.
    return ViewDataBinding.<ActivityStopwatchBinding>inflateInternal(inflater, R.layout.activity_stopwatch, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStopwatchBinding>inflateInternal(inflater, R.layout.activity_stopwatch, root, attachToRoot, component);
  }

  public static ActivityStopwatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStopwatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and that class is
    // what makes this cast hold.
    return (ActivityStopwatchBinding)bind(component, view, R.layout.activity_stopwatch);
  }
}
