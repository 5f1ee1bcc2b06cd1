/*
 * Declares the binding for the app_vh_more_btn layout: three LinearLayout views fixed at
 * construction and three bindable variables read through getters. The setters are abstract, so a
 * concrete subclass decides how a new value is applied. The static inflate and bind overloads
 * create or attach an instance, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.widget.MoreBtnItemInteract;
import com.ralrarix.motorfans.modules.detail.widget.MoreBtnVO2;

public abstract class AppVhMoreBtnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout motoLayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @Bindable
  public MoreBtnItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MoreBtnVO2 mVo;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the three views must already be resolved
   * by the caller, as nothing here looks them up.
   */
  public AppVhMoreBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout motoLayout, LinearLayout reportLayout, LinearLayout wechatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motoLayout = motoLayout;
    this.reportLayout = reportLayout;
    this.wechatLayout = wechatLayout;
  }

  public abstract void setItemInteract(@Nullable MoreBtnItemInteract ItemInteract);

  @Nullable
  public MoreBtnItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MoreBtnVO2 Vo);

  @Nullable
  public MoreBtnVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_more_btn; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<AppVhMoreBtnBinding>inflateInternal(inflater, R.layout.app_vh_more_btn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AppVhMoreBtnBinding>inflateInternal(inflater, R.layout.app_vh_more_btn, null, false, component);
  }

  public static AppVhMoreBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMoreBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates a binding for an existing view of app_vh_more_btn and casts it to this
    // type.
    return (AppVhMoreBtnBinding)bind(component, view, R.layout.app_vh_more_btn);
  }
}
