/*
 * Declares the typed holder for the compass screen, exposing the bottom bar, the compass image and
 * the native ad view. It carries two bindable variables: the screen's activity as page and its
 * view model as vm. The setters are abstract so the generated subclass can mark the matching dirty
 * flag and request a rebind, while the getters return the protected fields. The static factories
 * inflate or bind the compass layout through the base data-binding helpers, optionally with an
 * explicit binding component.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.gartatra.clock.R;
import com.gartatra.clock.module.toolbox.CompassActivity;
import com.gartatra.clock.module.toolbox.CompassViewModel;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView compass;

  @NonNull
  public final ATNativeAdView nativeAdView;

  /**
   * Written by setPage in the subclass before it flags a rebind, then read during binding to wire
   * the bottom bar's click listener.
   */
  @Bindable
  protected CompassActivity mPage;

  /**
   * Assigned by setVm; a null view model leaves the three coordinate text views with null text.
   */
  @Bindable
  protected CompassViewModel mVm;

  public ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView compass, ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.compass = compass;
    this.nativeAdView = nativeAdView;
  }

  /**
   * The bottom bar has no click listener until a non-null page is set, and setting null later
   * removes it.
   */
  public abstract void setPage(@Nullable CompassActivity page);

  @Nullable
  public CompassActivity getPage() {
    return mPage;
  }

  /**
   * Setting a new view model moves the coordinate observers onto that model's LiveData on the next
   * pass.
   */
  public abstract void setVm(@Nullable CompassViewModel vm);

  @Nullable
  public CompassViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, null, false, component);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
  }

  public static ActivityCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_compass.
    return (ActivityCompassBinding)bind(component, view, R.layout.activity_compass);
  }
}
