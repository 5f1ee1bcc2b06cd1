/*
 * Declares the typed binding for the app_vh_refund_bottom_tip layout. It exposes no child views,
 * only three bindable variables: view holder, bottom-tip item interaction and bottom-tip value
 * object. The static factories pass this layout's id to ViewDataBinding and return the concrete
 * binding, which implements the setters and renders the value object's tip text.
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
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundBottomTipItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundBottomTipVO2;

public abstract class AppVhRefundBottomTipBinding extends ViewDataBinding {
  /**
   * Null until a setter runs; this field and the two below are the state the concrete binding
   * reads when it rebinds.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefundBottomTipItemInteract mItemInteract;

  @Bindable
  protected RefundBottomTipVO2 mVo;

  /**
   * No view references are passed, because no view in this layout is exposed by id.
   */
  protected AppVhRefundBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RefundBottomTipItemInteract itemInteract);

  @Nullable
  public RefundBottomTipItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RefundBottomTipVO2 vo);

  @Nullable
  public RefundBottomTipVO2 getVo() {
    return mVo;
  }

  /**
   * Default component; attachToRoot false keeps the root detached so an adapter can add it later.
   */
  @NonNull
  public static AppVhRefundBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefundBottomTipBinding>inflateInternal(inflater, R.layout.app_vh_refund_bottom_tip, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, so the root gets no container layout params here.
   */
  @NonNull
  public static AppVhRefundBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRefundBottomTipBinding>inflateInternal(inflater, R.layout.app_vh_refund_bottom_tip, null, false, component);
  }

  /**
   * Binds an existing view of this layout without inflating it again.
   */
  public static AppVhRefundBottomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefundBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (AppVhRefundBottomTipBinding)bind(component, view, R.layout.app_vh_refund_bottom_tip);
  }
}
