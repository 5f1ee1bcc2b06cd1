/*
 * Declares the brand list and container views of the motor interest layout, and the factories that
 * inflate R.layout.activity_motor_interest or bind an existing view of it. Inflate overloads
 * without a component fill in DataBindingUtil's default and call the deprecated overloads, which
 * go to inflateInternal. Both view fields are final and assigned once in the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityMotorInterestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView motorInterestRvBrands;

  /**
   * Typed only as ViewGroup, so callers can add or remove children but get no narrower type.
   */
  @NonNull
  public final ViewGroup motorInterestStub;

  /**
   * The subclass supplies the views it located by id, in this parameter order.
   */
  protected ActivityMotorInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView motorInterestRvBrands,
      ViewGroup motorInterestStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorInterestRvBrands = motorInterestRvBrands;
    this.motorInterestStub = motorInterestStub;
  }

  @NonNull
  public static ActivityMotorInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; root and attachToRoot keep the meaning they have in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorInterestBinding>inflateInternal(inflater, R.layout.activity_motor_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // The default-component path inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is fixed to false because root is null here.
    return ViewDataBinding.<ActivityMotorInterestBinding>inflateInternal(inflater, R.layout.activity_motor_interest, null, false, component);
  }

  public static ActivityMotorInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of activity_motor_interest.
    return (ActivityMotorInterestBinding)bind(component, view, R.layout.activity_motor_interest);
  }
}
