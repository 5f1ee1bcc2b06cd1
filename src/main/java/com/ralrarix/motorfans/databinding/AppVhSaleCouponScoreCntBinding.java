/*
 * Holds typed references to the views and the three bound values of the
 * app_vh_sale_coupon_score_cnt layout, and gives static factories that inflate that layout or
 * attach to views already inflated from it. The static inflate and bind calls go through the data
 * binding library, which creates the concrete subclass for the layout id. setVo, setItemInteract
 * and setVh are abstract, so that subclass decides how a new value reaches the views. The
 * protected fields are written by those setters and read back by the getters and by the subclass's
 * binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponScoreCntItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponScoreCntVO2;

public abstract class AppVhSaleCouponScoreCntBinding extends ViewDataBinding {
  /**
   * This is the only view exposed by field here. The subclass passes it in from slot 4 of the
   * mapped view array, and it shows or hides it from the score data.
   */
  @NonNull
  public final RecyclerView vScoreRV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleCouponScoreCntItemInteract mItemInteract;

  @Bindable
  protected SaleCouponScoreCntVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * zero.
   */
  protected AppVhSaleCouponScoreCntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vScoreRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vScoreRV = vScoreRV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleCouponScoreCntItemInteract itemInteract);

  @Nullable
  public SaleCouponScoreCntItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleCouponScoreCntVO2 vo);

  @Nullable
  public SaleCouponScoreCntVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleCouponScoreCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponScoreCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, then the library creates and returns the matching binding. With
    // attachToRoot true the new views are added to root.
    return ViewDataBinding.<AppVhSaleCouponScoreCntBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_score_cnt, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCouponScoreCntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponScoreCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the views are inflated detached from any parent.
    return ViewDataBinding.<AppVhSaleCouponScoreCntBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_score_cnt, null, false, component);
  }

  public static AppVhSaleCouponScoreCntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponScoreCntBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout. The cast holds only if view came from
    // app_vh_sale_coupon_score_cnt.
    return (AppVhSaleCouponScoreCntBinding)bind(component, view, R.layout.app_vh_sale_coupon_score_cnt);
  }
}
