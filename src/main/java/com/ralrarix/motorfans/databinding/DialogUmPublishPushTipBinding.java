/*
 * Exposes the close ImageView of the dialog_um_publish_push_tip layout as a final field. The
 * static inflate overloads create the view tree and bind wraps an existing root. Overloads without
 * a component fill in DataBindingUtil's default one, and all paths end in ViewDataBinding calls
 * using this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DialogUmPublishPushTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Stores the single view handed over by the concrete subclass.
   */
  protected DialogUmPublishPushTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogUmPublishPushTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishPushTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot true, the inflated tree is
    // added to root.
    return ViewDataBinding.<DialogUmPublishPushTipBinding>inflateInternal(inflater, R.layout.dialog_um_publish_push_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmPublishPushTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishPushTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached until the caller places it.
    return ViewDataBinding.<DialogUmPublishPushTipBinding>inflateInternal(inflater, R.layout.dialog_um_publish_push_tip, null, false, component);
  }

  public static DialogUmPublishPushTipBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmPublishPushTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the view is the root of dialog_um_publish_push_tip.
    return (DialogUmPublishPushTipBinding)bind(component, view, R.layout.dialog_um_publish_push_tip);
  }
}
