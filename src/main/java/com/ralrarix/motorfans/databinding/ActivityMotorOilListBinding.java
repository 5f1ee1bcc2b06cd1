/*
 * Gives typed access to the views of activity_motor_oil_list, including a RecyclerView and three
 * nested bindings for the layouts it includes: vIncludeBoard, vIncludeCar and vIncludeNoCar.
 * Construction follows the same path as the other bindings. The inflate and bind overloads add the
 * default component and call ViewDataBinding.inflateInternal or bind with this layout id. The
 * subclass built by the library then hands every view and child binding to the protected
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityMotorOilListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivCusBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout vBottomOilRL;

  @NonNull
  public final TextView vCalculationDesc;

  @NonNull
  public final TextView vCarNameTV;

  @NonNull
  public final ImageView vCertifyIV;

  @NonNull
  public final FrameLayout vContentContainerFL;

  /**
   * A child binding, not a view: it wraps its own included layout, whose views are read through
   * its own fields, and the subclass keeps it invalidated, rebound and lifecycle-aware together
   * with this binding.
   */
  @NonNull
  public final AppVhOilBoardBinding vIncludeBoard;

  @NonNull
  public final OilLayoutHaveCarBinding vIncludeCar;

  @NonNull
  public final OilLayoutNoCarBinding vIncludeNoCar;

  @NonNull
  public final LinearLayout vRecordTitleLL;

  @NonNull
  public final RelativeLayout vTitleRL;

  @NonNull
  public final ImageView vTopShadowIV;

  /**
   * Stores the fourteen arguments unchanged; the three include bindings arrive already
   * constructed, so this class never inflates them itself.
   */
  protected ActivityMotorOilListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView ivCusBack,
      RecyclerView recyclerView,
      RelativeLayout vBottomOilRL,
      TextView vCalculationDesc,
      TextView vCarNameTV,
      ImageView vCertifyIV,
      FrameLayout vContentContainerFL,
      AppVhOilBoardBinding vIncludeBoard,
      OilLayoutHaveCarBinding vIncludeCar,
      OilLayoutNoCarBinding vIncludeNoCar,
      LinearLayout vRecordTitleLL,
      RelativeLayout vTitleRL,
      ImageView vTopShadowIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCusBack = ivCusBack;
    this.recyclerView = recyclerView;
    this.vBottomOilRL = vBottomOilRL;
    this.vCalculationDesc = vCalculationDesc;
    this.vCarNameTV = vCarNameTV;
    this.vCertifyIV = vCertifyIV;
    this.vContentContainerFL = vContentContainerFL;
    this.vIncludeBoard = vIncludeBoard;
    this.vIncludeCar = vIncludeCar;
    this.vIncludeNoCar = vIncludeNoCar;
    this.vRecordTitleLL = vRecordTitleLL;
    this.vTitleRL = vTitleRL;
    this.vTopShadowIV = vTopShadowIV;
  }

  /**
   * root supplies layout parameters; only with attachToRoot true is the inflated tree added to it.
   */
  @NonNull
  public static ActivityMotorOilListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorOilListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id; the included layouts are inflated as part of the same
    // tree and their bindings created in the same step.
    return ViewDataBinding.<ActivityMotorOilListBinding>inflateInternal(inflater, R.layout.activity_motor_oil_list, root, attachToRoot, component);
  }

  /**
   * No parent: forwards null and false through the component overload.
   */
  @NonNull
  public static ActivityMotorOilListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorOilListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorOilListBinding>inflateInternal(inflater, R.layout.activity_motor_oil_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the included layouts inside it get their
   * bindings as well.
   */
  public static ActivityMotorOilListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorOilListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMotorOilListBinding)bind(component, view, R.layout.activity_motor_oil_list);
  }
}
