/*
 * Abstract binding type for the caption_edit_panel_flower layout. Each static bind or inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with that layout id and casts the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * component. It declares no bindable variables.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.R;

/**
 * Binding for caption_edit_panel_flower.
 */
public abstract class CaptionEditPanelFlowerBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the observed-field count to ViewDataBinding unchanged.
   */
  public CaptionEditPanelFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static CaptionEditPanelFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static CaptionEditPanelFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and casts the base bind result for this layout id to this type.
   */
  @Deprecated
  public static CaptionEditPanelFlowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditPanelFlowerBinding)bind(component, view, R.layout.caption_edit_panel_flower);
  }

  /**
   * The same inflation as above, but with the component given explicitly.
   */
  @Deprecated
  @NonNull
  public static CaptionEditPanelFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CaptionEditPanelFlowerBinding)inflateInternal(inflater, R.layout.caption_edit_panel_flower, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionEditPanelFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and never attaches the inflated view.
   */
  @Deprecated
  @NonNull
  public static CaptionEditPanelFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CaptionEditPanelFlowerBinding)inflateInternal(inflater, R.layout.caption_edit_panel_flower, null, false, component);
  }
}
