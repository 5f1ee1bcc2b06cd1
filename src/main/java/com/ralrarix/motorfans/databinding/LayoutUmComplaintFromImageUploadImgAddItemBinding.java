/*
 * Entry points for creating or attaching a binding for the image upload add-item layout, which
 * declares no bound views or variables. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind overloads cast the
 * binding the library resolves for an existing view; overloads without a component argument fill
 * in DataBindingUtil's default component.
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

public abstract class LayoutUmComplaintFromImageUploadImgAddItemBinding extends ViewDataBinding {
  protected LayoutUmComplaintFromImageUploadImgAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count goes straight to ViewDataBinding, which sizes its observable-field
    // tracking with it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutUmComplaintFromImageUploadImgAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmComplaintFromImageUploadImgAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUmComplaintFromImageUploadImgAddItemBinding>inflateInternal(inflater, R.layout.layout_um_complaint_from_image_upload_img_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUmComplaintFromImageUploadImgAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmComplaintFromImageUploadImgAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutUmComplaintFromImageUploadImgAddItemBinding>inflateInternal(inflater, R.layout.layout_um_complaint_from_image_upload_img_add_item, null, false, component);
  }

  public static LayoutUmComplaintFromImageUploadImgAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUmComplaintFromImageUploadImgAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the library which layout's binding to build for the view; the result
    // is then cast to this type.
    return (LayoutUmComplaintFromImageUploadImgAddItemBinding)bind(component, view, R.layout.layout_um_complaint_from_image_upload_img_add_item);
  }
}
