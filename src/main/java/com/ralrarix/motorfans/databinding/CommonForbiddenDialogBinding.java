/*
 * Binds the common_forbidden_dialog layout, exposing two buttons, a hint image, a dialog
 * RelativeLayout and three text views (content, tips and title) as final fields. The inflate and
 * bind factories all resolve this layout through ViewDataBinding; those without a component use
 * DataBindingUtil.getDefaultComponent(). CommonForbiddenDialogBindingImpl supplies the views
 * through the protected constructor in alphabetical field order.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class CommonForbiddenDialogBinding extends ViewDataBinding {
  /**
   * btnDialogLeft and btnDialogRight are TextViews rather than Button widgets, so any click
   * handling must be attached by the caller.
   */
  @NonNull
  public final TextView btnDialogLeft;

  @NonNull
  public final TextView btnDialogRight;

  @NonNull
  public final ImageView imgHint;

  /**
   * This is an inner container with an id, not the root; the root is held only by the subclass.
   */
  @NonNull
  public final RelativeLayout rlCommonDialog;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The parameter order must match the casts in the subclass constructor, where each position maps
   * to one bindings[] slot from 1 to 7.
   */
  protected CommonForbiddenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogLeft,
      TextView btnDialogRight,
      ImageView imgHint,
      RelativeLayout rlCommonDialog,
      TextView tvDialogContent,
      TextView tvDialogTips,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.imgHint = imgHint;
    this.rlCommonDialog = rlCommonDialog;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static CommonForbiddenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload below; attachToRoot follows the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonForbiddenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.common_forbidden_dialog and returns the binding created for it.
    return ViewDataBinding.<CommonForbiddenDialogBinding>inflateInternal(inflater, R.layout.common_forbidden_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonForbiddenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonForbiddenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached, which suits content that will be
    // handed to a dialog.
    return ViewDataBinding.<CommonForbiddenDialogBinding>inflateInternal(inflater, R.layout.common_forbidden_dialog, null, false, component);
  }

  public static CommonForbiddenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonForbiddenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of common_forbidden_dialog for the cast to this type to hold.
    return (CommonForbiddenDialogBinding)bind(component, view, R.layout.common_forbidden_dialog);
  }
}
