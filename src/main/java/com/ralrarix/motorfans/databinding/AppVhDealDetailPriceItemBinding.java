/*
 * Declares the binding for a deal price row. It exposes five non-null views: the certify view, the
 * rz image, the rz layout, the rz text and the delete image. It also holds three bindable
 * variables, and a concrete subclass must supply their setters; the getters only return the stored
 * fields. The static inflate and bind methods build an instance either from the
 * app_vh_deal_detail_price_item layout or from a view already inflated from it.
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
import com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemInteract;
import com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVO2;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDealDetailPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final MotorAuthorCertifyView3 authorView3;

  @NonNull
  public final ImageView ivRz;

  @NonNull
  public final LinearLayout llRz;

  @NonNull
  public final TextView tvRz;

  @NonNull
  public final ImageView vDeleteIV;

  /**
   * Protected so the implementing subclass can store it in its setter and read it while binding;
   * it stays null until a setter runs.
   */
  @Bindable
  protected DealDetailPriceItemInteract mItemInteract;

  @Bindable
  protected DealDetailPriceItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding and is the number of observable fields
   * the subclass tracks.
   */
  protected AppVhDealDetailPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorAuthorCertifyView3 authorView3,
      ImageView ivRz,
      LinearLayout llRz,
      TextView tvRz,
      ImageView vDeleteIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView3 = authorView3;
    this.ivRz = ivRz;
    this.llRz = llRz;
    this.tvRz = tvRz;
    this.vDeleteIV = vDeleteIV;
  }

  public abstract void setItemInteract(@Nullable DealDetailPriceItemInteract itemInteract);

  @Nullable
  public DealDetailPriceItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DealDetailPriceItemVO2 vo);

  @Nullable
  public DealDetailPriceItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and when attachToRoot is
   * true the new view is also added to root.
   */
  @NonNull
  public static AppVhDealDetailPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealDetailPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDealDetailPriceItemBinding>inflateInternal(inflater, R.layout.app_vh_deal_detail_price_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static AppVhDealDetailPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealDetailPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDealDetailPriceItemBinding>inflateInternal(inflater, R.layout.app_vh_deal_detail_price_item, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view using the default component; the view must come
   * from app_vh_deal_detail_price_item.
   */
  public static AppVhDealDetailPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDealDetailPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDealDetailPriceItemBinding)bind(component, view, R.layout.app_vh_deal_detail_price_item);
  }
}
