/*
 * Gives typed access to a row inflated from item_stopwatch_record. It carries a StopwatchRecord
 * and a click listener as bindable values. The setters are abstract, and the getters return
 * whatever a subclass stored. The inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_stopwatch_record, using the default component unless another is passed.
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

import com.gartatra.clock.R;
import com.gartatra.clock.data.model.bean.StopwatchRecord;

public abstract class ItemStopwatchRecordBinding extends ViewDataBinding {
  @Bindable
  protected StopwatchRecord mItem;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * No views are handed to this constructor; a subclass keeps its own references to the mapped
   * views.
   */
  public ItemStopwatchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable StopwatchRecord item);

  @Nullable
  public StopwatchRecord getItem() {
    return mItem;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemStopwatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStopwatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false when the container adds the view itself, so that
    // layout params are still created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStopwatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStopwatchRecordBinding>inflateInternal(inflater, R.layout.item_stopwatch_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStopwatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStopwatchRecordBinding>inflateInternal(inflater, R.layout.item_stopwatch_record, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ItemStopwatchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStopwatchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStopwatchRecordBinding)bind(component, view, R.layout.item_stopwatch_record);
  }
}
