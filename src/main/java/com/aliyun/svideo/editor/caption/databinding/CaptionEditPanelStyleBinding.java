/*
 * Gives typed access to the caption_edit_panel_style layout through static bind and inflate
 * methods that all end in the base class's bind or inflateInternal with that layout id. The short
 * overloads pass DataBindingUtil's default component to the overloads that take a component
 * explicitly. The result is cast to this type, so the binding produced for this layout must be a
 * subclass of it.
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
 * Binding for caption_edit_panel_style.
 */
public abstract class CaptionEditPanelStyleBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to the base class, which sizes its observed-field slots
   * by it.
   */
  public CaptionEditPanelStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CaptionEditPanelStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptionEditPanelStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditPanelStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditPanelStyleBinding)bind(component, view, R.layout.caption_edit_panel_style);
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CaptionEditPanelStyleBinding)inflateInternal(inflater, R.layout.caption_edit_panel_style, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionEditPanelStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (CaptionEditPanelStyleBinding)inflateInternal(inflater, R.layout.caption_edit_panel_style, null, false, component);
  }
}
