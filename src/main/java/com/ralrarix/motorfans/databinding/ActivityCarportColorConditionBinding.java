/*
 * Gives typed access to six views of layout activity_carport_color_condition: a
 * MotorSlidingTabLayout, a RecyclerView, a FrameLayout, a BarStyle4 title bar, a ViewPager and a
 * plain View. No bindable variables are declared, so after construction the class only holds these
 * references. Instances come from the static inflate or bind factories, which pass this layout's
 * id to the ViewDataBinding helpers, using DataBindingUtil's default component unless one is
 * given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class ActivityCarportColorConditionBinding extends ViewDataBinding {
  /**
   * The tab layout type comes from the com.flyco.tablayout library, which must be on the classpath
   * for this class to load.
   */
  @NonNull
  public final MotorSlidingTabLayout ftablayout;

  @NonNull
  public final RecyclerView vColorRV;

  @NonNull
  public final FrameLayout vContentFL;

  /**
   * Written with its full package name, since BarStyle4 is not imported here.
   */
  @NonNull
  public final com.ralrarix.motorfans.view.bar.BarStyle4 vTitleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSelect;

  /**
   * ActivityCarportColorConditionBindingImpl passes bindings[1] to bindings[6] in this order, so
   * the parameter order must stay aligned with it.
   */
  protected ActivityCarportColorConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorSlidingTabLayout ftablayout,
      RecyclerView vColorRV,
      FrameLayout vContentFL,
      com.ralrarix.motorfans.view.bar.BarStyle4 vTitleBar,
      ViewPager viewPager,
      View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftablayout = ftablayout;
    this.vColorRV = vColorRV;
    this.vContentFL = vContentFL;
    this.vTitleBar = vTitleBar;
    this.viewPager = viewPager;
    this.viewSelect = viewSelect;
  }

  @NonNull
  public static ActivityCarportColorConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless registered with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarportColorConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarportColorConditionBinding>inflateInternal(inflater, R.layout.activity_carport_color_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarportColorConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarportColorConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached.
    return ViewDataBinding.<ActivityCarportColorConditionBinding>inflateInternal(inflater, R.layout.activity_carport_color_condition, null, false, component);
  }

  public static ActivityCarportColorConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarportColorConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_carport_color_condition.
    return (ActivityCarportColorConditionBinding)bind(component, view, R.layout.activity_carport_color_condition);
  }
}
