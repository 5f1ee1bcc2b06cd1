/*
 * Declares the binding for the two-image grid layout: two ImageWithGIfTipView fields and the
 * OnImageClick interactor in mItemInteract, with the setter left to a concrete subclass. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with the
 * view_2image_grid layout id. The shorter overloads pass DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView;
import com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick;

public abstract class View2imageGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageWithGIfTipView iwgtView1;

  @NonNull
  public final ImageWithGIfTipView iwgtView2;

  @Bindable
  protected OnImageClick mItemInteract;

  /**
   * The views arrive in layout order. The subclass passes bindings[1] and bindings[2], so
   * iwgtView1 is the first image and iwgtView2 the second.
   */
  protected View2imageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithGIfTipView iwgtView1,
      ImageWithGIfTipView iwgtView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwgtView1 = iwgtView1;
    this.iwgtView2 = iwgtView2;
  }

  public abstract void setItemInteract(@Nullable OnImageClick itemInteract);

  @Nullable
  public OnImageClick getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static View2imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static View2imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the view_2image_grid layout id.
    return ViewDataBinding.<View2imageGridBinding>inflateInternal(inflater, R.layout.view_2image_grid, root, attachToRoot, component);
  }

  @NonNull
  public static View2imageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static View2imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<View2imageGridBinding>inflateInternal(inflater, R.layout.view_2image_grid, null, false, component);
  }

  public static View2imageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static View2imageGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of a view_2image_grid layout.
    return (View2imageGridBinding)bind(component, view, R.layout.view_2image_grid);
  }
}
