/*
 * Declares typed fields for the agency on-sale models screen: a state container, a
 * SlidingTabLayout2, a BarStyle4 toolbar and a ViewPager. Static inflate overloads all route to
 * inflateInternal with this layout resource, and the ones without a component use
 * DataBindingUtil's default component. bind attaches to an existing view of the layout. A concrete
 * subclass fills the four final fields through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class AppActivityAgencyOnSaleModelsBinding extends ViewDataBinding {
  /**
   * Typed as ViewGroup, so any container class the layout places at this id is accepted.
   */
  @NonNull
  public final ViewGroup stateViewStub;

  /**
   * Tab strip type from the com.flyco tab layout library.
   */
  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The four views are stored in parameter order, and the subclass has to pass them the same way.
   */
  protected AppActivityAgencyOnSaleModelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup stateViewStub,
      SlidingTabLayout2 tabLayout,
      BarStyle4 toolBar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateViewStub = stateViewStub;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static AppActivityAgencyOnSaleModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityAgencyOnSaleModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is forwarded as is, together with this layout resource.
    return ViewDataBinding.<AppActivityAgencyOnSaleModelsBinding>inflateInternal(inflater, R.layout.app_activity_agency_on_sale_models, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityAgencyOnSaleModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityAgencyOnSaleModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout stays detached.
    return ViewDataBinding.<AppActivityAgencyOnSaleModelsBinding>inflateInternal(inflater, R.layout.app_activity_agency_on_sale_models, null, false, component);
  }

  public static AppActivityAgencyOnSaleModelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityAgencyOnSaleModelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns the base type, hence the cast.
    return (AppActivityAgencyOnSaleModelsBinding)bind(component, view, R.layout.app_activity_agency_on_sale_models);
  }
}
