/*
 * Declares the binding for the app_vh_sr_related_brand_collection layout. It exposes the layout's
 * RecyclerView and three bindable variables: a view holder, a VO and an item-interact handler.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap an existing view; the short forms use DataBindingUtil's default component. The
 * setters are abstract; in the subclass they only store values and never request a rebind, so code
 * that needs them must read them back through the getters here.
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
import com.ralrarix.motorfans.search.widget.SrRelatedBrandCollectionItemInteract;
import com.ralrarix.motorfans.search.widget.SrRelatedBrandCollectionVO2;

public abstract class AppVhSrRelatedBrandCollectionBinding extends ViewDataBinding {
  /**
   * Taken from mapped slot 1 by the subclass; no code in this binding sets its adapter or items.
   */
  @NonNull
  public final RecyclerView vhSrRelatedBrandsRv;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SrRelatedBrandCollectionVO2 mVo;

  @Bindable
  protected SrRelatedBrandCollectionItemInteract mItemInteract;

  /**
   * The RecyclerView is the only view passed up; the root stays private in the subclass.
   */
  protected AppVhSrRelatedBrandCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vhSrRelatedBrandsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhSrRelatedBrandsRv = vhSrRelatedBrandsRv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SrRelatedBrandCollectionVO2 vo);

  @Nullable
  public SrRelatedBrandCollectionVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SrRelatedBrandCollectionItemInteract itemInteract);

  @Nullable
  public SrRelatedBrandCollectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhSrRelatedBrandCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in the default binding component and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrRelatedBrandCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSrRelatedBrandCollectionBinding>inflateInternal(inflater, R.layout.app_vh_sr_related_brand_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrRelatedBrandCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrRelatedBrandCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSrRelatedBrandCollectionBinding>inflateInternal(inflater, R.layout.app_vh_sr_related_brand_collection, null, false, component);
  }

  public static AppVhSrRelatedBrandCollectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrRelatedBrandCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSrRelatedBrandCollectionBinding)bind(component, view, R.layout.app_vh_sr_related_brand_collection);
  }
}
