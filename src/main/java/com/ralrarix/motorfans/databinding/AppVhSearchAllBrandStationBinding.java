/*
 * Binding type for a search result row that shows a brand station. It exposes the ad image, the
 * discount and recommendation containers, a horizontal recycler and an ad label text. It also
 * holds the value object, the interaction handler and the view holder. Static factories inflate
 * app_vh_search_all_brand_station or bind an existing view of it, and concrete subclasses
 * implement the setters and decide when the views refresh.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllBrandStationItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllBrandStationVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class AppVhSearchAllBrandStationBinding extends ViewDataBinding {
  /**
   * Image view that the concrete binding fills with the value object's ad picture.
   */
  @NonNull
  public final ImageView ivPic;

  /**
   * Taken from the layout by id only; no binding expression writes to it.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * Recycler taken by id. The binding sets neither its adapter nor its data.
   */
  @NonNull
  public final HorizontalRecyclerView recommendRv;

  /**
   * Ad label whose visibility the concrete binding ties to the value object's isShowAdTag flag.
   */
  @NonNull
  public final TextView tvAdText;

  @Bindable
  public SearchAllBrandStationVO2 mVo;

  /**
   * Handler used when the row or the brand area is clicked. It is read at click time, so it may be
   * set after the views are bound.
   */
  @Bindable
  public SearchAllBrandStationItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The subclass resolves every view argument from its bindings array, and each is kept as a final
   * field, so these references never change for the binding's life.
   */
  public AppVhSearchAllBrandStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, LinearLayout llDiscount, LinearLayout llRecommend,
      HorizontalRecyclerView recommendRv, TextView tvAdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llDiscount = llDiscount;
    this.llRecommend = llRecommend;
    this.recommendRv = recommendRv;
    this.tvAdText = tvAdText;
  }

  public abstract void setVo(@Nullable SearchAllBrandStationVO2 vo);

  @Nullable
  public SearchAllBrandStationVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SearchAllBrandStationItemInteract itemInteract);

  @Nullable
  public SearchAllBrandStationItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSearchAllBrandStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSearchAllBrandStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. The view must come from the brand station layout, because the
   * overload casts the result to this type.
   */
  public static AppVhSearchAllBrandStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllBrandStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllBrandStationBinding>inflateInternal(inflater, R.layout.app_vh_search_all_brand_station, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllBrandStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllBrandStationBinding>inflateInternal(inflater, R.layout.app_vh_search_all_brand_station, null, false, component);
  }

  @Deprecated
  public static AppVhSearchAllBrandStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhSearchAllBrandStationBinding)bind(component, view, R.layout.app_vh_search_all_brand_station);
  }
}
