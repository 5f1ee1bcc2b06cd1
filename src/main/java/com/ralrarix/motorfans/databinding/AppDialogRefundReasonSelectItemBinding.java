/*
 * Holds typed references to the four id-bearing views of the app_dialog_refund_reason_select_item
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument forwards to its
 * component-taking twin with the default component. Every path ends in ViewDataBinding, which
 * builds the concrete subclass and fills the view fields through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Instances come only from the static inflate or bind methods. The view fields are final, so each
 * reference is fixed at construction and stays the same for the binding's lifetime.
 */
public abstract class AppDialogRefundReasonSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btn1;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final View selectLayout1;

  /**
   * The caller passes views already found in the inflated tree, in the slot order the subclass
   * uses: btn1, msg, parent, then selectLayout1.
   */
  protected AppDialogRefundReasonSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btn1,
      TextView msg,
      LinearLayout parent,
      View selectLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.msg = msg;
    this.parent = parent;
    this.selectLayout1 = selectLayout1;
  }

  @NonNull
  public static AppDialogRefundReasonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogRefundReasonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<AppDialogRefundReasonSelectItemBinding>inflateInternal(inflater, R.layout.app_dialog_refund_reason_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppDialogRefundReasonSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogRefundReasonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<AppDialogRefundReasonSelectItemBinding>inflateInternal(inflater, R.layout.app_dialog_refund_reason_select_item, null, false, component);
  }

  public static AppDialogRefundReasonSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogRefundReasonSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id selects the binding class, so the view passed in should be the root of
    // app_dialog_refund_reason_select_item.
    return (AppDialogRefundReasonSelectItemBinding)bind(component, view, R.layout.app_dialog_refund_reason_select_item);
  }
}
