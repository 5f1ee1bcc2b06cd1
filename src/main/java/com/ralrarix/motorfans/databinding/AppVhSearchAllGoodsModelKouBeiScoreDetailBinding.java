/*
 * Declares the typed binding for app_vh_search_all_goods_model_kou_bei_score_detail. It exposes a
 * ProgressBar and two TextViews, tvName and tvScore, and holds three bindable variables: a
 * SearchAllGoodsModelKouBeiScoreDetailVO2, a SearchAllGoodsModelKouBeiScoreDetailItemInteract and
 * a DataBindingViewHolder. The views are fixed once by the constructor, while the variables change
 * only through the abstract setters a subclass implements. Static inflate and bind methods all
 * resolve to this layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiScoreDetailItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiScoreDetailVO2;

public abstract class AppVhSearchAllGoodsModelKouBeiScoreDetailBinding extends ViewDataBinding {
  /**
   * The bar's progress range comes from the layout, so any value written to it must fit that
   * range.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Stays null until setVo runs; getVo returns whatever was last stored.
   */
  @Bindable
  protected SearchAllGoodsModelKouBeiScoreDetailVO2 mVo;

  @Bindable
  protected SearchAllGoodsModelKouBeiScoreDetailItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * tvName and tvScore share a type, so passing them in the wrong order would compile yet label
   * the rows wrongly.
   */
  protected AppVhSearchAllGoodsModelKouBeiScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView tvName,
      TextView tvScore) {
    // The super call comes first; after it, the three final view fields are each set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  /**
   * Left abstract, so rebinding after a change is the subclass's job.
   */
  public abstract void setVo(@Nullable SearchAllGoodsModelKouBeiScoreDetailVO2 vo);

  @Nullable
  public SearchAllGoodsModelKouBeiScoreDetailVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SearchAllGoodsModelKouBeiScoreDetailItemInteract itemInteract);

  @Nullable
  public SearchAllGoodsModelKouBeiScoreDetailItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Passes the default binding component; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelKouBeiScoreDetailBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_kou_bei_score_detail, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned view is detached until the caller adds it.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelKouBeiScoreDetailBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_kou_bei_score_detail, null, false, component);
  }

  /**
   * Wraps an existing view inflated from app_vh_search_all_goods_model_kou_bei_score_detail
   * instead of inflating again.
   */
  public static AppVhSearchAllGoodsModelKouBeiScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllGoodsModelKouBeiScoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSearchAllGoodsModelKouBeiScoreDetailBinding)bind(component, view, R.layout.app_vh_search_all_goods_model_kou_bei_score_detail);
  }
}
