/*
 * Binds the app_vh_ask_price_recommend_car layout to typed fields: a LinearLayout, two ImageViews,
 * a price TextView, a HaloMotorRecNameTextView and a CardView. The variables vo, itemInteract and
 * vh are set through abstract setters and read back through getters over protected fields.
 * Instances come from the static inflate overloads or from bind, each resolving this layout id
 * through ViewDataBinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.price.AskPriceRecommendCarItemInteract;
import com.ralrarix.motorfans.cars.price.AskPriceRecommendCarVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView;

public abstract class AppVhAskPriceRecommendCarBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set only by the constructor below, from views its caller has
   * already found.
   */
  @NonNull
  public final LinearLayout indexCollectionUserContainer;

  @NonNull
  public final ImageView vCarIV;

  @NonNull
  public final TextView vCarMinPriceTV;

  @NonNull
  public final HaloMotorRecNameTextView vCarNameTV;

  @NonNull
  public final CardView vCardView;

  @NonNull
  public final ImageView vSelectIV;

  @Bindable
  protected AskPriceRecommendCarVO2 mVo;

  @Bindable
  protected AskPriceRecommendCarItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Arguments map to fields by position; swapping two of the same type, such as vCarIV and
   * vSelectIV, would cross the views without any error.
   */
  protected AppVhAskPriceRecommendCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indexCollectionUserContainer,
      ImageView vCarIV,
      TextView vCarMinPriceTV,
      HaloMotorRecNameTextView vCarNameTV,
      CardView vCardView,
      ImageView vSelectIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexCollectionUserContainer = indexCollectionUserContainer;
    this.vCarIV = vCarIV;
    this.vCarMinPriceTV = vCarMinPriceTV;
    this.vCarNameTV = vCarNameTV;
    this.vCardView = vCardView;
    this.vSelectIV = vSelectIV;
  }

  /**
   * getVo returns only what a subclass setter has put into mVo.
   */
  public abstract void setVo(@Nullable AskPriceRecommendCarVO2 vo);

  @Nullable
  public AskPriceRecommendCarVO2 getVo() {
    return mVo;
  }

  /**
   * Abstract like setVo; the subclass decides how itemInteract is wired to the views.
   */
  public abstract void setItemInteract(@Nullable AskPriceRecommendCarItemInteract itemInteract);

  @Nullable
  public AskPriceRecommendCarItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAskPriceRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAskPriceRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAskPriceRecommendCarBinding>inflateInternal(inflater, R.layout.app_vh_ask_price_recommend_car, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAskPriceRecommendCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAskPriceRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the inflated view without a parent.
    return ViewDataBinding.<AppVhAskPriceRecommendCarBinding>inflateInternal(inflater, R.layout.app_vh_ask_price_recommend_car, null, false, component);
  }

  public static AppVhAskPriceRecommendCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAskPriceRecommendCarBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast throws ClassCastException if another
    // binding class comes back.
    return (AppVhAskPriceRecommendCarBinding)bind(component, view, R.layout.app_vh_ask_price_recommend_car);
  }
}
