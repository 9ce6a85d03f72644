/*
 * Gives typed access to a row inflated from item_home_alarm. It exposes the two CheckedTextViews
 * as final fields and keeps three bindable values: an Alarm, a LiveData edit-mode flag and a
 * LiveData list of selected alarms. Every setter is abstract, so each getter returns only what a
 * subclass setter last stored. All inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_alarm, and they use the default
 * component when none is passed.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.gartatra.clock.R;
import com.gartatra.clock.data.db.entity.Alarm;

import java.util.List;

public abstract class ItemHomeAlarmBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView alarmCheck;

  @NonNull
  public final CheckedTextView alarmSelected;

  @Bindable
  protected LiveData<Boolean> mEditMode;

  @Bindable
  protected Alarm mItem;

  @Bindable
  protected LiveData<List<Alarm>> mSelectedItem;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register. The
   * two check views come from the mapped layout and are stored as given.
   */
  public ItemHomeAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView alarmCheck, CheckedTextView alarmSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCheck = alarmCheck;
    this.alarmSelected = alarmSelected;
  }

  public abstract void setEditMode(@Nullable LiveData<Boolean> editMode);

  @Nullable
  public LiveData<Boolean> getEditMode() {
    return mEditMode;
  }

  public abstract void setItem(@Nullable Alarm item);

  @Nullable
  public Alarm getItem() {
    return mItem;
  }

  public abstract void setSelectedItem(@Nullable LiveData<List<Alarm>> selectedItem);

  @Nullable
  public LiveData<List<Alarm>> getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static ItemHomeAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view; the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAlarmBinding>inflateInternal(inflater, R.layout.item_home_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAlarmBinding>inflateInternal(inflater, R.layout.item_home_alarm, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ItemHomeAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeAlarmBinding)bind(component, view, R.layout.item_home_alarm);
  }
}
