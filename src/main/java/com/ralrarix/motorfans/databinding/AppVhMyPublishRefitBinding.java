/*
 * Declares the views of the app_vh_my_publish_refit layout as public final fields: a filter view,
 * a refresh layout, a tab container, a sliding tab strip and a view pager. It also offers static
 * ways to get a binding for them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. The
 * overloads without a component argument use DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;
import com.zennerel.emotofine.refit.ConditionalViewPager;

/**
 * app_vh_my_publish_refit 布局的数据绑定类。
 */
public abstract class AppVhMyPublishRefitBinding extends ViewDataBinding {
  @NonNull
  public final DataFilterView filterView;

  @NonNull
  public final SwipeRefreshLayout slRefresh;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final MotorSlidingTabLayout vZoneIndexTabLayout;

  @NonNull
  public final ConditionalViewPager vZoneIndexVP;

  /**
   * Subclasses pass in views already located in the inflated layout. This constructor hands the
   * root and local field count to ViewDataBinding and then only stores the views.
   */
  public AppVhMyPublishRefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataFilterView filterView, SwipeRefreshLayout slRefresh, LinearLayout tabLayout,
      MotorSlidingTabLayout vZoneIndexTabLayout, ConditionalViewPager vZoneIndexVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.slRefresh = slRefresh;
    this.tabLayout = tabLayout;
    this.vZoneIndexTabLayout = vZoneIndexTabLayout;
    this.vZoneIndexVP = vZoneIndexVP;
  }

  @NonNull
  public static AppVhMyPublishRefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMyPublishRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the inflated root comes back unattached.
    return ViewDataBinding.<AppVhMyPublishRefitBinding>inflateInternal(inflater, R.layout.app_vh_my_publish_refit, null, false, bindingComponent);
  }

  @NonNull
  public static AppVhMyPublishRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMyPublishRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. A null root with false gives the
    // same result as the two-argument overload.
    return ViewDataBinding.<AppVhMyPublishRefitBinding>inflateInternal(inflater, R.layout.app_vh_my_publish_refit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppVhMyPublishRefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMyPublishRefitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from app_vh_my_publish_refit, and the layout id is
    // passed so ViewDataBinding can pick the matching binding.
    return (AppVhMyPublishRefitBinding)bind(bindingComponent, view, R.layout.app_vh_my_publish_refit);
  }
}
