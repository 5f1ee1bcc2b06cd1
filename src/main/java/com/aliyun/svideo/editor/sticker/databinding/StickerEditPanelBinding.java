/*
 * Declares the binding for the sticker edit panel layout. It exposes the back button, the divider
 * and the resource RecyclerView as final fields and holds the current StickerEditViewModel for
 * subclasses to bind. The static inflate overloads build it from R.layout.sticker_edit_panel, and
 * bind wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.sticker.R;
import com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel;

public abstract class StickerEditPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView stickerEditPanelPage;

  /**
   * Null until setViewModel is called. getViewModel returns it as is.
   */
  @Bindable
  public StickerEditViewModel mViewModel;

  public StickerEditPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, View divider, RecyclerView stickerEditPanelPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.divider = divider;
    this.stickerEditPanelPage = stickerEditPanelPage;
  }

  /**
   * Subclasses decide how the model is applied to the views. Null is accepted.
   */
  public abstract void setViewModel(@Nullable StickerEditViewModel vm);

  @Nullable
  public StickerEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StickerEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerEditPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the new root is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickerEditPanelBinding>inflateInternal(inflater, R.layout.sticker_edit_panel, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StickerEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the new view gets layout params from it, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<StickerEditPanelBinding>inflateInternal(inflater, R.layout.sticker_edit_panel, root, attachToRoot, component);
  }

  public static StickerEditPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerEditPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the sticker_edit_panel layout id, so the cast to this type holds only for a
    // view inflated from that layout with its matching tag.
    return (StickerEditPanelBinding)bind(component, view, R.layout.sticker_edit_panel);
  }
}
