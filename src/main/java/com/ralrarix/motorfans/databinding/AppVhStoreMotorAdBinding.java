/*
 * Abstract binding for layout app_vh_store_motor_ad. It exposes four views as public final fields
 * (a logo image and three text views) and holds a MotorAgencyVO2 and a
 * MotorStoreVH2.ItemInteractV2 for its getters. The constructor receives the views already found
 * by the subclass. The static inflate and bind factories build the binding from the layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2;

public abstract class AppVhStoreMotorAdBinding extends ViewDataBinding {
  /**
   * Public, so callers set these views directly; AppVhStoreMotorAdBindingImpl binds nothing into
   * them from vo.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNoCar;

  @Bindable
  protected MotorAgencyVO2 mVo;

  @Bindable
  protected MotorStoreVH2.ItemInteractV2 mItemInteract;

  /**
   * The views arrive already found; they are assigned once here and never reassigned, so the
   * references stay valid for the life of the binding.
   */
  protected AppVhStoreMotorAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      TextView tvAgencyName,
      TextView tvDistance,
      TextView tvNoCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAgencyName = tvAgencyName;
    this.tvDistance = tvDistance;
    this.tvNoCar = tvNoCar;
  }

  /**
   * Abstract; the Impl only stores the value and schedules no rebind.
   */
  public abstract void setVo(@Nullable MotorAgencyVO2 vo);

  @Nullable
  public MotorAgencyVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorStoreVH2.ItemInteractV2 itemInteract);

  @Nullable
  public MotorStoreVH2.ItemInteractV2 getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhStoreMotorAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhStoreMotorAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhStoreMotorAdBinding>inflateInternal(inflater, R.layout.app_vh_store_motor_ad, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhStoreMotorAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhStoreMotorAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<AppVhStoreMotorAdBinding>inflateInternal(inflater, R.layout.app_vh_store_motor_ad, null, false, component);
  }

  public static AppVhStoreMotorAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhStoreMotorAdBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding from the layout id, and the cast assumes the view came from
    // app_vh_store_motor_ad.
    return (AppVhStoreMotorAdBinding)bind(component, view, R.layout.app_vh_store_motor_ad);
  }
}
