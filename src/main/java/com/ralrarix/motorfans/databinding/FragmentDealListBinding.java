/*
 * Exposes the views of R.layout.fragment_deal_list, a SlidingTabLayout2 and a ScrollableViewPager,
 * as public final fields. Static inflate and bind methods create the concrete binding either from
 * a fresh inflation or from an existing view. The overloads without a component argument fill it
 * in with DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenderen.android.ui.ScrollableViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class FragmentDealListBinding extends ViewDataBinding {
  /**
   * This field is set once by the constructor from the view that the subclass found by id.
   */
  @NonNull
  public final SlidingTabLayout2 vDealTabLayout;

  @NonNull
  public final ScrollableViewPager vMotorDealSubViewPager;

  protected FragmentDealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 vDealTabLayout,
      ScrollableViewPager vMotorDealSubViewPager) {
    // The local field count tells ViewDataBinding how many observable fields it must keep listener
    // slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.vDealTabLayout = vDealTabLayout;
    this.vMotorDealSubViewPager = vMotorDealSubViewPager;
  }

  @NonNull
  public static FragmentDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that need the root attached later pass attachToRoot as false, so the parent is used
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<FragmentDealListBinding>inflateInternal(inflater, R.layout.fragment_deal_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the one-argument inflate overload.
    return ViewDataBinding.<FragmentDealListBinding>inflateInternal(inflater, R.layout.fragment_deal_list, null, false, component);
  }

  public static FragmentDealListBinding bind(@NonNull View view) {
    // This binds a view that is already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup choose this layout's binding class. The result is cast to this
    // type.
    return (FragmentDealListBinding)bind(component, view, R.layout.fragment_deal_list);
  }
}
