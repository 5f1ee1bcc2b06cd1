/*
 * Abstract binding type for the caption_edit_panel_resource_item layout, carrying one bindable
 * variable: the view model of a list item. Static bind and inflate overloads end in
 * ViewDataBinding's bind or inflateInternal with that layout id and cast the result. The overloads
 * without a component argument pass DataBindingUtil's default component. The subclass implements
 * setViewModel to store the model and schedule a rebind, and getViewModel reads the stored value
 * back.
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
 * Binding for caption_edit_panel_resource_item.
 */
public abstract class CaptionEditPanelResourceItemBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel and read by the subclass during each binding pass; null is
   * allowed.
   */
  @Bindable
  protected com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel mViewModel;

  public CaptionEditPanelResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view update does not happen inside this call; it waits for the next binding pass.
   */
  public abstract void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel viewModel);

  /**
   * Returns the last model set, or null if none has been set yet.
   */
  @Nullable
  public com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an inflated item view with the default component.
   */
  public static CaptionEditPanelResourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Typically called from a list adapter with the parent and attachToRoot set to false.
   */
  @NonNull
  public static CaptionEditPanelResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditPanelResourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditPanelResourceItemBinding)bind(component, view, R.layout.caption_edit_panel_resource_item);
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CaptionEditPanelResourceItemBinding)inflateInternal(inflater, R.layout.caption_edit_panel_resource_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the item gets no parent layout parameters.
   */
  @NonNull
  public static CaptionEditPanelResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static CaptionEditPanelResourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CaptionEditPanelResourceItemBinding)inflateInternal(inflater, R.layout.caption_edit_panel_resource_item, null, false, component);
  }
}
