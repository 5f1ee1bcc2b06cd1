/*
 * Declares the binding for the app_vh_sr_related_brand_item layout, with no view fields and three
 * bindable variables: a view holder, an item-interact handler and a VO. The static inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap
 * an existing view; each short form passes DataBindingUtil's default component. The setters are
 * abstract, so dirty marking and rebinding belong to the subclass, and the getters return whatever
 * the last setter stored, null before any call.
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
import com.ralrarix.motorfans.search.widget.SrRelatedBrandItemItemInteract;
import com.ralrarix.motorfans.search.widget.SrRelatedBrandItemVO2;

public abstract class AppVhSrRelatedBrandItemBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SrRelatedBrandItemItemInteract mItemInteract;

  @Bindable
  protected SrRelatedBrandItemVO2 mVo;

  /**
   * Only the shared superclass state is set; there are no view references to store.
   */
  protected AppVhSrRelatedBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SrRelatedBrandItemItemInteract itemInteract);

  @Nullable
  public SrRelatedBrandItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SrRelatedBrandItemVO2 vo);

  @Nullable
  public SrRelatedBrandItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSrRelatedBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in the default binding component and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrRelatedBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSrRelatedBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_sr_related_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrRelatedBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrRelatedBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSrRelatedBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_sr_related_brand_item, null, false, component);
  }

  public static AppVhSrRelatedBrandItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from app_vh_sr_related_brand_item instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrRelatedBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSrRelatedBrandItemBinding)bind(component, view, R.layout.app_vh_sr_related_brand_item);
  }
}
