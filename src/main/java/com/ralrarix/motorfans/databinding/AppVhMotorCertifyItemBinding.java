/*
 * Defines the typed binding for the layout app_vh_motor_certify_item. It holds four bindable
 * variables, bp, vo, itemInteract and vh, and exposes no view references. The static inflate and
 * bind methods produce an instance for that layout through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil's default component unless one is supplied. The
 * setters are abstract, so a subclass decides which changes trigger a rebind, while each getter
 * returns the stored field as is.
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
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemItemInteract;
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMotorCertifyItemBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public MotorCertifyItemVO2 mVo;

  @Bindable
  public MotorCertifyItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Only the component, the root and the local field count go to ViewDataBinding, since no view
   * fields are kept here.
   */
  public AppVhMotorCertifyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getters below do not trigger a binding pass; they return the last value a setter stored.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVo(@Nullable MotorCertifyItemVO2 vo);

  @Nullable
  public MotorCertifyItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorCertifyItemItemInteract itemInteract);

  @Nullable
  public MotorCertifyItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorCertifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; all four inflate overloads end in inflateInternal with
    // this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMotorCertifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMotorCertifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorCertifyItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_certify_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhMotorCertifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null root and no attachment, so parent layout params are not
    // applied to its root.
    return ViewDataBinding.<AppVhMotorCertifyItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_certify_item, null, false, component);
  }

  public static AppVhMotorCertifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorCertifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects the root view of app_vh_motor_certify_item, and the cast relies on that layout
    // match.
    return (AppVhMotorCertifyItemBinding)bind(component, view, R.layout.app_vh_motor_certify_item);
  }
}
