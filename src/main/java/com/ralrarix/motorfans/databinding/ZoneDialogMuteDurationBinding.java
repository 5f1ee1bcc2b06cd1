/*
 * Declares the binding for the mute-duration dialog layout, exposing its cancel and submit text
 * views and a NumberWheelView as final fields. Every inflate overload ends in inflateInternal with
 * R.layout.zone_dialog_mute_duration. Both bind overloads cast the result of ViewDataBinding.bind
 * for that layout. Overloads taking no component pass DataBindingUtil.getDefaultComponent().
 * Concrete construction happens in the Impl subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.NumberWheelView;

public abstract class ZoneDialogMuteDurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final NumberWheelView wheelView;

  /**
   * Stores views the subclass has already located; localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  public ZoneDialogMuteDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, NumberWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.wheelView = wheelView;
  }

  @NonNull
  public static ZoneDialogMuteDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneDialogMuteDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneDialogMuteDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoneDialogMuteDurationBinding>inflateInternal(inflater, R.layout.zone_dialog_mute_duration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZoneDialogMuteDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZoneDialogMuteDurationBinding>inflateInternal(inflater, R.layout.zone_dialog_mute_duration, null, false, component);
  }

  public static ZoneDialogMuteDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneDialogMuteDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's root was inflated from zone_dialog_mute_duration.
    return (ZoneDialogMuteDurationBinding)bind(component, view, R.layout.zone_dialog_mute_duration);
  }
}
