/*
 * Gives typed entry points to the sticker_entry_panel binding. Each bind and inflate overload
 * hands this layout's id to the ViewDataBinding helper bind or inflateInternal. The overloads
 * without a component use DataBindingUtil's default one. The class declares no view fields or
 * variables, so the layout is reached through getRoot.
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
 * Binding for sticker_entry_panel.
 */
public abstract class StickerEntryPanelBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields tracked. StickerEntryPanelBindingImpl
   * passes 0.
   */
  public StickerEntryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, instead of inflating again.
   */
  public static StickerEntryPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerEntryPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from sticker_entry_panel.
    return (StickerEntryPanelBinding)bind(component, view, R.layout.sticker_entry_panel);
  }

  @Deprecated
  @NonNull
  public static StickerEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. Only when attachToRoot is true is the new view also added to
    // root.
    return (StickerEntryPanelBinding)inflateInternal(inflater, R.layout.sticker_entry_panel, root, attachToRoot, component);
  }

  @NonNull
  public static StickerEntryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerEntryPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the view stays unattached and the layout attributes of its root are not
    // applied.
    return (StickerEntryPanelBinding)inflateInternal(inflater, R.layout.sticker_entry_panel, null, false, component);
  }
}
