/*
 * Declares what the alarm layout exposes: the later, stop and title text views that callers reach
 * directly, and an AlarmViewModel supplied through setVm. Instances come from the inflate and bind
 * factories, all of which use the activity_alarm layout. The subclass implements setVm so that a
 * new view model rewrites the title.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;
import com.gartatra.clock.alarm.AlarmViewModel;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView laterAlarm;

  @NonNull
  public final TextView stopAlarm;

  @NonNull
  public final TextView title;

  /**
   * Holds the last view model set; getVm returns it unchanged, and it is null until setVm is
   * called.
   */
  @Bindable
  protected AlarmViewModel mVm;

  public ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView laterAlarm, TextView stopAlarm, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laterAlarm = laterAlarm;
    this.stopAlarm = stopAlarm;
    this.title = title;
  }

  public abstract void setVm(@Nullable AlarmViewModel vm);

  @Nullable
  public AlarmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_alarm layout.
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
