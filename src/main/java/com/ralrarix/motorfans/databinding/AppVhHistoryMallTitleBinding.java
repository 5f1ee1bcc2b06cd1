/*
 * Defines the binding for layout app_vh_history_mall_title, which exposes one title text view and
 * three bindable variables. The variables are a HistoryMallTitleVO2, a BuryPointContext and a
 * DataBindingViewHolder. The setters are abstract and left to a concrete subclass, while the
 * getters simply return the stored fields. Instances are obtained only through the static inflate
 * and bind methods, which route through the data binding library.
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
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhHistoryMallTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected HistoryMallTitleVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Only subclasses call this. The single resolved TextView is stored in title, and the field
   * count tells the base class how many observables to track.
   */
  protected AppVhHistoryMallTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The subclass implementation decides whether setting the value also schedules a rebind.
   */
  public abstract void setVo(@Nullable HistoryMallTitleVO2 vo);

  /**
   * Returns the stored mVo directly, with no copy and no default.
   */
  @Nullable
  public HistoryMallTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  /**
   * Returns null until setBp has been called with a value.
   */
  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Takes the owning DataBindingViewHolder or null. getVh returns it unchanged.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Falls back to DataBindingUtil's default component, which is null when none was configured.
   */
  @NonNull
  public static AppVhHistoryMallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryMallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_history_mall_title and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<AppVhHistoryMallTitleBinding>inflateInternal(inflater, R.layout.app_vh_history_mall_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHistoryMallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryMallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the view is returned unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<AppVhHistoryMallTitleBinding>inflateInternal(inflater, R.layout.app_vh_history_mall_title, null, false, component);
  }

  public static AppVhHistoryMallTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHistoryMallTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from app_vh_history_mall_title.
    return (AppVhHistoryMallTitleBinding)bind(component, view, R.layout.app_vh_history_mall_title);
  }
}
