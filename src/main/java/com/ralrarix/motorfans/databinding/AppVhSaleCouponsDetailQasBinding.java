/*
 * Declares the binding type for the coupons detail Q&A layout. It exposes four id'd views as
 * public final fields: a RecyclerView, a LinearLayout, an ImageView and a TextView, all received
 * from the subclass constructor. It also holds four bindable variables: vh, itemInteract, vo and
 * bp. Setters are left to the implementing class. The static inflate and bind methods resolve to
 * one layout resource, and the short overloads use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsDetailQasItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsDetailQasVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhSaleCouponsDetailQasBinding extends ViewDataBinding {
  /**
   * Public and final, so holder code can reach these views directly; each is assigned once in the
   * constructor.
   */
  @NonNull
  public final RecyclerView vCouponsAskRV;

  @NonNull
  public final LinearLayout vDrawLL;

  @NonNull
  public final ImageView vOpenCloseIV;

  @NonNull
  public final TextView vOpenCloseTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleCouponsDetailQasItemInteract mItemInteract;

  @Bindable
  protected SaleCouponsDetailQasVO2 mVo;

  /**
   * bp is the one variable here beyond vh, itemInteract and vo; the implementation's setVariable
   * routes it by BR.bp.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The view arguments arrive in the order the implementation casts them from its bindings array,
   * slots 1 to 4.
   */
  protected AppVhSaleCouponsDetailQasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vCouponsAskRV,
      LinearLayout vDrawLL,
      ImageView vOpenCloseIV,
      TextView vOpenCloseTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCouponsAskRV = vCouponsAskRV;
    this.vDrawLL = vDrawLL;
    this.vOpenCloseIV = vOpenCloseIV;
    this.vOpenCloseTV = vOpenCloseTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleCouponsDetailQasItemInteract itemInteract);

  @Nullable
  public SaleCouponsDetailQasItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleCouponsDetailQasVO2 vo);

  @Nullable
  public SaleCouponsDetailQasVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhSaleCouponsDetailQasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsDetailQasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed as this class.
    return ViewDataBinding.<AppVhSaleCouponsDetailQasBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_detail_qas, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCouponsDetailQasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsDetailQasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view.
    return ViewDataBinding.<AppVhSaleCouponsDetailQasBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_detail_qas, null, false, component);
  }

  public static AppVhSaleCouponsDetailQasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponsDetailQasBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects that view to come from
    // app_vh_sale_coupons_detail_qas.
    return (AppVhSaleCouponsDetailQasBinding)bind(component, view, R.layout.app_vh_sale_coupons_detail_qas);
  }
}
