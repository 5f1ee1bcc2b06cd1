/*
 * Exposes an ImageView, a MotorSlidingTabLayout and a ViewPager from
 * R.layout.fragment_garage_motor_info, plus one bindable variable held in mVh. Callers get an
 * instance through the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding helpers. setVh is abstract, so storing the variable and scheduling a rebind
 * belong to the concrete subclass, while getVh reads the field directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class FragmentGarageMotorInfoBinding extends ViewDataBinding {
  /**
   * This is assigned once by the constructor from the view that the subclass located by id.
   */
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final MotorSlidingTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected FragmentGarageMotorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublish,
      MotorSlidingTabLayout tablayout,
      ViewPager viewPager) {
    // The local field count passed here lets the base class reserve listener slots for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations decide how the value is stored and whether a rebind follows; a null value is
   * allowed.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // This returns the field as it stands, which is null until something assigns it.
    return mVh;
  }

  @NonNull
  public static FragmentGarageMotorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here. With attachToRoot false, the parent only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarageMotorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentGarageMotorInfoBinding>inflateInternal(inflater, R.layout.fragment_garage_motor_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGarageMotorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarageMotorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentGarageMotorInfoBinding>inflateInternal(inflater, R.layout.fragment_garage_motor_info, null, false, component);
  }

  public static FragmentGarageMotorInfoBinding bind(@NonNull View view) {
    // This binds an existing view that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarageMotorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding class, and the result is then cast.
    return (FragmentGarageMotorInfoBinding)bind(component, view, R.layout.fragment_garage_motor_info);
  }
}
