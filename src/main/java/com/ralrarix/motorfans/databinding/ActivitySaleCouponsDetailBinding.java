/*
 * Binds the activity_sale_coupons_detail layout, whose binding has no view fields. Only the root
 * view is reachable, through ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which inflate or bind
 * that layout id through ViewDataBinding.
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

public abstract class ActivitySaleCouponsDetailBinding extends ViewDataBinding {
  /**
   * Has no fields to set; the arguments go straight to ViewDataBinding.
   */
  protected ActivitySaleCouponsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySaleCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaleCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleCouponsDetailBinding>inflateInternal(inflater, R.layout.activity_sale_coupons_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleCouponsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaleCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivitySaleCouponsDetailBinding>inflateInternal(inflater, R.layout.activity_sale_coupons_detail, null, false, component);
  }

  public static ActivitySaleCouponsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleCouponsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_sale_coupons_detail.
    return (ActivitySaleCouponsDetailBinding)bind(component, view, R.layout.activity_sale_coupons_detail);
  }
}
