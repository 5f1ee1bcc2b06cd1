/*
 * Declares the binding type for the app_vh_um_order_status_info layout. It holds four bindable
 * values: mVh, mItemInteract, mBp and mVo. Its getters return those fields directly, and its
 * setters are left abstract for the concrete binding to implement. The static inflate and bind
 * methods all end in the data binding library's inflateInternal or bind calls with this layout id,
 * so every instance they return is tied to that one layout.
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
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusInfoItemInteract;

import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusInfoVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUmOrderStatusInfoBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setVh and read back unchanged by getVh, so it stays null until
   * a setter or setVariable runs; the other three bindable fields follow the same rule.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UmOrderStatusInfoItemInteract mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected UmOrderStatusInfoVO2 mVo;

  /**
   * The local field count is handed straight to ViewDataBinding, which sizes its tracking of
   * observable fields by it.
   */
  protected AppVhUmOrderStatusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding decides whether storing the value also marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UmOrderStatusInfoItemInteract itemInteract);

  @Nullable
  public UmOrderStatusInfoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVo(@Nullable UmOrderStatusInfoVO2 vo);

  @Nullable
  public UmOrderStatusInfoVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUmOrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view and the
    // caller must add the view itself, following LayoutInflater's usual rules.
    return ViewDataBinding.<AppVhUmOrderStatusInfoBinding>inflateInternal(inflater, R.layout.app_vh_um_order_status_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUmOrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root view has no layout params from a
    // container.
    return ViewDataBinding.<AppVhUmOrderStatusInfoBinding>inflateInternal(inflater, R.layout.app_vh_um_order_status_info, null, false, component);
  }

  public static AppVhUmOrderStatusInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUmOrderStatusInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id; bind(view) reaches here
    // with the default component.
    return (AppVhUmOrderStatusInfoBinding)bind(component, view, R.layout.app_vh_um_order_status_info);
  }
}
