/*
 * Holds typed references to the views of the refit calculator activity layout, and static
 * factories that build an instance either by inflating that layout or by binding to a view already
 * inflated from it. Every factory ends in one of two base-class calls: inflateInternal, which
 * inflates R.layout.activity_refit_calculator, or bind, which attaches to an existing view. The
 * overloads without a component argument fill in DataBindingUtil's default component. Every field
 * is final and set once by the constructor, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;

/**
 * Abstract: the concrete subclass finds the views in the inflated tree and hands them to the
 * constructor in its parameter order.
 */
public abstract class ActivityRefitCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final MotorSlidingTabLayout vZoneIndexTabLayout;

  @NonNull
  public final ViewPager vZoneIndexVP;

  @NonNull
  public final FrameLayout vpContainer;

  public ActivityRefitCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, TextView rightBtn, ImageView topBg, LinearLayoutCompat topLayout,
      ImageView vBackIV, MotorSlidingTabLayout vZoneIndexTabLayout, ViewPager vZoneIndexVP,
      FrameLayout vpContainer) {
    // _localFieldCount is the number of observable fields the binding tracks, and the base class
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.rightBtn = rightBtn;
    this.topBg = topBg;
    this.topLayout = topLayout;
    this.vBackIV = vBackIV;
    this.vZoneIndexTabLayout = vZoneIndexTabLayout;
    this.vZoneIndexVP = vZoneIndexVP;
    this.vpContainer = vpContainer;
  }

  public static ActivityRefitCalculatorBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
    // which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefitCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefitCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the layout id decides
    // which binding class the mapper returns.
    return (ActivityRefitCalculatorBinding)bind(component, view, R.layout.activity_refit_calculator);
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRefitCalculatorBinding)inflateInternal(inflater, R.layout.activity_refit_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefitCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree is left detached and takes no layout params
    // from a parent.
    return (ActivityRefitCalculatorBinding)inflateInternal(inflater, R.layout.activity_refit_calculator, null, false, component);
  }
}
