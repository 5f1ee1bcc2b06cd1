/*
 * Holds the views of the app_vh_person_refit layout: a tab strip, a sliding tab layout, a
 * swipe-to-refresh container and a conditional view pager. It has no bindable variables. inflate
 * creates the layout from R.layout.app_vh_person_refit, and bind wraps a view already inflated
 * from it. The overloads without a component use the default DataBindingComponent.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;
import com.zennerel.emotofine.refit.ConditionalViewPager;

public abstract class AppVhPersonRefitBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout slRefresh;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final MotorSlidingTabLayout vZoneIndexTabLayout;

  @NonNull
  public final ConditionalViewPager vZoneIndexVP;

  /**
   * The four views are stored as passed and stay fixed for the life of the binding; the subclass
   * supplies them from the mapped bindings array.
   */
  public AppVhPersonRefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout slRefresh, LinearLayout tabLayout,
      MotorSlidingTabLayout vZoneIndexTabLayout, ConditionalViewPager vZoneIndexVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slRefresh = slRefresh;
    this.tabLayout = tabLayout;
    this.vZoneIndexTabLayout = vZoneIndexTabLayout;
    this.vZoneIndexVP = vZoneIndexVP;
  }

  @NonNull
  public static AppVhPersonRefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated two-argument overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhPersonRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhPersonRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhPersonRefitBinding>inflateInternal(inflater, R.layout.app_vh_person_refit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhPersonRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPersonRefitBinding>inflateInternal(inflater, R.layout.app_vh_person_refit, null, false, component);
  }

  public static AppVhPersonRefitBinding bind(@NonNull View view) {
    // Works only on the root view of that layout, and the two-argument bind casts the looked-up
    // binding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPersonRefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhPersonRefitBinding)bind(component, view, R.layout.app_vh_person_refit);
  }
}
