/*
 * Exposes the four views of fragment_refit_calculator_endurance: a commit TextView and three
 * EditText inputs. Static inflate and bind factories pass
 * R.layout.fragment_refit_calculator_endurance to ViewDataBinding, which creates the concrete
 * subclass and fills these fields through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract base whose final fields are filled once by the subclass constructor.
 */
public abstract class FragmentRefitCalculatorEnduranceBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, so any click handling is set by the caller.
   */
  @NonNull
  public final TextView commitBtn;

  /**
   * The three inputs are plain EditText fields; this binding does no parsing or validation of
   * their text.
   */
  @NonNull
  public final EditText lrCapacitanceEt;

  @NonNull
  public final EditText lrMotorPowerEt;

  @NonNull
  public final EditText lrNominalVoltageEt;

  /**
   * Order matters because three parameters share the EditText type; the subclass passes slots 2, 3
   * and 4 in this order.
   */
  protected FragmentRefitCalculatorEnduranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitBtn,
      EditText lrCapacitanceEt,
      EditText lrMotorPowerEt,
      EditText lrNominalVoltageEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.lrCapacitanceEt = lrCapacitanceEt;
    this.lrMotorPowerEt = lrMotorPowerEt;
    this.lrNominalVoltageEt = lrNominalVoltageEt;
  }

  /**
   * Uses the default component, which may be null.
   */
  @NonNull
  public static FragmentRefitCalculatorEnduranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params, and attachToRoot decides whether the inflated view is also added to
   * it.
   */
  @Deprecated
  @NonNull
  public static FragmentRefitCalculatorEnduranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefitCalculatorEnduranceBinding>inflateInternal(inflater, R.layout.fragment_refit_calculator_endurance, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static FragmentRefitCalculatorEnduranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefitCalculatorEnduranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefitCalculatorEnduranceBinding>inflateInternal(inflater, R.layout.fragment_refit_calculator_endurance, null, false, component);
  }

  /**
   * For an already inflated view of this layout; the existing views are wrapped, not recreated.
   */
  public static FragmentRefitCalculatorEnduranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCalculatorEnduranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from fragment_refit_calculator_endurance.
    return (FragmentRefitCalculatorEnduranceBinding)bind(component, view, R.layout.fragment_refit_calculator_endurance);
  }
}
