/*
 * Declares the typed binding for the app_vh_refund_add_image layout. It exposes no child views,
 * only four bindable variables: the value object, a BuryPointContext, the add-image item
 * interaction and the view holder. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding and return the concrete binding for it, which implements the abstract setters.
 * The getters return whatever value those setters last stored.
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
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRefundAddImageBinding extends ViewDataBinding {
  /**
   * Each of these four fields starts null, so its getter returns null until the setter has run.
   */
  @Bindable
  protected RefundAddImageVO2 mVo;

  /**
   * Holds the BuryPointContext handed to this item; it is a bindable variable like the others.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected RefundAddImageItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Takes no view references, since the layout exposes no views with ids to this class.
   */
  protected AppVhRefundAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable RefundAddImageVO2 vo);

  @Nullable
  public RefundAddImageVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable RefundAddImageItemInteract itemInteract);

  @Nullable
  public RefundAddImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent is used only for
   * layout params.
   */
  @NonNull
  public static AppVhRefundAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefundAddImageBinding>inflateInternal(inflater, R.layout.app_vh_refund_add_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root without container layout params.
   */
  @NonNull
  public static AppVhRefundAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRefundAddImageBinding>inflateInternal(inflater, R.layout.app_vh_refund_add_image, null, false, component);
  }

  /**
   * Attaches a binding to an existing view of this layout rather than inflating a new one.
   */
  public static AppVhRefundAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefundAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the layout id maps to this binding type.
    return (AppVhRefundAddImageBinding)bind(component, view, R.layout.app_vh_refund_add_image);
  }
}
