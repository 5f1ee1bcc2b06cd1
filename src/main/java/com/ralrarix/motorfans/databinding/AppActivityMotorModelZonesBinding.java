/*
 * Declares the typed handle for the motor model zones layout. It has five view fields set once in
 * the constructor and one layout variable, a BuryPointContext held in mBp. Reading that variable
 * goes through getBp, while writing it is left abstract to the concrete subclass. The static
 * inflate and bind methods supply the layout resource and the default component, and the library
 * creates the subclass instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.zone.motor.ZoneMotorFilterView;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppActivityMotorModelZonesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView motorSelectorRvBrands;

  @NonNull
  public final ViewGroup motorSelectorStub;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final ZoneMotorFilterView vZoneMotorFilterView;

  /**
   * Holds the context the subclass stores in setBp; it stays null until a value is set.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * Arguments arrive in field order, and each one is stored as given without checks.
   */
  protected AppActivityMotorModelZonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView motorSelectorRvBrands,
      ViewGroup motorSelectorStub,
      BarStyle4 toolBar,
      View vShadowView,
      ZoneMotorFilterView vZoneMotorFilterView) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.motorSelectorRvBrands = motorSelectorRvBrands;
    this.motorSelectorStub = motorSelectorStub;
    this.toolBar = toolBar;
    this.vShadowView = vShadowView;
    this.vZoneMotorFilterView = vZoneMotorFilterView;
  }

  /**
   * Each concrete class decides whether setting the context also marks the binding for rebinding.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    // Returns the stored reference as is, including null.
    return mBp;
  }

  @NonNull
  public static AppActivityMotorModelZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component, which is null unless one was installed process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMotorModelZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<AppActivityMotorModelZonesBinding>inflateInternal(inflater, R.layout.app_activity_motor_model_zones, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMotorModelZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMotorModelZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<AppActivityMotorModelZonesBinding>inflateInternal(inflater, R.layout.app_activity_motor_model_zones, null, false, component);
  }

  public static AppActivityMotorModelZonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMotorModelZonesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing view for the zones layout and casts it to this type.
    return (AppActivityMotorModelZonesBinding)bind(component, view, R.layout.app_activity_motor_model_zones);
  }
}
