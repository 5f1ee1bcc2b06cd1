/*
 * Declares the typed handle for the app_vh_um_order_status layout. It exposes four views found by
 * id as public final fields and holds four bindable variables: the view holder, a
 * UmOrderStatusItemInteract, a UmOrderStatusVO2 and a tracking context. The static inflate and
 * bind methods route that layout resource to ViewDataBinding, which creates the concrete subclass
 * that fills the views. Callers set variables through the abstract setters or setVariable. The
 * getters return the last stored value, which the subclass may not have bound yet.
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
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUmOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCounting;

  @NonNull
  public final TextView tvUmOrderDetailCardBindingAction;

  @NonNull
  public final TextView tvUmOrderDetailRemitAction;

  @NonNull
  public final View viewRemitLine;

  /**
   * The subclass setters write these fields; its executeBindings and its click callback read them
   * from here.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UmOrderStatusItemInteract mItemInteract;

  @Bindable
  protected UmOrderStatusVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * The four views arrive resolved from the subclass's bindings array in this order: tvCounting,
   * the card-binding action, the remit action, viewRemitLine.
   */
  protected AppVhUmOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCounting,
      TextView tvUmOrderDetailCardBindingAction,
      TextView tvUmOrderDetailRemitAction,
      View viewRemitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCounting = tvCounting;
    this.tvUmOrderDetailCardBindingAction = tvUmOrderDetailCardBindingAction;
    this.tvUmOrderDetailRemitAction = tvUmOrderDetailRemitAction;
    this.viewRemitLine = viewRemitLine;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UmOrderStatusItemInteract itemInteract);

  @Nullable
  public UmOrderStatusItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UmOrderStatusVO2 vo);

  @Nullable
  public UmOrderStatusVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new root is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static AppVhUmOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUmOrderStatusBinding>inflateInternal(inflater, R.layout.app_vh_um_order_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AppVhUmOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUmOrderStatusBinding>inflateInternal(inflater, R.layout.app_vh_um_order_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_vh_um_order_status, using the default component.
   */
  public static AppVhUmOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUmOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUmOrderStatusBinding)bind(component, view, R.layout.app_vh_um_order_status);
  }
}
