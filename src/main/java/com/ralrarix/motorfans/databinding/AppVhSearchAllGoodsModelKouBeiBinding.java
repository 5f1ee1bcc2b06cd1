/*
 * Declares the typed binding for app_vh_search_all_goods_model_kou_bei. It exposes seven views: a
 * bottom RelativeLayout, a detail RecyclerView, a ScoreBarView, three TextViews and a
 * CondensedTextView. It also holds three bindable variables: a
 * SearchAllGoodsModelKouBeiItemInteract, a DataBindingViewHolder and a
 * SearchAllGoodsModelKouBeiVO2. Views are fixed at construction, while the variables are written
 * only through the subclass's setters and read back by the getters here. All static factories
 * resolve to this one layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;
import com.ralrarix.motorfans.view.CondensedTextView;

public abstract class AppVhSearchAllGoodsModelKouBeiBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The detail list sits in the same layout as the score bar, so a holder filling this binding
   * fills both from one SearchAllGoodsModelKouBeiVO2.
   */
  @NonNull
  public final RecyclerView vhScoreBarRvDetail;

  /**
   * A ScoreBarView rather than a stock widget, so callers use its own methods to show the score.
   */
  @NonNull
  public final ScoreBarView vhScoreBarScoreBar;

  @NonNull
  public final TextView vhScoreBarTitle;

  @NonNull
  public final TextView vhScoreBarTvCount;

  @NonNull
  public final TextView vhScoreBarTvGreat;

  /**
   * Typed as CondensedTextView, not TextView, so code setting the score can use that subclass
   * directly.
   */
  @NonNull
  public final CondensedTextView vhScoreBarTvScore;

  /**
   * Stays null until setItemInteract runs in the subclass.
   */
  @Bindable
  protected SearchAllGoodsModelKouBeiItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SearchAllGoodsModelKouBeiVO2 mVo;

  /**
   * Views must be passed in field order; the four TextViews share a type, so a swap would compile
   * and still bind the wrong views.
   */
  protected AppVhSearchAllGoodsModelKouBeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBottom,
      RecyclerView vhScoreBarRvDetail,
      ScoreBarView vhScoreBarScoreBar,
      TextView vhScoreBarTitle,
      TextView vhScoreBarTvCount,
      TextView vhScoreBarTvGreat,
      CondensedTextView vhScoreBarTvScore) {
    // The super call runs before the final view fields are assigned, and each field is written
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBottom = rlBottom;
    this.vhScoreBarRvDetail = vhScoreBarRvDetail;
    this.vhScoreBarScoreBar = vhScoreBarScoreBar;
    this.vhScoreBarTitle = vhScoreBarTitle;
    this.vhScoreBarTvCount = vhScoreBarTvCount;
    this.vhScoreBarTvGreat = vhScoreBarTvGreat;
    this.vhScoreBarTvScore = vhScoreBarTvScore;
  }

  public abstract void setItemInteract(@Nullable SearchAllGoodsModelKouBeiItemInteract itemInteract);

  @Nullable
  public SearchAllGoodsModelKouBeiItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SearchAllGoodsModelKouBeiVO2 vo);

  @Nullable
  public SearchAllGoodsModelKouBeiVO2 getVo() {
    return mVo;
  }

  /**
   * Passes the default binding component; with attachToRoot false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelKouBeiBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_kou_bei, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new view is detached until placed in a container.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelKouBeiBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_kou_bei, null, false, component);
  }

  /**
   * Reuses an inflated app_vh_search_all_goods_model_kou_bei view instead of inflating a new one.
   */
  public static AppVhSearchAllGoodsModelKouBeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllGoodsModelKouBeiBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSearchAllGoodsModelKouBeiBinding)bind(component, view, R.layout.app_vh_search_all_goods_model_kou_bei);
  }
}
