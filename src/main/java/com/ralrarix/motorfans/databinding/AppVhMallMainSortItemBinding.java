/*
 * Binds the app_vh_mall_main_sort_item layout to four nullable variables: a MallMainSortItemVO2, a
 * BuryPointContext, a MallMainSortItemItemInteract and a DataBindingViewHolder. It exposes no view
 * fields. A concrete subclass implements the abstract setters by writing the protected fields that
 * the getters here read. The inflate and bind methods resolve the layout through ViewDataBinding
 * with the default component unless one is passed.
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
import com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallMainSortItemBinding extends ViewDataBinding {
  @Bindable
  protected MallMainSortItemVO2 mVo;

  /**
   * mBp carries a BuryPointContext from the tracker library, and like the other variables it is
   * null until setBp runs.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected MallMainSortItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The constructor takes no views, matching the lack of view fields, so only the component, the
   * root and the observable-field count go to ViewDataBinding.
   */
  protected AppVhMallMainSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable MallMainSortItemVO2 vo);

  @Nullable
  public MallMainSortItemVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable MallMainSortItemItemInteract itemInteract);

  @Nullable
  public MallMainSortItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMallMainSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallMainSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<AppVhMallMainSortItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_main_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallMainSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallMainSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the root gets no layout params
    // from a container.
    return ViewDataBinding.<AppVhMallMainSortItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_main_sort_item, null, false, component);
  }

  public static AppVhMallMainSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallMainSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from app_vh_mall_main_sort_item.
    return (AppVhMallMainSortItemBinding)bind(component, view, R.layout.app_vh_mall_main_sort_item);
  }
}
