/*
 * Declares the binding type for the app_vh_motor_image_appearce_item_v_h layout. It holds public
 * final references to an ImageView, a LinearLayout and a TextView, plus three bindable variables:
 * a MotorImageAppearceItemVHItemInteract, a MotorImageAppearceItemVHVO2 and a
 * DataBindingViewHolder. The concrete subclass fills the views in its constructor and implements
 * the setters. Static inflate and bind overloads create or attach a binding for this layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHItemInteract;
import com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorImageAppearceItemVHBinding extends ViewDataBinding {
  /**
   * The only view the concrete binding writes; it loads the vo's image URL into it.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Like vTotalTV, this is set once in the constructor and left untouched by the binding's own
   * passes.
   */
  @NonNull
  public final LinearLayout vShadowLL;

  @NonNull
  public final TextView vTotalTV;

  /**
   * The concrete class marks dirty bit 0x1 for this variable, 0x2 for vo and 0x4 for vh.
   */
  @Bindable
  protected MotorImageAppearceItemVHItemInteract mItemInteract;

  @Bindable
  protected MotorImageAppearceItemVHVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views must arrive in the subclass's array order 1, 2, 3: iv, vShadowLL, vTotalTV.
   */
  protected AppVhMotorImageAppearceItemVHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      LinearLayout vShadowLL,
      TextView vTotalTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.vShadowLL = vShadowLL;
    this.vTotalTV = vTotalTV;
  }

  /**
   * Abstract; the concrete class stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setItemInteract(@Nullable MotorImageAppearceItemVHItemInteract itemInteract);

  @Nullable
  public MotorImageAppearceItemVHItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorImageAppearceItemVHVO2 vo);

  @Nullable
  public MotorImageAppearceItemVHVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * root gives layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static AppVhMotorImageAppearceItemVHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorImageAppearceItemVHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorImageAppearceItemVHBinding>inflateInternal(inflater, R.layout.app_vh_motor_image_appearce_item_v_h, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorImageAppearceItemVHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AppVhMotorImageAppearceItemVHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorImageAppearceItemVHBinding>inflateInternal(inflater, R.layout.app_vh_motor_image_appearce_item_v_h, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static AppVhMotorImageAppearceItemVHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorImageAppearceItemVHBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorImageAppearceItemVHBinding)bind(component, view, R.layout.app_vh_motor_image_appearce_item_v_h);
  }
}
