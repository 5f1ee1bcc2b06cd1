/*
 * Exposes six final view references for the activity_motor_type_select layout, including a
 * MotorSlidingTabLayout and a ViewPager, and static factories that return a binding for it. The
 * inflate overloads create the tree from R.layout.activity_motor_type_select. The bind overloads
 * wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. Unlike a
 * binding that keeps its root privately, this one exposes its root frame publicly as clRoot.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class ActivityMotorTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MotorSlidingTabLayout vBrandTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSearchBg;

  /**
   * clRoot comes first because the subclass fills it with the root view itself. The other five
   * follow in the order back icon, title, tab layout, pager, search background.
   */
  protected ActivityMotorTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clRoot,
      AppCompatImageView ivBack,
      TextView tvTitle,
      MotorSlidingTabLayout vBrandTabLayout,
      ViewPager viewPager,
      View viewSearchBg) {
    // The view references are assigned only after the parent constructor has run, and they are
    // final, so they cannot change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vBrandTabLayout = vBrandTabLayout;
    this.viewPager = viewPager;
    this.viewSearchBg = viewSearchBg;
  }

  @NonNull
  public static ActivityMotorTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root, which may be null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorTypeSelectBinding>inflateInternal(inflater, R.layout.activity_motor_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMotorTypeSelectBinding>inflateInternal(inflater, R.layout.activity_motor_type_select, null, false, component);
  }

  public static ActivityMotorTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id, and the result is cast to this
    // type.
    return (ActivityMotorTypeSelectBinding)bind(component, view, R.layout.activity_motor_type_select);
  }
}
