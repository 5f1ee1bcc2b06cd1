/*
 * Declares the typed binding for the app_vh_mall_service_title layout. It holds a view holder and
 * a MallServiceTitleVO2 as bindable variables, and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Subclasses implement the two setters,
 * and each getter returns whatever the last setter stored. Every inflate and bind variant ends in
 * ViewDataBinding with the same layout resource, so changing that layout id here changes all of
 * them.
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
import com.ralrarix.motorfans.modules.mall.vh.MallServiceTitleVO2;

public abstract class AppVhMallServiceTitleBinding extends ViewDataBinding {
  /**
   * View holder the row belongs to, kept as given for the subclass; null is allowed.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Row data whose title the layout shows; null is allowed.
   */
  @Bindable
  protected MallServiceTitleVO2 mVo;

  protected AppVhMallServiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallServiceTitleVO2 vo);

  @Nullable
  public MallServiceTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers without a custom component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallServiceTitleBinding>inflateInternal(inflater, R.layout.app_vh_mall_service_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallServiceTitleBinding>inflateInternal(inflater, R.layout.app_vh_mall_service_title, null, false, component);
  }

  public static AppVhMallServiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallServiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from app_vh_mall_service_title, and the result is cast to this type.
    return (AppVhMallServiceTitleBinding)bind(component, view, R.layout.app_vh_mall_service_title);
  }
}
