/*
 * Declares the binding for the app_vh_agency_error_report layout. It holds three bindable slots
 * (item interaction handler, view holder and value object), which a subclass fills through the
 * abstract setters. It also offers static factories for creating the binding. The inflate
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass this layout id to ViewDataBinding.inflateInternal; bind does
 * the same for a view that already exists.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.agency.widget.AgencyErrorReportItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyErrorReportVO2;

public abstract class AppVhAgencyErrorReportBinding extends ViewDataBinding {
  @Bindable
  protected AgencyErrorReportItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyErrorReportVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  public AppVhAgencyErrorReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable AgencyErrorReportItemInteract itemInteract);

  @Nullable
  public AgencyErrorReportItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AgencyErrorReportVO2 vo);

  @Nullable
  public AgencyErrorReportVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAgencyErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAgencyErrorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached: root is null and attachToRoot is false, as
    // the overload further down shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhAgencyErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view becomes the binding's root, and inflateInternal resolves the binding class
    // registered for this layout id.
    return ViewDataBinding.<AppVhAgencyErrorReportBinding>inflateInternal(inflater, R.layout.app_vh_agency_error_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhAgencyErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyErrorReportBinding>inflateInternal(inflater, R.layout.app_vh_agency_error_report, null, false, component);
  }

  public static AppVhAgencyErrorReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyErrorReportBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this view under the app_vh_agency_error_report layout id, and
    // the result is cast to this type.
    return (AppVhAgencyErrorReportBinding)bind(component, view, R.layout.app_vh_agency_error_report);
  }
}
