/*
 * Exposes the single BarStyle4 toolbar of activity_agency_school_list and the static entry points
 * that inflate that layout or wrap a view built from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and call the ones that take it, which pass
 * R.layout.activity_agency_school_list to the ViewDataBinding helpers.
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
import com.ralrarix.motorfans.view.bar.BarStyle4;

/**
 * Abstract; a subclass supplies the found toolbar and drives rebinding.
 */
public abstract class ActivityAgencySchoolListBinding extends ViewDataBinding {
  @NonNull
  public final BarStyle4 toolbar;

  /**
   * Stores the toolbar once; the local field count goes unchanged to ViewDataBinding.
   */
  protected ActivityAgencySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarStyle4 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the layout to root at once; false leaves adding it to the caller while
   * root still supplies layout parameters.
   */
  @NonNull
  public static ActivityAgencySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgencySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencySchoolListBinding>inflateInternal(inflater, R.layout.activity_agency_school_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and has no container layout parameters.
   */
  @NonNull
  public static ActivityAgencySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgencySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencySchoolListBinding>inflateInternal(inflater, R.layout.activity_agency_school_list, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_agency_school_list instead of inflating again.
   */
  public static ActivityAgencySchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgencySchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgencySchoolListBinding)bind(component, view, R.layout.activity_agency_school_list);
  }
}
