/*
 * Declares the binding for the app_vh_mall_order layout: a public TextView name plus four nullable
 * variables, namely a DataBindingViewHolder, a MallOrderItemInteract, a MallOrderVO2 and a
 * BuryPointContext. AppVhMallOrderBindingImpl supplies the setters that write these protected
 * fields, and it turns vo and itemInteract into view content and click handling. The inflate and
 * bind methods return that subclass through ViewDataBinding.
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
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract;
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallOrderBinding extends ViewDataBinding {
  /**
   * AppVhMallOrderBindingImpl fills this field from bindings[1], which is the only view the layout
   * maps by id.
   */
  @NonNull
  public final TextView name;

  /**
   * mItemInteract and mVo are read by the subclass during binding and click handling, while mVh
   * and mBp are only stored and returned by their getters.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallOrderItemInteract mItemInteract;

  @Bindable
  protected MallOrderVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  protected AppVhMallOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * In AppVhMallOrderBindingImpl, only setItemInteract and setVo schedule a rebind, and setVh and
   * setBp just store the value.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallOrderItemInteract itemInteract);

  @Nullable
  public MallOrderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallOrderVO2 vo);

  @Nullable
  public MallOrderVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<AppVhMallOrderBinding>inflateInternal(inflater, R.layout.app_vh_mall_order, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<AppVhMallOrderBinding>inflateInternal(inflater, R.layout.app_vh_mall_order, null, false, component);
  }

  public static AppVhMallOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from app_vh_mall_order.
    return (AppVhMallOrderBinding)bind(component, view, R.layout.app_vh_mall_order);
  }
}
