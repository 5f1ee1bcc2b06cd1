/*
 * Exposes a MotorSlidingTabLayout and a ViewPager from R.layout.fragment_live_more to callers.
 * Instances come from the static inflate or bind factories, which hand the layout id to
 * ViewDataBinding helpers. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

public abstract class FragmentLiveMoreBinding extends ViewDataBinding {
  /**
   * This field is set once by the constructor from the view the subclass found in the tree.
   */
  @NonNull
  public final MotorSlidingTabLayout ftablayout;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentLiveMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorSlidingTabLayout ftablayout,
      ViewPager viewpager) {
    // The local field count is passed through so the base class can size its storage for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftablayout = ftablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component. Use attachToRoot false when the parent will add the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentLiveMoreBinding>inflateInternal(inflater, R.layout.fragment_live_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, which is equivalent to inflate(inflater,
    // null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentLiveMoreBinding>inflateInternal(inflater, R.layout.fragment_live_more, null, false, component);
  }

  public static FragmentLiveMoreBinding bind(@NonNull View view) {
    // This binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id directs the lookup to this layout's binding class before the cast.
    return (FragmentLiveMoreBinding)bind(component, view, R.layout.fragment_live_more);
  }
}
