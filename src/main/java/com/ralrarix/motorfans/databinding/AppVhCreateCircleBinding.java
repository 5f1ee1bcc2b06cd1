/*
 * Declares the binding for the app_vh_create_circle layout. It exposes no view fields, only three
 * bindable variables with getters and abstract setters that a subclass implements. The static
 * inflate and bind methods either inflate R.layout.app_vh_create_circle or attach to a view that
 * was already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that accept one.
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
import com.ralrarix.motorfans.group.widget.CreateCircleItemInteract;
import com.ralrarix.motorfans.group.widget.CreateCircleVO2;

public abstract class AppVhCreateCircleBinding extends ViewDataBinding {
  @Bindable
  public CreateCircleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CreateCircleVO2 mVo;

  /**
   * No views are passed in, because the layout registers none of its views by id for the binding
   * to keep.
   */
  public AppVhCreateCircleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter only returns the stored field; whether setting it marks anything dirty or requests
   * a rebind is up to the implementation.
   */
  public abstract void setItemInteract(@Nullable CreateCircleItemInteract itemInteract);

  @Nullable
  public CreateCircleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CreateCircleVO2 vo);

  @Nullable
  public CreateCircleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<AppVhCreateCircleBinding>inflateInternal(inflater, R.layout.app_vh_create_circle, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCreateCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back detached, with no parent it was added
    // to.
    return ViewDataBinding.<AppVhCreateCircleBinding>inflateInternal(inflater, R.layout.app_vh_create_circle, null, false, component);
  }

  public static AppVhCreateCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCreateCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding.bind creates for view, and the result is
    // cast to this type.
    return (AppVhCreateCircleBinding)bind(component, view, R.layout.app_vh_create_circle);
  }
}
