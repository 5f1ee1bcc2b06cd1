/*
 * Abstract binding type for the caption_edit_panel_resource_item_with_name layout, with the item
 * view model as its single bindable variable. The static bind and inflate overloads end in
 * ViewDataBinding's bind or inflateInternal with that layout id and cast the result to this type.
 * The overloads that take no component argument supply DataBindingUtil's default component. Writes
 * go through the subclass's setViewModel, which stores the model and schedules a rebind;
 * getViewModel reads it back.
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
 * Binding for caption_edit_panel_resource_item_with_name.
 */
public abstract class CaptionEditPanelResourceItemWithNameBinding extends ViewDataBinding {
  /**
   * Holds the model that the subclass reads during each binding pass; it may be null.
   */
  @Bindable
  protected com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel mViewModel;

  public CaptionEditPanelResourceItemWithNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Does not update the views itself; the update happens on the next binding pass.
   */
  public abstract void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel viewModel);

  /**
   * Returns the most recent model set, or null if none has been set.
   */
  @Nullable
  public com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated item view with the default component.
   */
  public static CaptionEditPanelResourceItemWithNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A list adapter usually passes the parent and false, so that the parent's layout parameters
   * apply without attaching.
   */
  @NonNull
  public static CaptionEditPanelResourceItemWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditPanelResourceItemWithNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditPanelResourceItemWithNameBinding)bind(component, view, R.layout.caption_edit_panel_resource_item_with_name);
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelResourceItemWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CaptionEditPanelResourceItemWithNameBinding)inflateInternal(inflater, R.layout.caption_edit_panel_resource_item_with_name, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout parameters are applied to the inflated view.
   */
  @NonNull
  public static CaptionEditPanelResourceItemWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component variant of the parentless inflate; the view is not attached.
   */
  @Deprecated
  @NonNull
  public static CaptionEditPanelResourceItemWithNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CaptionEditPanelResourceItemWithNameBinding)inflateInternal(inflater, R.layout.caption_edit_panel_resource_item_with_name, null, false, component);
  }
}
