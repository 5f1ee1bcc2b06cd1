/*
 * Abstract binding type for the caption_edit_panel_bubble layout. Every static bind or inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with that layout id and casts the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * component. It declares no variables, so a caller gets only what the base class offers, such as
 * the root view.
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
 * Binding for caption_edit_panel_bubble.
 */
public abstract class CaptionEditPanelBubbleBinding extends ViewDataBinding {
  /**
   * Hands the component, the root view and the number of observed fields straight to
   * ViewDataBinding; the subclass chooses the count.
   */
  public CaptionEditPanelBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static CaptionEditPanelBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static CaptionEditPanelBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; whatever the base bind returns for this layout id is cast to this
   * type.
   */
  @Deprecated
  public static CaptionEditPanelBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditPanelBubbleBinding)bind(component, view, R.layout.caption_edit_panel_bubble);
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CaptionEditPanelBubbleBinding)inflateInternal(inflater, R.layout.caption_edit_panel_bubble, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static CaptionEditPanelBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CaptionEditPanelBubbleBinding)inflateInternal(inflater, R.layout.caption_edit_panel_bubble, null, false, component);
  }
}
