/*
 * Exposes typed handles to the views of app_vh_ad_motor_same_price: an image inside a FrameLayout,
 * a LinearLayout, a name TextView and a FlexboxLayout from the Google flexbox library. It also
 * holds three bindable variables (an item interact, a VO2 value and a DataBindingViewHolder) that
 * a concrete subclass stores through the abstract setters. Callers get instances from the static
 * inflate and bind factories. Each factory passes R.layout.app_vh_ad_motor_same_price to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ad.widget.AdMotorSamePriceItemInteract;
import com.ralrarix.motorfans.ad.widget.AdMotorSamePriceVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AppVhAdMotorSamePriceBinding extends ViewDataBinding {
  /**
   * Every view reference is final and marked non-null, so each of these views must exist in the
   * layout for every configuration it is inflated in.
   */
  @NonNull
  public final FrameLayout flIv;

  @NonNull
  public final ImageView ivMotor;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView vCarNameTV;

  /**
   * FlexboxLayout comes from the flexbox library, so that dependency has to stay on the classpath
   * for this binding to load.
   */
  @NonNull
  public final FlexboxLayout vFlexboxLayout;

  @Bindable
  protected AdMotorSamePriceItemInteract mItemInteract;

  @Bindable
  protected AdMotorSamePriceVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The five views are handed in already located, in the order the subclass passes them, and are
   * simply copied into the final fields; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected AppVhAdMotorSamePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIv,
      ImageView ivMotor,
      LinearLayout llTag,
      TextView vCarNameTV,
      FlexboxLayout vFlexboxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIv = flIv;
    this.ivMotor = ivMotor;
    this.llTag = llTag;
    this.vCarNameTV = vCarNameTV;
    this.vFlexboxLayout = vFlexboxLayout;
  }

  /**
   * Abstract, so the subclass decides whether setting the interact also marks the binding dirty
   * and requests a rebind; the getter below only returns the stored field.
   */
  public abstract void setItemInteract(@Nullable AdMotorSamePriceItemInteract itemInteract);

  @Nullable
  public AdMotorSamePriceItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AdMotorSamePriceVO2 vo);

  @Nullable
  public AdMotorSamePriceVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAdMotorSamePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdMotorSamePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil using the given component and
    // returns the binding it creates for that layout, cast to this type.
    return ViewDataBinding.<AppVhAdMotorSamePriceBinding>inflateInternal(inflater, R.layout.app_vh_ad_motor_same_price, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdMotorSamePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdMotorSamePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no parent-derived layout parameters until it is
    // added to a container.
    return ViewDataBinding.<AppVhAdMotorSamePriceBinding>inflateInternal(inflater, R.layout.app_vh_ad_motor_same_price, null, false, component);
  }

  public static AppVhAdMotorSamePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdMotorSamePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing, already inflated view instead of inflating a new one; the binding
    // obtained for the layout id is cast to this type.
    return (AppVhAdMotorSamePriceBinding)bind(component, view, R.layout.app_vh_ad_motor_same_price);
  }
}
