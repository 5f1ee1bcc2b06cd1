/*
 * Holds the coupon row layout R.layout.app_vh_coupon_can_used. It has five named views and three
 * @Bindable variables, vh, itemInteract and vo, typed to the coupon item classes. The setters are
 * abstract and the getters are plain, and static factories inflate or bind the layout through
 * ViewDataBinding and cast the result to this type.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedItemInteract;
import com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedVO2;

public abstract class AppVhCouponCanUsedBinding extends ViewDataBinding {
  /**
   * Final view references set once by the constructor; the layout's other bound views are kept
   * privately by the subclass.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView couponBtn;

  @NonNull
  public final TextView expandBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  /**
   * Backing fields for the getters below; only the subclass setters assign them.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Typed to CouponCanUsedItemInteract, so the subclass can call it on click without a cast.
   */
  @Bindable
  protected CouponCanUsedItemInteract mItemInteract;

  @Bindable
  protected CouponCanUsedVO2 mVo;

  /**
   * Views arrive by position in this order, so the signature and the subclass call must change
   * together.
   */
  protected AppVhCouponCanUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView couponBtn,
      TextView expandBtn,
      ImageView img,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.couponBtn = couponBtn;
    this.expandBtn = expandBtn;
    this.img = img;
    this.title = title;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract so the subclass decides whether the assignment also schedules a rebind.
   */
  public abstract void setItemInteract(@Nullable CouponCanUsedItemInteract itemInteract);

  @Nullable
  public CouponCanUsedItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CouponCanUsedVO2 vo);

  @Nullable
  public CouponCanUsedVO2 getVo() {
    return mVo;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot false leaves the row unattached.
   */
  @NonNull
  public static AppVhCouponCanUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCouponCanUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCouponCanUsedBinding>inflateInternal(inflater, R.layout.app_vh_coupon_can_used, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCouponCanUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, this inflates with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AppVhCouponCanUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCouponCanUsedBinding>inflateInternal(inflater, R.layout.app_vh_coupon_can_used, null, false, component);
  }

  public static AppVhCouponCanUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCouponCanUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows it to this class.
    return (AppVhCouponCanUsedBinding)bind(component, view, R.layout.app_vh_coupon_can_used);
  }
}
