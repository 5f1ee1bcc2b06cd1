/*
 * Builds or attaches the binding for the app_vh_quality_agency_recommend layout through static
 * factories. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. That twin hands the layout id to
 * ViewDataBinding.inflateInternal or bind, which produce the concrete subclass for this layout.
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

/**
 * Declares no view fields or bindable variables, so instances carry only the root view.
 */
public abstract class AppVhQualityAgencyRecommendBinding extends ViewDataBinding {
  protected AppVhQualityAgencyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhQualityAgencyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this form behave the same as the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhQualityAgencyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhQualityAgencyRecommendBinding>inflateInternal(inflater, R.layout.app_vh_quality_agency_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhQualityAgencyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhQualityAgencyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so no parent layout params
    // are applied.
    return ViewDataBinding.<AppVhQualityAgencyRecommendBinding>inflateInternal(inflater, R.layout.app_vh_quality_agency_recommend, null, false, component);
  }

  public static AppVhQualityAgencyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhQualityAgencyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (AppVhQualityAgencyRecommendBinding)bind(component, view, R.layout.app_vh_quality_agency_recommend);
  }
}
