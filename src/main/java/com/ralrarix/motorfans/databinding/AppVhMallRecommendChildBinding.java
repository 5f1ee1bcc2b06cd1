/*
 * Declares the recommend-child item binding as callers see it: two TextViews, an
 * AppCompatImageView and a price TextView exposed as final fields, plus bindable vh, vo and
 * itemInteract with getters and abstract setters. The static inflate overloads create
 * R.layout.app_vh_mall_recommend_child via ViewDataBinding.inflateInternal, either under a parent
 * or standalone. The bind overloads wrap a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the component-taking
 * overloads are deprecated.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendChildVO2;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendItemChildInteract;

public abstract class AppVhMallRecommendChildBinding extends ViewDataBinding {
  /**
   * These four views are not filled by any binding expression in this class; callers set their
   * content through the fields.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView vMallItemIV;

  @NonNull
  public final TextView vMallItemPriceTV;

  /**
   * Written only by the subclass setters; each getter returns the last value set, or null before
   * any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallRecommendChildVO2 mVo;

  @Bindable
  protected MallRecommendItemChildInteract mItemInteract;

  /**
   * Receives the four views already located by the subclass, in the order content, title, image,
   * price.
   */
  protected AppVhMallRecommendChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView title,
      AppCompatImageView vMallItemIV,
      TextView vMallItemPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
    this.vMallItemIV = vMallItemIV;
    this.vMallItemPriceTV = vMallItemPriceTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallRecommendChildVO2 vo);

  @Nullable
  public MallRecommendChildVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MallRecommendItemChildInteract itemInteract);

  @Nullable
  public MallRecommendItemChildInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhMallRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed child layout and returns its binding typed as this abstract class.
    return ViewDataBinding.<AppVhMallRecommendChildBinding>inflateInternal(inflater, R.layout.app_vh_mall_recommend_child, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the item view is created without parent layout params.
    return ViewDataBinding.<AppVhMallRecommendChildBinding>inflateInternal(inflater, R.layout.app_vh_mall_recommend_child, null, false, component);
  }

  public static AppVhMallRecommendChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallRecommendChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to have been inflated from app_vh_mall_recommend_child; the result is cast to
    // this type.
    return (AppVhMallRecommendChildBinding)bind(component, view, R.layout.app_vh_mall_recommend_child);
  }
}
