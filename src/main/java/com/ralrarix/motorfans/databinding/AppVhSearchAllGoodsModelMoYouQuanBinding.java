/*
 * Declares the typed binding for app_vh_search_all_goods_model_mo_you_quan. It exposes five views,
 * one ImageView and four TextViews, and three bindable variables: a
 * SearchAllGoodsModelMoYouQuanItemInteract, a SearchAllGoodsModelMoYouQuanVO2 and a
 * DataBindingViewHolder. Views are assigned once in the constructor, while the variables are
 * stored by a subclass through the abstract setters and read back through the getters. All static
 * factories resolve to the same layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVO2;

public abstract class AppVhSearchAllGoodsModelMoYouQuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  /**
   * ivArrow is a TextView, not an ImageView, so code using it must set text or drawables on a
   * TextView.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final TextView tvHintInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Null until setItemInteract runs; getItemInteract returns it as stored.
   */
  @Bindable
  protected SearchAllGoodsModelMoYouQuanItemInteract mItemInteract;

  @Bindable
  protected SearchAllGoodsModelMoYouQuanVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Four of the five views are TextViews, so the argument order must match the field order exactly
   * or views end up crossed without any compile error.
   */
  protected AppVhSearchAllGoodsModelMoYouQuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo,
      TextView ivArrow,
      TextView tvHintInfo,
      TextView tvTitle,
      TextView tvTopicName) {
    // The super call precedes the final field assignments, each of which happens only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.ivArrow = ivArrow;
    this.tvHintInfo = tvHintInfo;
    this.tvTitle = tvTitle;
    this.tvTopicName = tvTopicName;
  }

  public abstract void setItemInteract(@Nullable SearchAllGoodsModelMoYouQuanItemInteract itemInteract);

  @Nullable
  public SearchAllGoodsModelMoYouQuanItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Abstract, so whether storing a new value rebinds the views is up to the subclass.
   */
  public abstract void setVo(@Nullable SearchAllGoodsModelMoYouQuanVO2 vo);

  @Nullable
  public SearchAllGoodsModelMoYouQuanVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root provides layout parameters
   * only.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelMoYouQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelMoYouQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelMoYouQuanBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_mo_you_quan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached until added.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelMoYouQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelMoYouQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelMoYouQuanBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_mo_you_quan, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static AppVhSearchAllGoodsModelMoYouQuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllGoodsModelMoYouQuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSearchAllGoodsModelMoYouQuanBinding)bind(component, view, R.layout.app_vh_search_all_goods_model_mo_you_quan);
  }
}
