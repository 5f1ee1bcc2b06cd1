/*
 * Holds the single text view handle and four bindable variables for the
 * app_vh_used_motor_brands_recommend_item layout, plus static factories. The factories either
 * inflate that layout or attach to a copy that is already inflated. The overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component, and those end
 * in inflateInternal or the base bind. A subclass provides the setters and the binding pass; the
 * getters here return the protected fields it writes.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Cannot be built directly: the constructor is protected and the setters are abstract, so use
 * inflate or bind.
 */
public abstract class AppVhUsedMotorBrandsRecommendItemBinding extends ViewDataBinding {
  /**
   * The only id-mapped view, set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvItem;

  /**
   * Each variable is null until the subclass setter stores it.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorBrandsRecommendItemItemInteract mItemInteract;

  @Bindable
  protected UsedMotorBrandsRecommendItemVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  protected AppVhUsedMotorBrandsRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  /**
   * Implemented by a subclass, which decides whether storing the value also schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorBrandsRecommendItemItemInteract itemInteract);

  @Nullable
  public UsedMotorBrandsRecommendItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorBrandsRecommendItemVO2 vo);

  @Nullable
  public UsedMotorBrandsRecommendItemVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorBrandsRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorBrandsRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns the binding of its root view.
    return ViewDataBinding.<AppVhUsedMotorBrandsRecommendItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_brands_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorBrandsRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorBrandsRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given layout params.
    return ViewDataBinding.<AppVhUsedMotorBrandsRecommendItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_brands_recommend_item, null, false, component);
  }

  public static AppVhUsedMotorBrandsRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorBrandsRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_used_motor_brands_recommend_item.
    return (AppVhUsedMotorBrandsRecommendItemBinding)bind(component, view, R.layout.app_vh_used_motor_brands_recommend_item);
  }
}
