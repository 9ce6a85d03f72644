/*
 * Gives typed access to a row inflated from item_sleepy_media. It holds three bindable values: the
 * row's Ringtone, a LiveData of the ringtone now playing, and a LiveData play flag. No views are
 * exposed as fields, so view updates come only through the bound values. Each getter returns what
 * a subclass setter last stored. The inflate and bind overloads pass R.layout.item_sleepy_media to
 * ViewDataBinding and use the default component unless one is given.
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
import androidx.lifecycle.LiveData;

import com.gartatra.clock.R;
import com.gartatra.clock.data.model.bean.Ringtone;

public abstract class ItemSleepyMediaBinding extends ViewDataBinding {
  @Bindable
  protected LiveData<Boolean> mIsPlaying;

  @Bindable
  protected Ringtone mItem;

  @Bindable
  protected LiveData<Ringtone> mPlayingItem;

  /**
   * No view references are passed here; only the count of observed fields reaches the base class.
   */
  public ItemSleepyMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsPlaying(@Nullable LiveData<Boolean> isPlaying);

  @Nullable
  public LiveData<Boolean> getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setItem(@Nullable Ringtone item);

  @Nullable
  public Ringtone getItem() {
    return mItem;
  }

  public abstract void setPlayingItem(@Nullable LiveData<Ringtone> playingItem);

  @Nullable
  public LiveData<Ringtone> getPlayingItem() {
    return mPlayingItem;
  }

  @NonNull
  public static ItemSleepyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleepyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the inflated root without adding it to root, while root still
    // supplies layout params.
    return ViewDataBinding.<ItemSleepyMediaBinding>inflateInternal(inflater, R.layout.item_sleepy_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSleepyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSleepyMediaBinding>inflateInternal(inflater, R.layout.item_sleepy_media, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that is already inflated, instead of inflating a
   * new one.
   */
  public static ItemSleepyMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepyMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSleepyMediaBinding)bind(component, view, R.layout.item_sleepy_media);
  }
}
