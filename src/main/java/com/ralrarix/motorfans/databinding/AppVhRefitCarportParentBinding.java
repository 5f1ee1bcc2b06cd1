/*
 * Typed binding for the app_vh_refit_carport_parent layout, whose only named view is the
 * RecyclerView itemRv. It holds a parent vo, a parent item-interaction handler and the view holder
 * for the concrete subclass to set. Its static inflate and bind methods resolve that layout
 * through ViewDataBinding.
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
import com.zennerel.emotofine.refit.vh.RefitCarportParentItemInteract;
import com.zennerel.emotofine.refit.vh.RefitCarportParentVO2;

public abstract class AppVhRefitCarportParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRv;

  @Bindable
  protected RefitCarportParentVO2 mVo;

  @Bindable
  protected RefitCarportParentItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass passes the RecyclerView it found in slot 1 of its bindings array.
   */
  public AppVhRefitCarportParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRv = itemRv;
  }

  /**
   * The subclass only stores the value, and its executeBindings reads no variable.
   */
  public abstract void setVo(@Nullable RefitCarportParentVO2 vo);

  @Nullable
  public RefitCarportParentVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RefitCarportParentItemInteract itemInteract);

  @Nullable
  public RefitCarportParentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRefitCarportParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitCarportParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so adding the root view to a container is the caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCarportParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitCarportParentBinding>inflateInternal(inflater, R.layout.app_vh_refit_carport_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCarportParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AppVhRefitCarportParentBinding>inflateInternal(inflater, R.layout.app_vh_refit_carport_parent, null, false, component);
  }

  public static AppVhRefitCarportParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCarportParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from app_vh_refit_carport_parent for the cast to succeed.
    return (AppVhRefitCarportParentBinding)bind(component, view, R.layout.app_vh_refit_carport_parent);
  }
}
