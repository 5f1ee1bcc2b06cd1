/*
 * Declares the bindable state for the app_vh_middle_recommend_brand layout and the static
 * factories that inflate or bind it. The four variables are protected fields. Each has a public
 * getter here and an abstract setter that a subclass implements, so the subclass decides what a
 * new value triggers. Every factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout id.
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
import com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Exposes no typed view fields, only the four bindable variables.
 */
public abstract class AppVhMiddleRecommendBrandBinding extends ViewDataBinding {
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MiddleRecommendBrandVO2 mVo;

  @Bindable
  protected MiddleRecommendBrandItemInteract mItemInteract;

  protected AppVhMiddleRecommendBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides whether a new value marks bindings dirty.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MiddleRecommendBrandVO2 vo);

  @Nullable
  public MiddleRecommendBrandVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MiddleRecommendBrandItemInteract itemInteract);

  @Nullable
  public MiddleRecommendBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the view.
   */
  @NonNull
  public static AppVhMiddleRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the default overload delegates to.
   */
  @Deprecated
  @NonNull
  public static AppVhMiddleRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMiddleRecommendBrandBinding>inflateInternal(inflater, R.layout.app_vh_middle_recommend_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMiddleRecommendBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMiddleRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<AppVhMiddleRecommendBrandBinding>inflateInternal(inflater, R.layout.app_vh_middle_recommend_brand, null, false, component);
  }

  public static AppVhMiddleRecommendBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMiddleRecommendBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (AppVhMiddleRecommendBrandBinding)bind(component, view, R.layout.app_vh_middle_recommend_brand);
  }
}
