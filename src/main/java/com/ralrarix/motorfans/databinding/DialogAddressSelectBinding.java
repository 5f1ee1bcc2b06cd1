/*
 * Declares the binding for dialog_address_select. Its only exposed view is the closeBtn ImageView,
 * and it has no bindable variables. The inflate overloads pass the default component or an
 * explicit one to inflateInternal with this layout id, and bind wraps a view already inflated from
 * that layout.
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

public abstract class DialogAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  protected DialogAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so it refers to the same ImageView for the binding's lifetime.
    this.closeBtn = closeBtn;
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressSelectBinding>inflateInternal(inflater, R.layout.dialog_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddressSelectBinding>inflateInternal(inflater, R.layout.dialog_address_select, null, false, component);
  }

  public static DialogAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from dialog_address_select.
    return (DialogAddressSelectBinding)bind(component, view, R.layout.dialog_address_select);
  }
}
