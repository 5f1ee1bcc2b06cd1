/*
 * Gives typed entry points to the sticker_edit_panel_resource_item binding. Each bind or inflate
 * overload passes this layout's id to the ViewDataBinding helper bind or inflateInternal. The
 * shorter overloads fill in DataBindingUtil's default component. The class declares no view fields
 * or variables, so the inflated layout is reached through getRoot.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.sticker.R;

/**
 * Binding for sticker_edit_panel_resource_item.
 */
public abstract class StickerEditPanelResourceItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track.
   * StickerEditPanelResourceItemBindingImpl passes 0.
   */
  public StickerEditPanelResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds a view that was already inflated from this layout, for example a recycled row, instead
   * of inflating a new one.
   */
  public static StickerEditPanelResourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerEditPanelResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerEditPanelResourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to come from sticker_edit_panel_resource_item.
    return (StickerEditPanelResourceItemBinding)bind(component, view, R.layout.sticker_edit_panel_resource_item);
  }

  @Deprecated
  @NonNull
  public static StickerEditPanelResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. root alone still supplies the
    // layout params.
    return (StickerEditPanelResourceItemBinding)inflateInternal(inflater, R.layout.sticker_edit_panel_resource_item, root, attachToRoot, component);
  }

  @NonNull
  public static StickerEditPanelResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerEditPanelResourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is left unattached and the layout attributes of its root are not
    // applied.
    return (StickerEditPanelResourceItemBinding)inflateInternal(inflater, R.layout.sticker_edit_panel_resource_item, null, false, component);
  }
}
