/*
 * Binds the app_vh_mall_order_hint layout to four nullable variables: a DataBindingViewHolder, a
 * MallOrderHintItemInteract, a MallOrderHintVO2 and a BuryPointContext. It exposes no view fields.
 * A concrete subclass implements the abstract setters by writing the protected fields that the
 * getters return. The inflate and bind methods resolve the layout through ViewDataBinding with the
 * default component unless one is passed.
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
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintItemInteract;
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallOrderHintBinding extends ViewDataBinding {
  /**
   * Each variable stays null until its setter runs, and the getters return the stored reference
   * unchanged.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallOrderHintItemInteract mItemInteract;

  @Bindable
  protected MallOrderHintVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * No views are passed up to ViewDataBinding, because the class exposes none.
   */
  protected AppVhMallOrderHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallOrderHintItemInteract itemInteract);

  @Nullable
  public MallOrderHintItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallOrderHintVO2 vo);

  @Nullable
  public MallOrderHintVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<AppVhMallOrderHintBinding>inflateInternal(inflater, R.layout.app_vh_mall_order_hint, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallOrderHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the root gets no layout params
    // from a container.
    return ViewDataBinding.<AppVhMallOrderHintBinding>inflateInternal(inflater, R.layout.app_vh_mall_order_hint, null, false, component);
  }

  public static AppVhMallOrderHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallOrderHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from app_vh_mall_order_hint.
    return (AppVhMallOrderHintBinding)bind(component, view, R.layout.app_vh_mall_order_hint);
  }
}
