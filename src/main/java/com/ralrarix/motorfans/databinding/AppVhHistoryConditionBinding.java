/*
 * Holds the bound variables for the app_vh_history_condition layout. It exposes no view fields.
 * Four variables, bp, itemInteract, vh and vo, are kept in protected fields that the subclass
 * fills through the abstract setters and the getters return. inflate and bind resolve a
 * DataBindingComponent, defaulting to DataBindingUtil.getDefaultComponent(), and pass the layout
 * id to ViewDataBinding, which creates the concrete subclass.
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
import com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionItemInteract;
import com.ralrarix.motorfans.modules.carbarn.pickhis.HistoryConditionVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhHistoryConditionBinding extends ViewDataBinding {
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The getters return these fields unchanged, so a getter called before binding yields null.
   */
  @Bindable
  protected HistoryConditionItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HistoryConditionVO2 mVo;

  /**
   * Takes no view arguments, only the component, the root and the observed-field count for
   * ViewDataBinding.
   */
  protected AppVhHistoryConditionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable HistoryConditionItemInteract itemInteract);

  @Nullable
  public HistoryConditionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable HistoryConditionVO2 vo);

  @Nullable
  public HistoryConditionVO2 getVo() {
    return mVo;
  }

  /**
   * Delegates with the default component. root provides layout params, and attachToRoot chooses
   * whether the view is added to root immediately.
   */
  @NonNull
  public static AppVhHistoryConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryConditionBinding>inflateInternal(inflater, R.layout.app_vh_history_condition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root view unattached for the caller to add.
   */
  @NonNull
  public static AppVhHistoryConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryConditionBinding>inflateInternal(inflater, R.layout.app_vh_history_condition, null, false, component);
  }

  /**
   * Binds a view already inflated from app_vh_history_condition using the default component. The
   * cast in the other overload returns it as this type.
   */
  public static AppVhHistoryConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHistoryConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHistoryConditionBinding)bind(component, view, R.layout.app_vh_history_condition);
  }
}
