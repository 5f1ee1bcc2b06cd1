/*
 * Offers static factories for the mall_dialog_sku layout but exposes no child views, because the
 * constructor takes none. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads that take one.
 * Those pass the layout id to ViewDataBinding's inflateInternal or bind. Callers reach the
 * inflated tree only through the binding's root view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class MallDialogSkuBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count because the layout has no view the
   * binding names.
   */
  protected MallDialogSkuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MallDialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree under root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallDialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallDialogSkuBinding>inflateInternal(inflater, R.layout.mall_dialog_sku, root, attachToRoot, component);
  }

  @NonNull
  public static MallDialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallDialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the returned root detached and without parent layout
    // params.
    return ViewDataBinding.<MallDialogSkuBinding>inflateInternal(inflater, R.layout.mall_dialog_sku, null, false, component);
  }

  public static MallDialogSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDialogSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a mall_dialog_sku inflation; the layout
    // id tells bind which binding to build.
    return (MallDialogSkuBinding)bind(component, view, R.layout.mall_dialog_sku);
  }
}
