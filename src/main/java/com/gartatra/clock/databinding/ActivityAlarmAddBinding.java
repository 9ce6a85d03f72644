/*
 * Declares what the alarm add layout exposes: eight views that other code reaches directly, plus
 * the click listener and view model bound into the layout. Callers get an instance through the
 * inflate or bind factories, and every factory resolves to the activity_alarm_add layout. Callers
 * then supply the view model and listener through setVm and setOnClick. A subclass implements both
 * setters so that each change schedules a rebind of the affected views.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.R;
import com.gartatra.clock.module.alarm.AlarmAddViewModel;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.qmuiteam.qmui.widget.QMUISlider;

public abstract class ActivityAlarmAddBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout later;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final FrameLayout remind;

  @NonNull
  public final FrameLayout repeat;

  @NonNull
  public final FrameLayout ringtone;

  @NonNull
  public final FrameLayout tag;

  @NonNull
  public final QMUISlider volumeSlider;

  @NonNull
  public final TimeWheelLayout wheelLayout;

  /**
   * Holds the last listener passed to setOnClick; the subclass attaches this one listener to all
   * five clickable rows, and getOnClick reads it back without touching any view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Holds the last view model passed to setVm; it may be null, in which case the bound texts and
   * volume fall back to null or zero.
   */
  @Bindable
  protected AlarmAddViewModel mVm;

  /**
   * The local field count tells the base class how many observable sources this binding may watch;
   * the views arrive already cast by the caller.
   */
  public ActivityAlarmAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout later, ATNativeAdView nativeAdView, FrameLayout remind, FrameLayout repeat,
      FrameLayout ringtone, FrameLayout tag, QMUISlider volumeSlider, TimeWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.later = later;
    this.nativeAdView = nativeAdView;
    this.remind = remind;
    this.repeat = repeat;
    this.ringtone = ringtone;
    this.tag = tag;
    this.volumeSlider = volumeSlider;
    this.wheelLayout = wheelLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable AlarmAddViewModel vm);

  @Nullable
  public AlarmAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmAddBinding>inflateInternal(inflater, R.layout.activity_alarm_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmAddBinding>inflateInternal(inflater, R.layout.activity_alarm_add, null, false, component);
  }

  public static ActivityAlarmAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_alarm_add layout.
    return (ActivityAlarmAddBinding)bind(component, view, R.layout.activity_alarm_add);
  }
}
