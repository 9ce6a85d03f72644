/*
 * Abstract binding for the first-alarm dialog layout. It holds the dialog's two text views,
 * confirm and setting, and has no bindable variables. Every static inflate and bind overload
 * resolves R.layout.dialog_alarm_add_first through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.gartatra.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.R;

public abstract class DialogAlarmAddFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView setting;

  public DialogAlarmAddFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView setting) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.setting = setting;
  }

  @NonNull
  public static DialogAlarmAddFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads only fill in the default component and delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlarmAddFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmAddFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached, and the caller must
    // add it, for example to a dialog.
    return ViewDataBinding.<DialogAlarmAddFirstBinding>inflateInternal(inflater, R.layout.dialog_alarm_add_first, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogAlarmAddFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlarmAddFirstBinding>inflateInternal(inflater, R.layout.dialog_alarm_add_first, root, attachToRoot, component);
  }

  public static DialogAlarmAddFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlarmAddFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view, and that class
    // is what makes the cast hold.
    return (DialogAlarmAddFirstBinding)bind(component, view, R.layout.dialog_alarm_add_first);
  }
}
