/*
 * Declares the binding type for the score time row layout. It holds the bound value object and
 * view holder and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The setters are abstract, so a concrete subclass decides how a new
 * value reaches the views, while the getters just return the stored fields.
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
import com.ralrarix.motorfans.cars.vovh.ScoreItemTimeVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhScoreItemTimeBinding extends ViewDataBinding {
  /**
   * Current value object shown by the row; getVo returns it, and it is replaced only through
   * setVo.
   */
  @Bindable
  public ScoreItemTimeVO2 mVo;

  /**
   * View holder handed in alongside the value object; getVh returns it.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  public AppVhScoreItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable ScoreItemTimeVO2 vo);

  @Nullable
  public ScoreItemTimeVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static AppVhScoreItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhScoreItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from app_vh_score_item_time. The two-argument overload casts the
   * result to this type, so it relies on the view coming from that layout.
   */
  public static AppVhScoreItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhScoreItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhScoreItemTimeBinding>inflateInternal(inflater, R.layout.app_vh_score_item_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhScoreItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhScoreItemTimeBinding>inflateInternal(inflater, R.layout.app_vh_score_item_time, null, false, component);
  }

  @Deprecated
  public static AppVhScoreItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhScoreItemTimeBinding)bind(component, view, R.layout.app_vh_score_item_time);
  }
}
