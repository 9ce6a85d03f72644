/*
 * Declares the typed view holder for the alarm ringtone screen layout, exposing the native ad
 * view, the list and the toolbar as final fields. It offers static factories that either inflate
 * that layout or bind a view that is already inflated. Every factory ends in the base data-binding
 * helpers with the same layout resource, and the concrete subclass fills the fields from the
 * inflated views. The class declares no bindable variables, so it has no setters or getters.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.R;
import com.garvevia.common.widget.view.Toolbar;

public abstract class ActivityAlarmRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the subclass, which passes views pulled from the inflated layout; _localFieldCount
   * is the number of observable fields that subclass tracks.
   */
  public ActivityAlarmRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView nativeAdView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAlarmRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and inflates with no parent, so any layout
    // params on the layout's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmRingtoneBinding>inflateInternal(inflater, R.layout.activity_alarm_ringtone, null, false, component);
  }

  @NonNull
  public static ActivityAlarmRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the root supply layout params while leaving
    // attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmRingtoneBinding>inflateInternal(inflater, R.layout.activity_alarm_ringtone, root, attachToRoot, component);
  }

  public static ActivityAlarmRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_alarm_ringtone.
    return (ActivityAlarmRingtoneBinding)bind(component, view, R.layout.activity_alarm_ringtone);
  }
}
