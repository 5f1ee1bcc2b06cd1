/*
 * Declares the binding for the app_vh_more_operate layout, exposing a FrameLayout and an ImageView
 * fixed at construction and four bindable variables, among them a BuryPointContext held in mBp.
 * Getters return the stored fields while the setters stay abstract for a subclass to implement.
 * The static inflate and bind overloads create or attach an instance, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.share.MoreOperateItemInteract;
import com.ralrarix.motorfans.common.ui.share.MoreOperateVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMoreOperateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout foo;

  @NonNull
  public final ImageView moreActionIcon;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public MoreOperateItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MoreOperateVO2 mVo;

  /**
   * Stores the two views the caller resolved; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public AppVhMoreOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout foo, ImageView moreActionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foo = foo;
    this.moreActionIcon = moreActionIcon;
  }

  /**
   * Abstract like the other setters; storing into mBp and any rebind are left to the implementing
   * subclass.
   */
  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable MoreOperateItemInteract ItemInteract);

  @Nullable
  public MoreOperateItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MoreOperateVO2 Vo);

  @Nullable
  public MoreOperateVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_more_operate; root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<AppVhMoreOperateBinding>inflateInternal(inflater, R.layout.app_vh_more_operate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<AppVhMoreOperateBinding>inflateInternal(inflater, R.layout.app_vh_more_operate, null, false, component);
  }

  public static AppVhMoreOperateBinding bind(@NonNull View view) {
    // Uses getDefaultComponent, so this behaves like the deprecated overload called with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMoreOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of app_vh_more_operate and casts the result to this type.
    return (AppVhMoreOperateBinding)bind(component, view, R.layout.app_vh_more_operate);
  }
}
