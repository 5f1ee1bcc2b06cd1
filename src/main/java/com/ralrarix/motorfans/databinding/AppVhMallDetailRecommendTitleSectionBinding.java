/*
 * Declares the typed binding API for the recommend-title-section layout. It has four nullable
 * bindable variables with getters, abstract setters that a concrete subclass fills in, and static
 * factories. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that call
 * ViewDataBinding.inflateInternal with the layout id, while bind attaches to a view that is
 * already inflated. Callers inflate or bind first, then hand in vh, itemInteract, vo and bp
 * through the setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallDetailRecommendTitleSectionBinding extends ViewDataBinding {
  /**
   * The getters below return these fields as the subclass setters last wrote them, so each reads
   * null until its setter has run.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailRecommendTitleSectionItemInteract mItemInteract;

  @Bindable
  protected MallDetailRecommendTitleSectionVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable local
   * fields the subclass tracks.
   */
  protected AppVhMallDetailRecommendTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract; the concrete subclass stores each value into the matching protected
   * field that the getter reads.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallDetailRecommendTitleSectionItemInteract itemInteract);

  @Nullable
  public MallDetailRecommendTitleSectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallDetailRecommendTitleSectionVO2 vo);

  @Nullable
  public MallDetailRecommendTitleSectionVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallDetailRecommendTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this path ends in the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailRecommendTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it; the binding's root is the inflated layout either way.
    return ViewDataBinding.<AppVhMallDetailRecommendTitleSectionBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_recommend_title_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailRecommendTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailRecommendTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view has no parent until the caller adds
    // getRoot() to a container.
    return ViewDataBinding.<AppVhMallDetailRecommendTitleSectionBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_recommend_title_section, null, false, component);
  }

  public static AppVhMallDetailRecommendTitleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailRecommendTitleSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view passed in
    // must already be inflated from this layout id.
    return (AppVhMallDetailRecommendTitleSectionBinding)bind(component, view, R.layout.app_vh_mall_detail_recommend_title_section);
  }
}
