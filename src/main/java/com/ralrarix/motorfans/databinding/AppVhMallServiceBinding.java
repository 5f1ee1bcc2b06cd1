/*
 * Abstract binding type for the app_vh_mall_service layout. It holds three bindable variables and
 * has no public view fields, so callers reach the views only through the binding's data. Static
 * inflate and bind factories pass DataBindingUtil's default component to the overloads that take
 * one, and the getters return the values the subclass setters stored.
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
import com.ralrarix.motorfans.modules.mall.vh.MallServiceItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallServiceVO2;

public abstract class AppVhMallServiceBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallServiceItemInteract mItemInteract;

  @Bindable
  protected MallServiceVO2 mVo;

  /**
   * No view arguments, because the layout's views stay private to the subclass.
   */
  protected AppVhMallServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallServiceItemInteract itemInteract);

  @Nullable
  public MallServiceItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallServiceVO2 vo);

  @Nullable
  public MallServiceVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_mall_service, adding it to root only when attachToRoot is true, and returns
    // the typed binding.
    return ViewDataBinding.<AppVhMallServiceBinding>inflateInternal(inflater, R.layout.app_vh_mall_service, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned view is detached.
    return ViewDataBinding.<AppVhMallServiceBinding>inflateInternal(inflater, R.layout.app_vh_mall_service, null, false, component);
  }

  public static AppVhMallServiceBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_vh_mall_service.
    return (AppVhMallServiceBinding)bind(component, view, R.layout.app_vh_mall_service);
  }
}
