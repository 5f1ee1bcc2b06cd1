/*
 * Declares the binding for the one-image grid layout: a single ImageView field and the
 * OnImageClick interactor held in mItemInteract, whose setter a concrete subclass supplies. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * view_1image_grid layout id. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick;

public abstract class View1imageGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @Bindable
  protected OnImageClick mItemInteract;

  protected View1imageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
  }

  public abstract void setItemInteract(@Nullable OnImageClick itemInteract);

  @Nullable
  public OnImageClick getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static View1imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static View1imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<View1imageGridBinding>inflateInternal(inflater, R.layout.view_1image_grid, root, attachToRoot, component);
  }

  @NonNull
  public static View1imageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static View1imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root's layout_ attributes therefore get
    // no parent layout params until the view is added to a container.
    return ViewDataBinding.<View1imageGridBinding>inflateInternal(inflater, R.layout.view_1image_grid, null, false, component);
  }

  public static View1imageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static View1imageGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of a view_1image_grid layout.
    return (View1imageGridBinding)bind(component, view, R.layout.view_1image_grid);
  }
}
