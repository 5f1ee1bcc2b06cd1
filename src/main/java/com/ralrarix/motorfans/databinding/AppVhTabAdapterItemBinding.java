/*
 * Declares the typed handle for the app_vh_tab_adapter_item layout: four bindable variables with
 * getters, abstract setters that AppVhTabAdapterItemBindingImpl implements, and the single
 * TextView content. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.zone.detail.rank.TabAdapterItemItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.rank.TabAdapterItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhTabAdapterItemBinding extends ViewDataBinding {
  /**
   * These variables are written only through the subclass setters and read through the getters
   * below; each may be null.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public TabAdapterItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public TabAdapterItemVO2 mVo;

  /**
   * The one view this handle exposes; the subclass fills it from bindings[0], which is the layout
   * root itself.
   */
  @NonNull
  public final TextView content;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * AppVhTabAdapterItemBindingImpl passes 0.
   */
  public AppVhTabAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return this.mBp;
  }

  public abstract void setItemInteract(@Nullable TabAdapterItemItemInteract itemInteract);

  @Nullable
  public TabAdapterItemItemInteract getItemInteract() {
    return this.mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return this.mVh;
  }

  public abstract void setVo(@Nullable TabAdapterItemVO2 vo);

  @Nullable
  public TabAdapterItemVO2 getVo() {
    return this.mVo;
  }

  @NonNull
  public static AppVhTabAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot passes through unchanged; with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhTabAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the row must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhTabAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // The component is typed Object here, so any value compiles; inflateInternal receives it as
    // given.
    return ViewDataBinding.<AppVhTabAdapterItemBinding>inflateInternal(inflater, R.layout.app_vh_tab_adapter_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhTabAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhTabAdapterItemBinding>inflateInternal(inflater, R.layout.app_vh_tab_adapter_item, root, attachToRoot, component);
  }

  public static AppVhTabAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhTabAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this class.
    return (AppVhTabAdapterItemBinding)bind(component, view, R.layout.app_vh_tab_adapter_item);
  }
}
