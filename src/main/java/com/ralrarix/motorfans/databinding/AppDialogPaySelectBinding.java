/*
 * Holds the pay selection dialog's views as final public fields, set once in the constructor: a
 * close icon, the parent ConstraintLayout, a pay button text and a pay LinearLayout. Static
 * inflate overloads build the layout, optionally under a parent, and bind overloads attach to an
 * existing view. Overloads without a component fill in DataBindingUtil's default and delegate.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppDialogPaySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final LinearLayout payLayout;

  /**
   * Arguments arrive in the order the subclass casts its mapped slots, so any reordering of
   * parameters here must be mirrored there.
   */
  protected AppDialogPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      ConstraintLayout parentLayout,
      TextView payBtn,
      LinearLayout payLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.parentLayout = parentLayout;
    this.payBtn = payBtn;
    this.payLayout = payLayout;
  }

  @NonNull
  public static AppDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppDialogPaySelectBinding>inflateInternal(inflater, R.layout.app_dialog_pay_select, root, attachToRoot, component);
  }

  @NonNull
  public static AppDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppDialogPaySelectBinding>inflateInternal(inflater, R.layout.app_dialog_pay_select, null, false, component);
  }

  public static AppDialogPaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogPaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result to this type; the default-component overload above routes here.
    return (AppDialogPaySelectBinding)bind(component, view, R.layout.app_dialog_pay_select);
  }
}
