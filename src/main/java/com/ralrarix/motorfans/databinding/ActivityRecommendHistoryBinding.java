/*
 * Abstract binding for the activity_recommend_history layout that exposes three views and one
 * bindable BuryPointContext variable held in mBp. Subclasses must implement setBp, and getBp
 * returns whatever that setter last stored. The static inflate and bind factories pass the layout
 * id to ViewDataBinding, with the non-deprecated ones supplying DataBindingUtil's default
 * component. ViewDataBinding then builds the concrete class, which fills the view fields through
 * the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class ActivityRecommendHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BarStyle4 essenceBar;

  @NonNull
  public final RecyclerView essenceRv;

  @NonNull
  public final RelativeLayout stateViewStub;

  @Bindable
  protected BuryPointContext mBp;

  public ActivityRecommendHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarStyle4 essenceBar, RecyclerView essenceRv,
      RelativeLayout stateViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.essenceBar = essenceBar;
    this.essenceRv = essenceRv;
    this.stateViewStub = stateViewStub;
  }

  /**
   * Each implementation decides whether storing the value also marks flags or schedules a rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static ActivityRecommendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendHistoryBinding>inflateInternal(inflater, R.layout.activity_recommend_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<ActivityRecommendHistoryBinding>inflateInternal(inflater, R.layout.activity_recommend_history, null, false, component);
  }

  public static ActivityRecommendHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tree was inflated from activity_recommend_history.
    return (ActivityRecommendHistoryBinding)bind(component, view, R.layout.activity_recommend_history);
  }
}
