/*
 * Gives typed access to the close icon and list of the dialog_video_speed_select layout and
 * creates that binding by inflating the layout or by wrapping an existing root. Each overload
 * without a component argument delegates with DataBindingUtil's default component, and
 * ViewDataBinding chooses the concrete subclass from the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogVideoSpeedSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The views arrive in field order and are stored once, so both stay fixed for the life of the
   * binding.
   */
  protected DialogVideoSpeedSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvContent = rvContent;
  }

  /**
   * With a non-null parent and attachToRoot false, the root gets layout params from that parent
   * but is not added to it.
   */
  @NonNull
  public static DialogVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSpeedSelectBinding>inflateInternal(inflater, R.layout.dialog_video_speed_select, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved until the caller adds it
   * somewhere.
   */
  @NonNull
  public static DialogVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSpeedSelectBinding>inflateInternal(inflater, R.layout.dialog_video_speed_select, null, false, component);
  }

  /**
   * The view must be the root of dialog_video_speed_select, because the layout id decides which
   * binding class wraps it.
   */
  public static DialogVideoSpeedSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoSpeedSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic result to this type, which the layout id guarantees.
    return (DialogVideoSpeedSelectBinding)bind(component, view, R.layout.dialog_video_speed_select);
  }
}
