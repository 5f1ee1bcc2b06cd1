/*
 * Abstract binding type for the app_vh_mall_service_item layout. It carries only two bindable
 * variables, vh and vo, with no interaction object and no public view fields. Static inflate and
 * bind factories pass DataBindingUtil's default component to the overloads that take one. The
 * getters return whatever the subclass setters last stored.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.MallServiceItemVO2;

public abstract class AppVhMallServiceItemBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallServiceItemVO2 mVo;

  /**
   * Takes no views, because the subclass keeps all of the layout's views private.
   */
  protected AppVhMallServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallServiceItemVO2 vo);

  @Nullable
  public MallServiceItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, with root and attachToRoot keeping their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_mall_service_item, adding it to root only if attachToRoot is true.
    return ViewDataBinding.<AppVhMallServiceItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view is returned detached.
    return ViewDataBinding.<AppVhMallServiceItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_service_item, null, false, component);
  }

  public static AppVhMallServiceItemBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_mall_service_item.
    return (AppVhMallServiceItemBinding)bind(component, view, R.layout.app_vh_mall_service_item);
  }
}
