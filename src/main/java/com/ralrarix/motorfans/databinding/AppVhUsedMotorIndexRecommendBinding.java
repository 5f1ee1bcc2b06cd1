/*
 * Abstract binding for the app_vh_used_motor_index_recommend layout. It exposes the rvRecommend
 * list and four bindable variables: a DataBindingViewHolder, a
 * UsedMotorIndexRecommendItemInteract, a UsedMotorIndexRecommendVO2 and a BuryPointContext. The
 * inflate and bind factories all reach ViewDataBinding with this one layout id, so the returned
 * object is the concrete subclass that implements the abstract setters. Getters return the stored
 * field, or null until its setter is called.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexRecommendItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexRecommendVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexRecommendBinding extends ViewDataBinding {
  /**
   * RecyclerView with id rvRecommend, passed in by the subclass from the mapped views and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorIndexRecommendItemInteract mItemInteract;

  @Bindable
  protected UsedMotorIndexRecommendVO2 mVo;

  /**
   * BuryPointContext stored like the other variables and read back through getBp.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The subclass calls this with 0 observable fields and the RecyclerView taken from slot 1 of its
   * mapped views.
   */
  protected AppVhUsedMotorIndexRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommend = rvRecommend;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorIndexRecommendItemInteract itemInteract);

  @Nullable
  public UsedMotorIndexRecommendItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorIndexRecommendVO2 vo);

  @Nullable
  public UsedMotorIndexRecommendVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. Pass attachToRoot false when the container
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorIndexRecommendBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorIndexRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root has no container layout params until someone adds it.
    return ViewDataBinding.<AppVhUsedMotorIndexRecommendBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_recommend, null, false, component);
  }

  public static AppVhUsedMotorIndexRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects the root view of app_vh_used_motor_index_recommend; the cast matches the class
    // that layout id resolves to.
    return (AppVhUsedMotorIndexRecommendBinding)bind(component, view, R.layout.app_vh_used_motor_index_recommend);
  }
}
