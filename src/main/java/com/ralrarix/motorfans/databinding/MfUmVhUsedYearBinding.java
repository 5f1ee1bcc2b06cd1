/*
 * Declares the binding type for the mf_um_vh_used_year layout. It holds a text view and a
 * DoubleButtonSeekBarExt2 as final fields, plus three bindable variables: vo, itemInteract and vh.
 * Each variable has an abstract setter and a getter that returns the stored field, so the subclass
 * decides how a new value reaches the views. Instances come from inflate or bind. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2;

public abstract class MfUmVhUsedYearBinding extends ViewDataBinding {
  @NonNull
  public final TextView motorFilterPopupMileageTv;

  @NonNull
  public final DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek;

  @Bindable
  protected MotorUsedYearVO2 mVo;

  /**
   * Null until setItemInteract assigns it.
   */
  @Bindable
  protected MotorUsedYearItemInteract mItemInteract;

  /**
   * Null until setVh assigns it.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The two views arrive already found in the layout and stay fixed afterwards.
   */
  protected MfUmVhUsedYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView motorFilterPopupMileageTv,
      DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorFilterPopupMileageTv = motorFilterPopupMileageTv;
    this.motorFilterPopupPriceSeek = motorFilterPopupPriceSeek;
  }

  /**
   * Abstract, so the implementation decides how storing a new value triggers a rebind.
   */
  public abstract void setVo(@Nullable MotorUsedYearVO2 vo);

  @Nullable
  public MotorUsedYearVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorUsedYearItemInteract itemInteract);

  @Nullable
  public MotorUsedYearItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Abstract like the other setters; getVh returns what it stores.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MfUmVhUsedYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfUmVhUsedYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<MfUmVhUsedYearBinding>inflateInternal(inflater, R.layout.mf_um_vh_used_year, root, attachToRoot, component);
  }

  @NonNull
  public static MfUmVhUsedYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfUmVhUsedYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached to any parent; the caller adds it.
    return ViewDataBinding.<MfUmVhUsedYearBinding>inflateInternal(inflater, R.layout.mf_um_vh_used_year, null, false, component);
  }

  public static MfUmVhUsedYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfUmVhUsedYearBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an mf_um_vh_used_year layout for the cast to hold.
    return (MfUmVhUsedYearBinding)bind(component, view, R.layout.mf_um_vh_used_year);
  }
}
