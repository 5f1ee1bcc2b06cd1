/*
 * Gives typed access to the refund reason select dialog. A close icon, a pay button text and a
 * parent LinearLayout are exposed as final public fields filled by the constructor. Static inflate
 * overloads create that layout and bind overloads attach to an existing one. The forms without a
 * component supply DataBindingUtil's default component before calling ViewDataBinding.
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

public abstract class AppDialogRefundReasonSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView payBtn;

  /**
   * Fully qualified because LinearLayout is not imported in this file.
   */
  @NonNull
  public final android.widget.LinearLayout parent;

  /**
   * Argument order is closeBtn, payBtn, parent, matching slots 1, 2 and 3 read by the subclass.
   */
  protected AppDialogRefundReasonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      TextView payBtn,
      android.widget.LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.payBtn = payBtn;
    this.parent = parent;
  }

  @NonNull
  public static AppDialogRefundReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogRefundReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's resource id to inflateInternal with the caller's parent and attach
    // choice; the generic argument fixes the return type.
    return ViewDataBinding.<AppDialogRefundReasonSelectBinding>inflateInternal(inflater, R.layout.app_dialog_refund_reason_select, root, attachToRoot, component);
  }

  @NonNull
  public static AppDialogRefundReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogRefundReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppDialogRefundReasonSelectBinding>inflateInternal(inflater, R.layout.app_dialog_refund_reason_select, null, false, component);
  }

  public static AppDialogRefundReasonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogRefundReasonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppDialogRefundReasonSelectBinding)bind(component, view, R.layout.app_dialog_refund_reason_select);
  }
}
