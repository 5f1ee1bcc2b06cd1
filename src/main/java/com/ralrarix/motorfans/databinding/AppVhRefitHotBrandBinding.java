/*
 * Declares the typed binding for the app_vh_refit_hot_brand layout. It exposes the itemRv
 * RecyclerView taken from the inflated view and keeps three bindable variables: the view holder,
 * the item interaction and the value object. Callers get an instance from one of the static
 * inflate or bind methods, which pass this layout's id to ViewDataBinding and return the concrete
 * subclass. That subclass supplies the abstract setters, and the getters here return whatever
 * those setters last stored.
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

import com.zennerel.emotofine.refit.vh.RefitHotBrandItemInteract;
import com.zennerel.emotofine.refit.vh.RefitHotBrandVO2;

public abstract class AppVhRefitHotBrandBinding extends ViewDataBinding {
  /**
   * The nested list of the layout, fixed in the constructor and never reassigned; the non-null
   * promise depends on the layout holding a view with this id.
   */
  @NonNull
  public final RecyclerView itemRv;

  /**
   * This field and the two below are written only through the subclass setters and start out null,
   * so each getter returns null until its setter has run.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitHotBrandItemInteract mItemInteract;

  @Bindable
  protected RefitHotBrandVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding, and itemRv is taken as already looked up.
   */
  protected AppVhRefitHotBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRv = itemRv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RefitHotBrandItemInteract itemInteract);

  @Nullable
  public RefitHotBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RefitHotBrandVO2 vo);

  @Nullable
  public RefitHotBrandVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false the parent only
   * supplies layout params, which suits a RecyclerView item that the adapter attaches itself.
   */
  @NonNull
  public static AppVhRefitHotBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitHotBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitHotBrandBinding>inflateInternal(inflater, R.layout.app_vh_refit_hot_brand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view has no container layout params until
   * it is added somewhere.
   */
  @NonNull
  public static AppVhRefitHotBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitHotBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitHotBrandBinding>inflateInternal(inflater, R.layout.app_vh_refit_hot_brand, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static AppVhRefitHotBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitHotBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (AppVhRefitHotBrandBinding)bind(component, view, R.layout.app_vh_refit_hot_brand);
  }
}
