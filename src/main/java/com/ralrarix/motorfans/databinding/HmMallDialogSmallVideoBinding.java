/*
 * Gives typed access to the single id-carrying view, vContainer, of the hm_mall_dialog_small_video
 * layout, plus static factories to inflate or bind that layout. The overloads without a component
 * use DataBindingUtil's default one and forward to the deprecated variants, which pass the layout
 * id to ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class HmMallDialogSmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vContainer;

  /**
   * A subclass supplies the LinearLayout it found in the inflated tree, and the constructor stores
   * it once.
   */
  protected HmMallDialogSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  @NonNull
  public static HmMallDialogSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallDialogSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hm_mall_dialog_small_video and returns its binding, typed
    // as this class.
    return ViewDataBinding.<HmMallDialogSmallVideoBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_small_video, root, attachToRoot, component);
  }

  @NonNull
  public static HmMallDialogSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallDialogSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false produce a detached tree.
    return ViewDataBinding.<HmMallDialogSmallVideoBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_small_video, null, false, component);
  }

  public static HmMallDialogSmallVideoBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmMallDialogSmallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved from the layout id is cast to this type.
    return (HmMallDialogSmallVideoBinding)bind(component, view, R.layout.hm_mall_dialog_small_video);
  }
}
