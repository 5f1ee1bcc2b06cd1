/*
 * Gives typed access to the two text views of the dialog_mall_live layout. Each static inflate
 * overload inflates that layout through ViewDataBinding.inflateInternal, while bind resolves a
 * binding for a view that is already inflated. A subclass supplies both views to the protected
 * constructor, which keeps them in final fields.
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

public abstract class DialogMallLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView vGetBtn;

  @NonNull
  public final TextView vHintInfoTV;

  protected DialogMallLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vGetBtn,
      TextView vHintInfoTV) {
    // The superclass uses _localFieldCount to size its observer table before the two views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.vGetBtn = vGetBtn;
    this.vHintInfoTV = vHintInfoTV;
  }

  @NonNull
  public static DialogMallLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMallLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads use this same layout id, so each inflate path yields the
    // same view tree.
    return ViewDataBinding.<DialogMallLiveBinding>inflateInternal(inflater, R.layout.dialog_mall_live, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMallLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMallLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the view detached, so the caller adds getRoot() to
    // a container.
    return ViewDataBinding.<DialogMallLiveBinding>inflateInternal(inflater, R.layout.dialog_mall_live, null, false, component);
  }

  public static DialogMallLiveBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMallLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against dialog_mall_live and casts it to this type.
    return (DialogMallLiveBinding)bind(component, view, R.layout.dialog_mall_live);
  }
}
