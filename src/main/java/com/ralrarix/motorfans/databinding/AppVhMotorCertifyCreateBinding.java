/*
 * Defines the typed binding for the layout app_vh_motor_certify_create. It exposes no view
 * references and holds four bindable variables: bp, vo, itemInteract and vh. The static inflate
 * and bind methods create or attach an instance for that layout through ViewDataBinding, using
 * DataBindingUtil's default component unless a component is given. The setters are abstract; in
 * AppVhMotorCertifyCreateBindingImpl only setItemInteract marks the binding dirty, while the
 * others just store their value for the getters here to return.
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
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateItemInteract;
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMotorCertifyCreateBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public MotorCertifyCreateVO2 mVo;

  @Bindable
  public MotorCertifyCreateItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * No view fields are passed up because this layout exposes none; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public AppVhMotorCertifyCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each getter reads its field directly, so it returns whatever was last set, whether or not a
   * binding pass has run.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVo(@Nullable MotorCertifyCreateVO2 vo);

  @Nullable
  public MotorCertifyCreateVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorCertifyCreateItemInteract itemInteract);

  @Nullable
  public MotorCertifyCreateItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorCertifyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument form with the default component, which then
    // calls inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMotorCertifyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMotorCertifyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorCertifyCreateBinding>inflateInternal(inflater, R.layout.app_vh_motor_certify_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhMotorCertifyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is not attached, and parent layout params are
    // not applied to its root.
    return ViewDataBinding.<AppVhMotorCertifyCreateBinding>inflateInternal(inflater, R.layout.app_vh_motor_certify_create, null, false, component);
  }

  public static AppVhMotorCertifyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorCertifyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of app_vh_motor_certify_create.
    return (AppVhMotorCertifyCreateBinding)bind(component, view, R.layout.app_vh_motor_certify_create);
  }
}
