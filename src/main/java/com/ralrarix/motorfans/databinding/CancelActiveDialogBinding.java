/*
 * Makes the five views of cancel_active_dialog available as public final fields: two TextViews
 * named as buttons, a close ImageView, contentEt and countTv. It also supplies static inflate and
 * bind factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which give R.layout.cancel_active_dialog to ViewDataBinding and cast the
 * result. contentEt is declared as a TextView, so callers get TextView methods only unless they
 * cast.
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

public abstract class CancelActiveDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView contentEt;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView sureBtn;

  /**
   * The five views arrive in the subclass's slot order 1 to 5 and are stored unchanged.
   */
  protected CancelActiveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn,
      ImageView closeBtn,
      TextView contentEt,
      TextView countTv,
      TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.contentEt = contentEt;
    this.countTv = countTv;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static CancelActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog layout is added straight to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<CancelActiveDialogBinding>inflateInternal(inflater, R.layout.cancel_active_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CancelActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancelActiveDialogBinding>inflateInternal(inflater, R.layout.cancel_active_dialog, null, false, component);
  }

  public static CancelActiveDialogBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelActiveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CancelActiveDialogBinding)bind(component, view, R.layout.cancel_active_dialog);
  }
}
