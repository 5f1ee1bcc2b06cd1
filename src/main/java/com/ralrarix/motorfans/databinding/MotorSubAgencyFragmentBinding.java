/*
 * Declares the binding type for the motor_sub_agency_fragment layout. It exposes an ImageView, two
 * TextViews, a RecyclerView and a FrameLayout as non-null final fields, with no bindable
 * variables. Callers get an instance from inflate or bind. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones, which pass the fixed layout
 * id to ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class MotorSubAgencyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vAgencyApply;

  /**
   * Written with the fully qualified android.widget.TextView because TextView is not imported
   * here.
   */
  @NonNull
  public final android.widget.TextView vAgencyCategory1;

  @NonNull
  public final android.widget.TextView vAgencyCategory2;

  @NonNull
  public final RecyclerView vAgencyRV;

  @NonNull
  public final FrameLayout vStateFL;

  /**
   * The parameter order must match the order in which the concrete subclass casts its bindings
   * array slots.
   */
  protected MotorSubAgencyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vAgencyApply,
      android.widget.TextView vAgencyCategory1,
      android.widget.TextView vAgencyCategory2,
      RecyclerView vAgencyRV,
      FrameLayout vStateFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAgencyApply = vAgencyApply;
    this.vAgencyCategory1 = vAgencyCategory1;
    this.vAgencyCategory2 = vAgencyCategory2;
    this.vAgencyRV = vAgencyRV;
    this.vStateFL = vStateFL;
  }

  @NonNull
  public static MotorSubAgencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotorSubAgencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<MotorSubAgencyFragmentBinding>inflateInternal(inflater, R.layout.motor_sub_agency_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MotorSubAgencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotorSubAgencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached to any parent; the caller must add it.
    return ViewDataBinding.<MotorSubAgencyFragmentBinding>inflateInternal(inflater, R.layout.motor_sub_agency_fragment, null, false, component);
  }

  public static MotorSubAgencyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorSubAgencyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a motor_sub_agency_fragment layout for the cast to hold.
    return (MotorSubAgencyFragmentBinding)bind(component, view, R.layout.motor_sub_agency_fragment);
  }
}
