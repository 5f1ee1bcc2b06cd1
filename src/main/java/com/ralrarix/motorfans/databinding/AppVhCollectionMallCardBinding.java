/*
 * Wraps the app_vh_collection_mall_card layout: it keeps eighteen child views as final fields and
 * four bindable variables that are set through abstract setters. Instances come from the static
 * methods. inflate builds new views from the layout, and bind attaches to views already built from
 * it; both end in the data binding library with the same layout id. The constructor only stores
 * the views it is handed, and the getters return the last value each setter stored, or null before
 * any set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardItemInteract;
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhCollectionMallCardBinding extends ViewDataBinding {
  /**
   * Each reference is non-null and final once constructed, so code can touch a child such as the
   * price or title text without a lookup or a null check.
   */
  @NonNull
  public final TextView tvItemTips;

  @NonNull
  public final LinearLayout vContentLL;

  @NonNull
  public final LinearLayout vCouponLL;

  @NonNull
  public final LinearLayout vCouponPriceLL;

  @NonNull
  public final TextView vCouponPriceTV;

  @NonNull
  public final LinearLayout vCouponReturnLL;

  @NonNull
  public final LinearLayout vHintLL;

  @NonNull
  public final FrameLayout vIvFL;

  @NonNull
  public final ImageView vMallCollectIV;

  @NonNull
  public final TextView vMallItemEnergyTV;

  @NonNull
  public final TextView vMallItemEnergyTV1;

  @NonNull
  public final TextView vMallOriginPriceTV;

  @NonNull
  public final TextView vMallPriceTV;

  @NonNull
  public final TextView vMallSaleCntTV;

  @NonNull
  public final TextView vMallTitleTV;

  @NonNull
  public final LinearLayout vRemitAmountLL;

  @NonNull
  public final RelativeLayout vUnShelvesIvRL;

  @NonNull
  public final TextView vUnShelvesStatusTV;

  /**
   * Bindable variables start null; nothing in this class assigns them except through the setters,
   * so reading a getter before a setter runs gives null.
   */
  @Bindable
  protected CollectionMallCardItemInteract mItemInteract;

  @Bindable
  protected CollectionMallCardVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected BuryPointContext mBp;

  protected AppVhCollectionMallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemTips,
      LinearLayout vContentLL,
      LinearLayout vCouponLL,
      LinearLayout vCouponPriceLL,
      TextView vCouponPriceTV,
      LinearLayout vCouponReturnLL,
      LinearLayout vHintLL,
      FrameLayout vIvFL,
      ImageView vMallCollectIV,
      TextView vMallItemEnergyTV,
      TextView vMallItemEnergyTV1,
      TextView vMallOriginPriceTV,
      TextView vMallPriceTV,
      TextView vMallSaleCntTV,
      TextView vMallTitleTV,
      LinearLayout vRemitAmountLL,
      RelativeLayout vUnShelvesIvRL,
      TextView vUnShelvesStatusTV) {
    // The super call has to run first, as the language requires, and it passes the root view and
    // the observed field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the constructor's parameter order. Many parameters share the type
    // TextView or LinearLayout, so a caller that swapped two of them would still compile but would
    // point a field at the wrong view.
    this.tvItemTips = tvItemTips;
    this.vContentLL = vContentLL;
    this.vCouponLL = vCouponLL;
    this.vCouponPriceLL = vCouponPriceLL;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vCouponReturnLL = vCouponReturnLL;
    this.vHintLL = vHintLL;
    this.vIvFL = vIvFL;
    this.vMallCollectIV = vMallCollectIV;
    this.vMallItemEnergyTV = vMallItemEnergyTV;
    this.vMallItemEnergyTV1 = vMallItemEnergyTV1;
    this.vMallOriginPriceTV = vMallOriginPriceTV;
    this.vMallPriceTV = vMallPriceTV;
    this.vMallSaleCntTV = vMallSaleCntTV;
    this.vMallTitleTV = vMallTitleTV;
    this.vRemitAmountLL = vRemitAmountLL;
    this.vUnShelvesIvRL = vUnShelvesIvRL;
    this.vUnShelvesStatusTV = vUnShelvesStatusTV;
  }

  /**
   * Abstract setter implemented by a subclass; getItemInteract only reflects what that
   * implementation stores in mItemInteract.
   */
  public abstract void setItemInteract(@Nullable CollectionMallCardItemInteract itemInteract);

  @Nullable
  public CollectionMallCardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CollectionMallCardVO2 vo);

  @Nullable
  public CollectionMallCardVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhCollectionMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which stays null unless an app sets one on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCollectionMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot true the view is added to root at once;
    // with false, root only provides layout params, which is what a recycler row needs.
    return ViewDataBinding.<AppVhCollectionMallCardBinding>inflateInternal(inflater, R.layout.app_vh_collection_mall_card, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCollectionMallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCollectionMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root means layout_ attributes on the layout's top view have no parent to
    // resolve against and are dropped.
    return ViewDataBinding.<AppVhCollectionMallCardBinding>inflateInternal(inflater, R.layout.app_vh_collection_mall_card, null, false, component);
  }

  /**
   * Uses the default component like the inflate overloads, so all entry points produce bindings in
   * the same way.
   */
  public static AppVhCollectionMallCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCollectionMallCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from app_vh_collection_mall_card, since that layout id
    // selects which binding the library creates.
    return (AppVhCollectionMallCardBinding)bind(component, view, R.layout.app_vh_collection_mall_card);
  }
}
