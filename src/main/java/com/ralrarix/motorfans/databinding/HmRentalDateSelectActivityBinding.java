/*
 * Gives typed access to the hm_rental_date_select_activity layout, which has no public views and
 * no variables. The static inflate and bind methods pass that layout id to ViewDataBinding, which
 * inflates or wraps the view tree and returns the matching subclass instance.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class HmRentalDateSelectActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the observable-registration slots kept by ViewDataBinding; the concrete
   * subclass passes 0 for this layout.
   */
  protected HmRentalDateSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HmRentalDateSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one has been set
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalDateSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the resulting binding to this type; the view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<HmRentalDateSelectActivityBinding>inflateInternal(inflater, R.layout.hm_rental_date_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HmRentalDateSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalDateSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent and its XML layout params
    // are not resolved against a container.
    return ViewDataBinding.<HmRentalDateSelectActivityBinding>inflateInternal(inflater, R.layout.hm_rental_date_select_activity, null, false, component);
  }

  public static HmRentalDateSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmRentalDateSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from hm_rental_date_select_activity, because the binding
    // class is looked up by that layout id.
    return (HmRentalDateSelectActivityBinding)bind(component, view, R.layout.hm_rental_date_select_activity);
  }
}
