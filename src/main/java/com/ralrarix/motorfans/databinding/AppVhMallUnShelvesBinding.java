/*
 * Declares the typed binding for the app_vh_mall_un_shelves layout. It holds three bindable
 * variables behind plain getters and abstract setters: a tracking context, the view holder and the
 * view object. Static inflate and bind factories all lead to ViewDataBinding with that layout id,
 * and supply the default DataBindingComponent when the caller gives none. Callers get instances
 * from these factories, and the implementing class supplies the setters.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.MallUnShelvesVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallUnShelvesBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MallUnShelvesVO2 mVo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation in this package
   * passes 0.
   */
  public AppVhMallUnShelvesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public MallUnShelvesVO2 getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable MallUnShelvesVO2 vo);

  @NonNull
  public static AppVhMallUnShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallUnShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallUnShelvesBinding>inflateInternal(inflater, R.layout.app_vh_mall_un_shelves, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallUnShelvesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view has no parent layout params
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallUnShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallUnShelvesBinding>inflateInternal(inflater, R.layout.app_vh_mall_un_shelves, null, false, component);
  }

  public static AppVhMallUnShelvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static AppVhMallUnShelvesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // app_vh_mall_un_shelves.
    return (AppVhMallUnShelvesBinding)bind(component, view, R.layout.app_vh_mall_un_shelves);
  }
}
