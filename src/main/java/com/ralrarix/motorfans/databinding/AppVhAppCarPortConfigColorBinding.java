/*
 * Binds a row layout whose only referenced view is a color pie view to two nullable variables: the
 * view holder and a color config data object. Instances come from inflate or bind. The overloads
 * without a component add DataBindingUtil's default component and delegate to the variants that
 * pass this layout's resource id to ViewDataBinding. Setters are abstract and left to a subclass,
 * and getters return the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.color.MotorColorPieView;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.AppCarPortConfigColorVO2;

public abstract class AppVhAppCarPortConfigColorBinding extends ViewDataBinding {
  /**
   * Non-null reference to the pie view from the layout, fixed at construction.
   */
  @NonNull
  public final MotorColorPieView vColorCircle;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AppCarPortConfigColorVO2 mVo;

  /**
   * Stores the pie view after the superclass constructor has run; the other three arguments go
   * straight to ViewDataBinding.
   */
  public AppVhAppCarPortConfigColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotorColorPieView vColorCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vColorCircle = vColorCircle;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AppCarPortConfigColorVO2 vo);

  @Nullable
  public AppCarPortConfigColorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAppCarPortConfigColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this call and the four-argument variant give the
    // same result when no custom component is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAppCarPortConfigColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhAppCarPortConfigColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAppCarPortConfigColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAppCarPortConfigColorBinding>inflateInternal(inflater, R.layout.app_vh_app_car_port_config_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAppCarPortConfigColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach means the returned view carries no parent layout params until a
    // caller adds it somewhere.
    return ViewDataBinding.<AppVhAppCarPortConfigColorBinding>inflateInternal(inflater, R.layout.app_vh_app_car_port_config_color, null, false, component);
  }

  @Deprecated
  public static AppVhAppCarPortConfigColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that already exists, using this layout's id, and casts the
    // result to this type.
    return (AppVhAppCarPortConfigColorBinding)bind(component, view, R.layout.app_vh_app_car_port_config_color);
  }
}
