/*
 * Declares the binding for the view_4image_grid layout. It holds four ImageWithGIfTipView
 * references and one nullable OnImageClick handler, and offers static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.view_4image_grid.
 * setItemInteract is abstract, so the subclass records the change and schedules a rebind.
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
import com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView;

public abstract class View4imageGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageWithGIfTipView iwgtView1;

  @NonNull
  public final ImageWithGIfTipView iwgtView2;

  @NonNull
  public final ImageWithGIfTipView iwgtView3;

  @NonNull
  public final ImageWithGIfTipView iwgtView4;

  /**
   * Null until setItemInteract assigns it. The getter returns it unchanged, and the subclass reads
   * it each time an image is clicked.
   */
  @Bindable
  public ImageOrVideoShowView.OnImageClick mItemInteract;

  /**
   * Receives views already looked up from the inflated layout. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public View4imageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithGIfTipView iwgtView1, ImageWithGIfTipView iwgtView2, ImageWithGIfTipView iwgtView3,
      ImageWithGIfTipView iwgtView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwgtView1 = iwgtView1;
    this.iwgtView2 = iwgtView2;
    this.iwgtView3 = iwgtView3;
    this.iwgtView4 = iwgtView4;
  }

  public abstract void setItemInteract(@Nullable ImageOrVideoShowView.OnImageClick itemInteract);

  @Nullable
  public ImageOrVideoShowView.OnImageClick getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static View4imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component. attachToRoot decides whether the inflated
    // view is added to root; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static View4imageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and the layout's root layout
    // params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static View4imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<View4imageGridBinding>inflateInternal(inflater, R.layout.view_4image_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static View4imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<View4imageGridBinding>inflateInternal(inflater, R.layout.view_4image_grid, null, false, component);
  }

  public static View4imageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static View4imageGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_4image_grid. Binding a view from another
    // layout does not produce this type.
    return (View4imageGridBinding)bind(component, view, R.layout.view_4image_grid);
  }
}
