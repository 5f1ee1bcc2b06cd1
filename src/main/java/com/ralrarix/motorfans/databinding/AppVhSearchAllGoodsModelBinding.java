/*
 * Declares the typed binding for app_vh_search_all_goods_model. It exposes twenty-one views as
 * public final fields, plus three bindable variables: a SearchAllGoodsModelItemInteract, a
 * SearchAllGoodsModelVO2 and a DataBindingViewHolder. The views are handed in once through the
 * constructor and never reassigned, so code holding the binding can reach them directly after
 * inflate or bind. The setters are abstract and left to a subclass, and the getters only return
 * the last stored value. Every factory ends in inflateInternal or bind with
 * R.layout.app_vh_search_all_goods_model; the deprecated overloads take an explicit binding
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

public abstract class AppVhSearchAllGoodsModelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConfigure;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as HorizontalRecyclerView2 rather than the plain RecyclerView used by rvContent and
   * rvTab, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final HorizontalRecyclerView2 rvSameCar;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvConfigureFour;

  @NonNull
  public final TextView tvConfigureOne;

  @NonNull
  public final TextView tvConfigureThree;

  @NonNull
  public final TextView tvConfigureTwo;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrUsedMoto;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final LinearLayout vCarListInfo;

  @NonNull
  public final LinearLayout vItemLL;

  @NonNull
  public final TextView vPriceTagTV;

  /**
   * Holds a ProgressBar despite the LL suffix; code using it must treat it as a ProgressBar.
   */
  @NonNull
  public final ProgressBar vProgressBarLL;

  /**
   * The bindable variables are protected, so only this class and its subclass write them; each
   * stays null until its setter runs.
   */
  @Bindable
  protected SearchAllGoodsModelItemInteract mItemInteract;

  @Bindable
  protected SearchAllGoodsModelVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Arguments arrive in the order the fields are declared. Swapping two of the same type, such as
   * two TextViews, would still compile but wire the wrong views.
   */
  protected AppVhSearchAllGoodsModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLoading,
      LinearLayout llBottom,
      LinearLayout llConfigure,
      LinearLayout llPrice,
      TextView loadingText,
      RecyclerView rvContent,
      HorizontalRecyclerView2 rvSameCar,
      RecyclerView rvTab,
      TextView tvBottomText,
      TextView tvConfigureFour,
      TextView tvConfigureOne,
      TextView tvConfigureThree,
      TextView tvConfigureTwo,
      TextView tvGoodName,
      TextView tvPrice,
      TextView tvPriceOrUsedMoto,
      TextView tvZone,
      LinearLayout vCarListInfo,
      LinearLayout vItemLL,
      TextView vPriceTagTV,
      ProgressBar vProgressBarLL) {
    // The super call must come first; after it, each final view field is set exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.llBottom = llBottom;
    this.llConfigure = llConfigure;
    this.llPrice = llPrice;
    this.loadingText = loadingText;
    this.rvContent = rvContent;
    this.rvSameCar = rvSameCar;
    this.rvTab = rvTab;
    this.tvBottomText = tvBottomText;
    this.tvConfigureFour = tvConfigureFour;
    this.tvConfigureOne = tvConfigureOne;
    this.tvConfigureThree = tvConfigureThree;
    this.tvConfigureTwo = tvConfigureTwo;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
    this.tvPriceOrUsedMoto = tvPriceOrUsedMoto;
    this.tvZone = tvZone;
    this.vCarListInfo = vCarListInfo;
    this.vItemLL = vItemLL;
    this.vPriceTagTV = vPriceTagTV;
    this.vProgressBarLL = vProgressBarLL;
  }

  /**
   * Whether storing the value also schedules a rebind is left to the subclass.
   */
  public abstract void setItemInteract(@Nullable SearchAllGoodsModelItemInteract itemInteract);

  @Nullable
  public SearchAllGoodsModelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SearchAllGoodsModelVO2 vo);

  @Nullable
  public SearchAllGoodsModelVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until added to a container.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model, null, false, component);
  }

  /**
   * Wraps an already inflated app_vh_search_all_goods_model view instead of inflating a new one.
   */
  public static AppVhSearchAllGoodsModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllGoodsModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSearchAllGoodsModelBinding)bind(component, view, R.layout.app_vh_search_all_goods_model);
  }
}
