/*
 * Exposes the single TextView btnDialogRight of the dialog_um_publish_danbao layout. Static
 * inflate overloads create the view tree and bind wraps an existing root. When no component is
 * passed, the default one is filled in, and all paths end in ViewDataBinding calls with this
 * layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DialogUmPublishDanbaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogRight;

  /**
   * Stores the one view the subclass found, in a final field.
   */
  protected DialogUmPublishDanbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogRight = btnDialogRight;
  }

  @NonNull
  public static DialogUmPublishDanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishDanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot true, the tree is added to
    // root.
    return ViewDataBinding.<DialogUmPublishDanbaoBinding>inflateInternal(inflater, R.layout.dialog_um_publish_danbao, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmPublishDanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishDanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the returned root unattached.
    return ViewDataBinding.<DialogUmPublishDanbaoBinding>inflateInternal(inflater, R.layout.dialog_um_publish_danbao, null, false, component);
  }

  public static DialogUmPublishDanbaoBinding bind(@NonNull View view) {
    // Uses the default component, matching inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmPublishDanbaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of dialog_um_publish_danbao.
    return (DialogUmPublishDanbaoBinding)bind(component, view, R.layout.dialog_um_publish_danbao);
  }
}
