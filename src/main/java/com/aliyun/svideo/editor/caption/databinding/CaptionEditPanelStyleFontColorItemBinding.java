/*
 * Gives typed access to the caption_edit_panel_style_font_color_item layout: its colorItem image
 * view and the item view model the layout reads. Instances come from the static bind and inflate
 * methods, which end in the base class's bind or inflateInternal with this layout id and cast the
 * result; the short overloads supply DataBindingUtil's default component. The subclass's
 * setViewModel stores the model in mViewModel and schedules the rebind that applies it.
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
 * Binding for caption_edit_panel_style_font_color_item.
 */
public abstract class CaptionEditPanelStyleFontColorItemBinding extends ViewDataBinding {
  /**
   * This is the view with id colorItem, handed in by the subclass from binding slot 1.
   */
  @NonNull
  public final android.widget.ImageView colorItem;

  @Bindable
  protected com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel mViewModel;

  public CaptionEditPanelStyleFontColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView colorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind. The layout's
   * expressions are only re-evaluated in that rebind, not in this call.
   */
  public abstract void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel viewModel);

  @Nullable
  public com.aliyun.svideo.editor.caption.viewmodel.CaptionResourceItemViewModel getViewModel() {
    return mViewModel;
  }

  public static CaptionEditPanelStyleFontColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptionEditPanelStyleFontColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionEditPanelStyleFontColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditPanelStyleFontColorItemBinding)bind(component, view, R.layout.caption_edit_panel_style_font_color_item);
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelStyleFontColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CaptionEditPanelStyleFontColorItemBinding)inflateInternal(inflater, R.layout.caption_edit_panel_style_font_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionEditPanelStyleFontColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelStyleFontColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CaptionEditPanelStyleFontColorItemBinding)inflateInternal(inflater, R.layout.caption_edit_panel_style_font_color_item, null, false, component);
  }
}
