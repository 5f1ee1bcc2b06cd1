/*
 * Gives typed access to the fourteen views of the dialog_driving_coupon_intro layout. One of them,
 * vCouponTV, is a DinProTextView instead of a plain TextView. The constructor sets each final
 * field once. The static factories either inflate the layout or wrap an existing root, and all of
 * them end in the data binding library. The library creates the concrete subclass, which finds the
 * views and hands them to this constructor in its fixed parameter order.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.font.DinProTextView;

public abstract class DialogDrivingCouponIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vBottomLL;

  @NonNull
  public final LinearLayout vContentLL;

  @NonNull
  public final TextView vCouponBtn;

  @NonNull
  public final TextView vCouponDescTV;

  /**
   * Declared with its own class, DinProTextView. The subclass casts slot 6 to that type, so the
   * layout must use the same class.
   */
  @NonNull
  public final DinProTextView vCouponTV;

  @NonNull
  public final LinearLayout vDescLL;

  @NonNull
  public final TextView vNameTV;

  @NonNull
  public final TextView vPriceTV;

  @NonNull
  public final FrameLayout vRightCloseIV;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final RecyclerView vTagRV;

  @NonNull
  public final TextView vTimeTV;

  @NonNull
  public final TextView vTitleTV;

  @NonNull
  public final TextView vWechatBtn;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout. The subclass must pass views in exactly this order; for example, vBottomLL comes first
   * even though its slot is 12. Two arguments of the same type that are swapped would still
   * compile but would be assigned to the wrong fields.
   */
  public DialogDrivingCouponIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vBottomLL, LinearLayout vContentLL, TextView vCouponBtn,
      TextView vCouponDescTV, DinProTextView vCouponTV, LinearLayout vDescLL, TextView vNameTV,
      TextView vPriceTV, FrameLayout vRightCloseIV, View vShadowView, RecyclerView vTagRV,
      TextView vTimeTV, TextView vTitleTV, TextView vWechatBtn) {
    // _localFieldCount tells the base class how many observable fields to watch. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottomLL = vBottomLL;
    this.vContentLL = vContentLL;
    this.vCouponBtn = vCouponBtn;
    this.vCouponDescTV = vCouponDescTV;
    this.vCouponTV = vCouponTV;
    this.vDescLL = vDescLL;
    this.vNameTV = vNameTV;
    this.vPriceTV = vPriceTV;
    this.vRightCloseIV = vRightCloseIV;
    this.vShadowView = vShadowView;
    this.vTagRV = vTagRV;
    this.vTimeTV = vTimeTV;
    this.vTitleTV = vTitleTV;
    this.vWechatBtn = vWechatBtn;
  }

  /**
   * Preferred way to inflate. It fills in the default binding component and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static DialogDrivingCouponIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller supplies the component, which may be null. If attachToParent is true, the new root
   * is added to parent and also returned.
   */
  @NonNull
  @Deprecated
  public static DialogDrivingCouponIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogDrivingCouponIntroBinding>inflateInternal(inflater, R.layout.dialog_driving_coupon_intro, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent. See the two-argument overload for what that means.
   */
  @NonNull
  public static DialogDrivingCouponIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false. The result is detached, and the root's layout_* attributes are
   * not resolved against any container.
   */
  @NonNull
  @Deprecated
  public static DialogDrivingCouponIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDrivingCouponIntroBinding>inflateInternal(inflater, R.layout.dialog_driving_coupon_intro, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The view is expected to be the root of this layout.
   */
  public static DialogDrivingCouponIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrivingCouponIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts down from the base ViewDataBinding that the library returns.
    return (DialogDrivingCouponIntroBinding)bind(component, view, R.layout.dialog_driving_coupon_intro);
  }
}
