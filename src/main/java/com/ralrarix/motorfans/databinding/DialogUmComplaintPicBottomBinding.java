/*
 * Gives typed access to four views of the dialog_um_complaint_pic_bottom layout: the ImageViews
 * ivDelete, ivSlOne and ivSlTwo, and the TextView tvUpload. Instances come from the static inflate
 * overloads or from bind on an existing root view. Overloads without a component add
 * DataBindingUtil's default one and forward, so all paths reach ViewDataBinding with this layout
 * id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DialogUmComplaintPicBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSlOne;

  @NonNull
  public final ImageView ivSlTwo;

  @NonNull
  public final TextView tvUpload;

  /**
   * Receives the four views in the order the subclass cast them from its bindings array, and
   * stores each in a final field.
   */
  protected DialogUmComplaintPicBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivSlOne,
      ImageView ivSlTwo,
      TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivSlOne = ivSlOne;
    this.ivSlTwo = ivSlTwo;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static DialogUmComplaintPicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmComplaintPicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot true, the inflated tree
    // becomes a child of root.
    return ViewDataBinding.<DialogUmComplaintPicBottomBinding>inflateInternal(inflater, R.layout.dialog_um_complaint_pic_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmComplaintPicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmComplaintPicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached until the caller places it.
    return ViewDataBinding.<DialogUmComplaintPicBottomBinding>inflateInternal(inflater, R.layout.dialog_um_complaint_pic_bottom, null, false, component);
  }

  public static DialogUmComplaintPicBottomBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmComplaintPicBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_um_complaint_pic_bottom for the cast to this type to
    // succeed.
    return (DialogUmComplaintPicBottomBinding)bind(component, view, R.layout.dialog_um_complaint_pic_bottom);
  }
}
