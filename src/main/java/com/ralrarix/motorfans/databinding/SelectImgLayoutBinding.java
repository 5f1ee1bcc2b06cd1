/*
 * Gives typed access to the select_img_layout layout, whose only exposed view is a LinearLayout,
 * and creates bindings for it by inflating the layout or by attaching to an existing view.
 * Overloads without a component argument use DataBindingUtil's default component and delegate to
 * their component-taking twins, which call into ViewDataBinding with the layout's resource id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class SelectImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  /**
   * The parent view is handed in already located and kept in a final field.
   */
  public SelectImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static SelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectImgLayoutBinding>inflateInternal(inflater, R.layout.select_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<SelectImgLayoutBinding>inflateInternal(inflater, R.layout.select_img_layout, null, false, component);
  }

  public static SelectImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from select_img_layout.
    return (SelectImgLayoutBinding)bind(component, view, R.layout.select_img_layout);
  }
}
