/*
 * Declares the typed binding for app_vh_live_goods_item. It exposes ten views by id, among them
 * couponLayout, vLiveSaleCountBarView, vPriceTV, vOriginPriceTV, vBuyNowTV and vSoldOutFL, plus
 * three bindable variables: a DataBindingViewHolder, a LiveGoodsItemItemInteract and a
 * LiveGoodsItemVO2. The setters are abstract; the getters return the stored fields. inflate builds
 * a new view tree from the layout and bind wraps an existing root, each with the default binding
 * component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemItemInteract;
import com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVO2;
import com.ralrarix.motorfans.modules.live.view.LiveSaleCountBarView;
import com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout;

public abstract class AppVhLiveGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final DiscountTextLinearLayout couponLayout;

  @NonNull
  public final TextView vBuyNowTV;

  /**
   * vExplaining is typed as a plain View, so any view class in the layout fits, and callers must
   * cast it to use anything more specific.
   */
  @NonNull
  public final View vExplaining;

  @NonNull
  public final LinearLayout vItemContainerLL;

  @NonNull
  public final LiveSaleCountBarView vLiveSaleCountBarView;

  @NonNull
  public final TextView vOriginPriceTV;

  @NonNull
  public final TextView vPrePayBgTV;

  @NonNull
  public final TextView vPrePayTagTV;

  @NonNull
  public final TextView vPriceTV;

  @NonNull
  public final FrameLayout vSoldOutFL;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected LiveGoodsItemItemInteract mItemInteract;

  @Bindable
  protected LiveGoodsItemVO2 mVo;

  /**
   * The subclass casts each view before this call, so each argument already matches its declared
   * type and is stored as given.
   */
  protected AppVhLiveGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscountTextLinearLayout couponLayout,
      TextView vBuyNowTV,
      View vExplaining,
      LinearLayout vItemContainerLL,
      LiveSaleCountBarView vLiveSaleCountBarView,
      TextView vOriginPriceTV,
      TextView vPrePayBgTV,
      TextView vPrePayTagTV,
      TextView vPriceTV,
      FrameLayout vSoldOutFL) {
    // _localFieldCount sets how many observables this binding can watch; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLayout = couponLayout;
    this.vBuyNowTV = vBuyNowTV;
    this.vExplaining = vExplaining;
    this.vItemContainerLL = vItemContainerLL;
    this.vLiveSaleCountBarView = vLiveSaleCountBarView;
    this.vOriginPriceTV = vOriginPriceTV;
    this.vPrePayBgTV = vPrePayBgTV;
    this.vPrePayTagTV = vPrePayTagTV;
    this.vPriceTV = vPriceTV;
    this.vSoldOutFL = vSoldOutFL;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable LiveGoodsItemItemInteract itemInteract);

  @Nullable
  public LiveGoodsItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable LiveGoodsItemVO2 vo);

  @Nullable
  public LiveGoodsItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhLiveGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhLiveGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_live_goods_item and returns the binding typed as
    // this class.
    return ViewDataBinding.<AppVhLiveGoodsItemBinding>inflateInternal(inflater, R.layout.app_vh_live_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhLiveGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhLiveGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<AppVhLiveGoodsItemBinding>inflateInternal(inflater, R.layout.app_vh_live_goods_item, null, false, component);
  }

  public static AppVhLiveGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhLiveGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_vh_live_goods_item layout.
    return (AppVhLiveGoodsItemBinding)bind(component, view, R.layout.app_vh_live_goods_item);
  }
}
