/*
 * Typed binding for the app_vh_recommend_used_motor layout. It exposes four named views (an
 * ImageView, two TextViews and a FlexboxLayout) and four bindable variables: the view holder, the
 * item interact, the view object and a BuryPointContext. The abstract setters are implemented by
 * AppVhRecommendUsedMotorBindingImpl, which also binds further unnamed views. Instances come from
 * the inflate overloads, which inflate R.layout.app_vh_recommend_used_motor, or from bind on an
 * existing view of that layout; every overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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
import com.google.android.flexbox.FlexboxLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRecommendUsedMotorBinding extends ViewDataBinding {
  /**
   * These four views are final and non-null, taken from the constructor in declaration order; the
   * subclass passes them from binding slots 1 to 4.
   */
  @NonNull
  public final ImageView itemIvRecommend;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FlexboxLayout vTagRV;

  /**
   * Protected fields written by the subclass setters, each of which also sets a dirty bit; the
   * getters return them unchanged, or null before assignment.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RecommendUsedMotorItemInteract mItemInteract;

  @Bindable
  protected RecommendUsedMotorVO2 mVo;

  /**
   * Passed to the click-tracking binding as its context; this class only stores it.
   */
  @Bindable
  protected BuryPointContext mBp;

  protected AppVhRecommendUsedMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIvRecommend,
      TextView tvCard,
      TextView tvTitle,
      FlexboxLayout vTagRV) {
    // _localFieldCount is 0 from the subclass, as no observable fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvRecommend = itemIvRecommend;
    this.tvCard = tvCard;
    this.tvTitle = tvTitle;
    this.vTagRV = vTagRV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RecommendUsedMotorItemInteract itemInteract);

  @Nullable
  public RecommendUsedMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RecommendUsedMotorVO2 vo);

  @Nullable
  public RecommendUsedMotorVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhRecommendUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AppVhRecommendUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_recommend_used_motor, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRecommendUsedMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<AppVhRecommendUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_recommend_used_motor, null, false, component);
  }

  public static AppVhRecommendUsedMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommendUsedMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from app_vh_recommend_used_motor.
    return (AppVhRecommendUsedMotorBinding)bind(component, view, R.layout.app_vh_recommend_used_motor);
  }
}
