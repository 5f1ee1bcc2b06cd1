/*
 * Declares the binding type for the app_vh_motor_hot_same_new_car layout. It holds twelve public
 * final view references, one per id in the layout's id map, and three bindable variables: a
 * DataBindingViewHolder, a MotorHotSameNewCarItemInteract and a MotorHotSameNewCarVO2. A concrete
 * subclass supplies the views in its constructor and implements the setters, and the getters
 * return the stored fields. Static inflate and bind overloads create or attach a binding for this
 * layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarVO2;

public abstract class AppVhMotorHotSameNewCarBinding extends ViewDataBinding {
  /**
   * Like each view reference below, this is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final RelativeLayout rlYkjYy;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final LinearLayout vBottomOriginPriceLL;

  @NonNull
  public final TextView vCarNameTV;

  @NonNull
  public final LinearLayout vChangeCertifyCarLL;

  @NonNull
  public final TextView vCouponHintTV;

  @NonNull
  public final LinearLayout vCouponLL;

  @NonNull
  public final TextView vCouponPriceTV;

  @NonNull
  public final TextView vCouponSubsidyTV;

  @NonNull
  public final TextView vDownTV;

  /**
   * The only one of the twelve views whose content the concrete binding writes; it takes the vo's
   * guide price text.
   */
  @NonNull
  public final TextView vOriginalPriceTV;

  /**
   * Stored by setVh; the concrete class marks dirty bit 0x1 for it.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The concrete class reads this at click time, so it must be set before a tap for the tap to do
   * anything.
   */
  @Bindable
  protected MotorHotSameNewCarItemInteract mItemInteract;

  /**
   * A change here drives the image and the original-price text on the next binding pass.
   */
  @Bindable
  protected MotorHotSameNewCarVO2 mVo;

  /**
   * Parameter order must match the subclass's array indices 1 to 12. Eight of the views are
   * TextViews, so a swapped pair would compile yet bind the wrong view.
   */
  protected AppVhMotorHotSameNewCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlYkjYy,
      TextView tvCurrentPrice,
      TextView tvRemainNum,
      LinearLayout vBottomOriginPriceLL,
      TextView vCarNameTV,
      LinearLayout vChangeCertifyCarLL,
      TextView vCouponHintTV,
      LinearLayout vCouponLL,
      TextView vCouponPriceTV,
      TextView vCouponSubsidyTV,
      TextView vDownTV,
      TextView vOriginalPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlYkjYy = rlYkjYy;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvRemainNum = tvRemainNum;
    this.vBottomOriginPriceLL = vBottomOriginPriceLL;
    this.vCarNameTV = vCarNameTV;
    this.vChangeCertifyCarLL = vChangeCertifyCarLL;
    this.vCouponHintTV = vCouponHintTV;
    this.vCouponLL = vCouponLL;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vCouponSubsidyTV = vCouponSubsidyTV;
    this.vDownTV = vDownTV;
    this.vOriginalPriceTV = vOriginalPriceTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorHotSameNewCarItemInteract itemInteract);

  @Nullable
  public MotorHotSameNewCarItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorHotSameNewCarVO2 vo);

  @Nullable
  public MotorHotSameNewCarVO2 getVo() {
    return mVo;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static AppVhMotorHotSameNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHotSameNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorHotSameNewCarBinding>inflateInternal(inflater, R.layout.app_vh_motor_hot_same_new_car, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorHotSameNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHotSameNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorHotSameNewCarBinding>inflateInternal(inflater, R.layout.app_vh_motor_hot_same_new_car, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from app_vh_motor_hot_same_new_car, using the
   * default component.
   */
  public static AppVhMotorHotSameNewCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorHotSameNewCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorHotSameNewCarBinding)bind(component, view, R.layout.app_vh_motor_hot_same_new_car);
  }
}
