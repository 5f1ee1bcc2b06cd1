/*
 * Declares the typed Data Binding contract for the coupon-select row layout: three view references
 * taken by id, three bindable variables, and static factories that inflate the layout or attach to
 * an inflated view. Subclasses supply the setters, which store into the protected m-fields; the
 * getters here only return those fields. Callers get an instance through inflate or bind, then
 * pass a view holder, an interaction handler and a row value object through the setters.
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
import com.ralrarix.motorfans.modules.mall.self.order.CouponSelectItemInteract;
import com.ralrarix.motorfans.modules.mall.self.order.CouponSelectVO2;

public abstract class AppVhCouponSelectBinding extends ViewDataBinding {
  /**
   * Views with ids in the layout, already located by the subclass constructor and passed in; they
   * are final, so they refer to the same views for the binding's whole life.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final TextView title;

  /**
   * Bindable state written through the abstract setters and read back by the getters and by the
   * subclass when it binds views or handles clicks.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected CouponSelectItemInteract mItemInteract;

  @Bindable
  protected CouponSelectVO2 mVo;

  protected AppVhCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      ImageView selectBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.selectBtn = selectBtn;
    this.title = title;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CouponSelectItemInteract itemInteract);

  @Nullable
  public CouponSelectItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CouponSelectVO2 vo);

  @Nullable
  public CouponSelectVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static AppVhCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCouponSelectBinding>inflateInternal(inflater, R.layout.app_vh_coupon_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static AppVhCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCouponSelectBinding>inflateInternal(inflater, R.layout.app_vh_coupon_select, null, false, component);
  }

  /**
   * Attaches a binding to a root view already inflated from app_vh_coupon_select, using the
   * default component.
   */
  public static AppVhCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCouponSelectBinding)bind(component, view, R.layout.app_vh_coupon_select);
  }
}
