/*
 * Declares the binding for app_vh_plate_address. It exposes the layout's MotorLicenseView as
 * licenseView and holds four bindable variables (vo, bp, itemInteract, vh) whose setters
 * subclasses implement. The static inflate and bind overloads differ only in parent, attach flag
 * and component: each passes R.layout.app_vh_plate_address to ViewDataBinding, and the shorter
 * forms fill in DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView;
import com.ralrarix.motorfans.modules.usedmotor.widget.PlateAddressItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.PlateAddressVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhPlateAddressBinding extends ViewDataBinding {
  @NonNull
  public final MotorLicenseView licenseView;

  @Bindable
  protected PlateAddressVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected PlateAddressItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * licenseView is supplied by the subclass after it has looked the view up, and stays fixed for
   * the binding's lifetime.
   */
  protected AppVhPlateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorLicenseView licenseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseView = licenseView;
  }

  /**
   * The setter is left abstract; the getter returns whatever was last stored, or null before any
   * set.
   */
  public abstract void setVo(@Nullable PlateAddressVO2 vo);

  @Nullable
  public PlateAddressVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable PlateAddressItemInteract itemInteract);

  @Nullable
  public PlateAddressItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot true the inflated row is added to root at once; with false, root only lends
   * its layout params.
   */
  @NonNull
  public static AppVhPlateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPlateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhPlateAddressBinding>inflateInternal(inflater, R.layout.app_vh_plate_address, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPlateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the returned root has no layout params until it is added to a
   * container.
   */
  @Deprecated
  @NonNull
  public static AppVhPlateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPlateAddressBinding>inflateInternal(inflater, R.layout.app_vh_plate_address, null, false, component);
  }

  /**
   * For a view already inflated from app_vh_plate_address, using the default component.
   */
  public static AppVhPlateAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding for this layout id, hence the cast.
   */
  @Deprecated
  public static AppVhPlateAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhPlateAddressBinding)bind(component, view, R.layout.app_vh_plate_address);
  }
}
