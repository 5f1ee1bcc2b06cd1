/*
 * Declares the binding for the app_vh_custom_tip layout. It has no view fields, only three
 * bindable variables, each with a getter and an abstract setter filled in by a subclass. The
 * static inflate and bind methods either inflate R.layout.app_vh_custom_tip or attach to a view
 * inflated from it. The component-free overloads supply DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads.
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
import com.ralrarix.motorfans.modules.carbarn.brand.create.CustomTipItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.create.CustomTipVO2;

public abstract class AppVhCustomTipBinding extends ViewDataBinding {
  @Bindable
  public CustomTipItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CustomTipVO2 mVo;

  /**
   * No views are handed over because the layout registers none of its views by id.
   */
  public AppVhCustomTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable CustomTipItemInteract itemInteract);

  @Nullable
  public CustomTipItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The getter returns the stored field only; the subclass decides what a set triggers.
   */
  public abstract void setVo(@Nullable CustomTipVO2 vo);

  @Nullable
  public CustomTipVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhCustomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCustomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the new view stays unattached.
    return ViewDataBinding.<AppVhCustomTipBinding>inflateInternal(inflater, R.layout.app_vh_custom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCustomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCustomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root view that has not been added to any ViewGroup.
    return ViewDataBinding.<AppVhCustomTipBinding>inflateInternal(inflater, R.layout.app_vh_custom_tip, null, false, component);
  }

  public static AppVhCustomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCustomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for view, and the result is cast to
    // this type.
    return (AppVhCustomTipBinding)bind(component, view, R.layout.app_vh_custom_tip);
  }
}
