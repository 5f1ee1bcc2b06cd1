/*
 * Holds the bound variables for the app_vh_history_card layout. It exposes no view fields, so its
 * views are reached only through the root. inflate and bind resolve a DataBindingComponent and let
 * ViewDataBinding create the subclass that implements the abstract setters for itemInteract, vh
 * and vo. Each getter returns its protected field, which stays null until the matching setter has
 * stored a value.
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
import com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardVO2;

public abstract class AppVhHistoryCardBinding extends ViewDataBinding {
  @Bindable
  protected HistoryCardItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HistoryCardVO2 mVo;

  /**
   * Only the component, the root and the observed-field count are passed, because the class
   * exposes no view fields.
   */
  protected AppVhHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable HistoryCardItemInteract itemInteract);

  @Nullable
  public HistoryCardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable HistoryCardVO2 vo);

  @Nullable
  public HistoryCardVO2 getVo() {
    return mVo;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(). root provides layout params, and
   * attachToRoot decides whether the view is added to root right away.
   */
  @NonNull
  public static AppVhHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryCardBinding>inflateInternal(inflater, R.layout.app_vh_history_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static AppVhHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryCardBinding>inflateInternal(inflater, R.layout.app_vh_history_card, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from app_vh_history_card and casts the result to
   * this type.
   */
  public static AppVhHistoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHistoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHistoryCardBinding)bind(component, view, R.layout.app_vh_history_card);
  }
}
