/*
 * Declares the typed holder for the countdown screen. It exposes the native ad view, the pointer,
 * the progress bar, the refresh and ringtone icons, the start/pause toggle and the time wheel as
 * final fields, plus one bindable view model variable. setVm is abstract so the generated subclass
 * can record the change and schedule a rebind, while getVm returns the stored field. The static
 * factories inflate or bind the count-down layout through the base data-binding helpers, with
 * either the default or a supplied binding component.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.R;
import com.gartatra.clock.module.toolbox.CountDownViewModel;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class ActivityCountDownBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final ImageView pointer;

  @NonNull
  public final QMUIProgressBar progress;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView ringtone;

  @NonNull
  public final CheckedTextView startPause;

  @NonNull
  public final TimeWheelLayout wheelLayout;

  /**
   * Null until setVm is called; getVm returns whatever was last set, including null.
   */
  @Bindable
  protected CountDownViewModel mVm;

  /**
   * The view parameters follow the alphabetical order of their field names, so callers must pass
   * them in exactly that order; swapping two of the ImageViews would still compile but bind the
   * wrong views.
   */
  public ActivityCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView nativeAdView, ImageView pointer, QMUIProgressBar progress, ImageView refresh,
      ImageView ringtone, CheckedTextView startPause, TimeWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.pointer = pointer;
    this.progress = progress;
    this.refresh = refresh;
    this.ringtone = ringtone;
    this.startPause = startPause;
    this.wheelLayout = wheelLayout;
  }

  /**
   * Implementations must store the value in mVm for getVm to reflect it.
   */
  public abstract void setVm(@Nullable CountDownViewModel vm);

  @Nullable
  public CountDownViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_count_down with no parent, so the root's layout params are dropped and the
    // caller must attach the view.
    return ViewDataBinding.<ActivityCountDownBinding>inflateInternal(inflater, R.layout.activity_count_down, null, false, component);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params without adding the view to
    // that root.
    return ViewDataBinding.<ActivityCountDownBinding>inflateInternal(inflater, R.layout.activity_count_down, root, attachToRoot, component);
  }

  public static ActivityCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_count_down.
    return (ActivityCountDownBinding)bind(component, view, R.layout.activity_count_down);
  }
}
