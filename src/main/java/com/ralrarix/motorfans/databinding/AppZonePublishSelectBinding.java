/*
 * Typed holder for the app_zone_publish_select layout's two text views and the divider between
 * them. The inflate and bind overloads all end in ViewDataBinding, passing this layout id, and
 * return the built subclass cast to this type. Overloads without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class AppZonePublishSelectBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView publishMoment;

  @NonNull
  public final TextView publishUsedMotor;

  /**
   * Only the three views with ids are stored here; the subclass keeps the root and the
   * RelativeLayout that carries a binding expression.
   */
  public AppZonePublishSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView publishMoment, TextView publishUsedMotor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.publishMoment = publishMoment;
    this.publishUsedMotor = publishUsedMotor;
  }

  @NonNull
  public static AppZonePublishSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppZonePublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the inflated root detached.
    return ViewDataBinding.<AppZonePublishSelectBinding>inflateInternal(inflater, R.layout.app_zone_publish_select, null, false, bindingComponent);
  }

  @NonNull
  public static AppZonePublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppZonePublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AppZonePublishSelectBinding>inflateInternal(inflater, R.layout.app_zone_publish_select, root, attachToRoot, bindingComponent);
  }

  public static AppZonePublishSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppZonePublishSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (AppZonePublishSelectBinding)bind(bindingComponent, view, R.layout.app_zone_publish_select);
  }
}
