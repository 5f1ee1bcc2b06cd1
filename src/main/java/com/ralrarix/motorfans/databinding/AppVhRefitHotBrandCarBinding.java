/*
 * Declares the typed binding for the app_vh_refit_hot_brand_car layout. It exposes the layout's
 * itemRv list and holds three bindable variables for this item: view holder, car item interaction
 * and car value object. Every static factory resolves to ViewDataBinding with this layout's id and
 * returns the concrete subclass, which implements the abstract setters. The getters hand back the
 * protected fields those setters fill.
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

import com.zennerel.emotofine.refit.vh.RefitHotBrandCarItemInteract;
import com.zennerel.emotofine.refit.vh.RefitHotBrandCarVO2;

public abstract class AppVhRefitHotBrandCarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view carrying the itemRv id; the non-null annotation
   * relies on the layout containing that view.
   */
  @NonNull
  public final RecyclerView itemRv;

  /**
   * All three variables start as null; a getter returns null until the matching setter or
   * setVariable has been called.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitHotBrandCarItemInteract mItemInteract;

  @Bindable
  protected RefitHotBrandCarVO2 mVo;

  /**
   * The local field count is passed through to ViewDataBinding unchanged, while itemRv arrives
   * already looked up.
   */
  protected AppVhRefitHotBrandCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRv = itemRv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RefitHotBrandCarItemInteract itemInteract);

  @Nullable
  public RefitHotBrandCarItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RefitHotBrandCarVO2 vo);

  @Nullable
  public RefitHotBrandCarVO2 getVo() {
    return mVo;
  }

  /**
   * Picks the default DataBindingComponent. Passing attachToRoot false lets a RecyclerView adapter
   * add the returned root itself while still using the parent's layout params.
   */
  @NonNull
  public static AppVhRefitHotBrandCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitHotBrandCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitHotBrandCarBinding>inflateInternal(inflater, R.layout.app_vh_refit_hot_brand_car, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout params at this point.
   */
  @NonNull
  public static AppVhRefitHotBrandCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitHotBrandCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitHotBrandCarBinding>inflateInternal(inflater, R.layout.app_vh_refit_hot_brand_car, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static AppVhRefitHotBrandCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitHotBrandCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the layout id maps to this binding type.
    return (AppVhRefitHotBrandCarBinding)bind(component, view, R.layout.app_vh_refit_hot_brand_car);
  }
}
