/*
 * Provides the binding type for R.layout.fragment_neo_sub_pager, giving typed access to a
 * ViewPager and a MotorSlidingTabLayout. The inflate overloads build a new tree through
 * inflateInternal. The bind overloads attach to an existing tree through ViewDataBinding.bind.
 * Each fills in DataBindingUtil.getDefaultComponent() when the caller gives no component.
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

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class FragmentNeoSubPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager neoSubViewpager;

  @NonNull
  public final MotorSlidingTabLayout vBrandTabLayout;

  /**
   * Both views arrive already cast by the subclass, which reads them from the inflated tree.
   */
  protected FragmentNeoSubPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager neoSubViewpager,
      MotorSlidingTabLayout vBrandTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.neoSubViewpager = neoSubViewpager;
    this.vBrandTabLayout = vBrandTabLayout;
  }

  @NonNull
  public static FragmentNeoSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the overload that takes a component, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeoSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeoSubPagerBinding>inflateInternal(inflater, R.layout.fragment_neo_sub_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeoSubPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same shortcut, but the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeoSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached for the caller to add.
    return ViewDataBinding.<FragmentNeoSubPagerBinding>inflateInternal(inflater, R.layout.fragment_neo_sub_pager, null, false, component);
  }

  public static FragmentNeoSubPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeoSubPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of fragment_neo_sub_pager.
    return (FragmentNeoSubPagerBinding)bind(component, view, R.layout.fragment_neo_sub_pager);
  }
}
