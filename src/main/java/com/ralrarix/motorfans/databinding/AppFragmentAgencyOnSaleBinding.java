/*
 * Exposes the tab strip of the agency on-sale layout as a typed field and provides the methods
 * that inflate app_fragment_agency_on_sale or wrap an existing view of it. All inflate overloads
 * reach ViewDataBinding.inflateInternal, the non-deprecated ones by supplying DataBindingUtil's
 * default component. The object returned is the concrete subclass, which maps the tab view into
 * the constructor.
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

import com.google.android.material.tabs.TabLayout;

public abstract class AppFragmentAgencyOnSaleBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout ftablayout;

  protected AppFragmentAgencyOnSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout ftablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftablayout = ftablayout;
  }

  /**
   * Passes attachToRoot through unchanged, so the caller decides whether the inflated tree joins
   * root or root only lends layout parameters.
   */
  @NonNull
  public static AppFragmentAgencyOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentAgencyOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentAgencyOnSaleBinding>inflateInternal(inflater, R.layout.app_fragment_agency_on_sale, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentAgencyOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentAgencyOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentAgencyOnSaleBinding>inflateInternal(inflater, R.layout.app_fragment_agency_on_sale, null, false, component);
  }

  /**
   * The binding comes from ViewDataBinding's bind with this layout id and is then cast to this
   * type, so the view must belong to that layout.
   */
  public static AppFragmentAgencyOnSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentAgencyOnSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentAgencyOnSaleBinding)bind(component, view, R.layout.app_fragment_agency_on_sale);
  }
}
