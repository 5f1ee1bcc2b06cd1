/*
 * Exposes a FrameLayout, a RecyclerView and a TextView from
 * R.layout.fragment_m_motor_type_car_list as public final fields. The static inflate and bind
 * factories each pass the layout id to a ViewDataBinding helper and cast the result to this type.
 * The shorter overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms that take a component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentMMotorTypeCarListBinding extends ViewDataBinding {
  /**
   * This is a child container, not the layout's root. It is assigned once in the constructor, like
   * vGroupTVV and recyclerView.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView vGroupTVV;

  protected FragmentMMotorTypeCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      RecyclerView recyclerView,
      TextView vGroupTVV) {
    // The local field count goes to ViewDataBinding so it can reserve listener slots for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.vGroupTVV = vGroupTVV;
  }

  @NonNull
  public static FragmentMMotorTypeCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. attachToRoot false keeps the view detached while the parent
    // still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMMotorTypeCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds its binding, which is cast here.
    return ViewDataBinding.<FragmentMMotorTypeCarListBinding>inflateInternal(inflater, R.layout.fragment_m_motor_type_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMMotorTypeCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, matching inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMMotorTypeCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentMMotorTypeCarListBinding>inflateInternal(inflater, R.layout.fragment_m_motor_type_car_list, null, false, component);
  }

  public static FragmentMMotorTypeCarListBinding bind(@NonNull View view) {
    // This wraps an existing view of this layout in a binding without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMMotorTypeCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding class, and the result is then cast.
    return (FragmentMMotorTypeCarListBinding)bind(component, view, R.layout.fragment_m_motor_type_car_list);
  }
}
