/*
 * Declares the view references for the fragment_refit_calculator_extreme_speed layout and the
 * static ways to obtain a binding for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take a component. From
 * there, every inflate path ends in ViewDataBinding.inflateInternal and every bind path ends in
 * ViewDataBinding.bind, both with this layout id. The fields are final and are set once, by the
 * constructor, which a concrete subclass calls.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRefitCalculatorExtremeSpeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView hotModelSelect;

  @NonNull
  public final EditText hsHubDiameterEt;

  @NonNull
  public final EditText hsNominalVoltageEt;

  @NonNull
  public final EditText hsRatedSpeedEt;

  @NonNull
  public final EditText hsTireFetalEt;

  @NonNull
  public final EditText hsTireWidthEt;

  @NonNull
  public final ImageView newWheelManualBtn;

  @NonNull
  public final TextView selectPartBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView wheelManualBtn;

  /**
   * Parameters follow the alphabetical field order. Several share a type, so a subclass that swaps
   * two still compiles but wires the wrong view; the order it passes must match exactly.
   */
  @SuppressWarnings("deprecation")
  public FragmentRefitCalculatorExtremeSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomView, TextView commitBtn, TextView hotModelSelect,
      EditText hsHubDiameterEt, EditText hsNominalVoltageEt, EditText hsRatedSpeedEt,
      EditText hsTireFetalEt, EditText hsTireWidthEt, ImageView newWheelManualBtn,
      TextView selectPartBtn, TextView tv1, ImageView wheelManualBtn) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.commitBtn = commitBtn;
    this.hotModelSelect = hotModelSelect;
    this.hsHubDiameterEt = hsHubDiameterEt;
    this.hsNominalVoltageEt = hsNominalVoltageEt;
    this.hsRatedSpeedEt = hsRatedSpeedEt;
    this.hsTireFetalEt = hsTireFetalEt;
    this.hsTireWidthEt = hsTireWidthEt;
    this.newWheelManualBtn = newWheelManualBtn;
    this.selectPartBtn = selectPartBtn;
    this.tv1 = tv1;
    this.wheelManualBtn = wheelManualBtn;
  }

  @NonNull
  public static FragmentRefitCalculatorExtremeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefitCalculatorExtremeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentRefitCalculatorExtremeSpeedBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.fragment_refit_calculator_extreme_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefitCalculatorExtremeSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefitCalculatorExtremeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is attached to nothing and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentRefitCalculatorExtremeSpeedBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.fragment_refit_calculator_extreme_speed, null, false, component);
  }

  public static FragmentRefitCalculatorExtremeSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCalculatorExtremeSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the library for this layout id and casts it to this type.
    return (FragmentRefitCalculatorExtremeSpeedBinding)bind(component, view, com.ralrarix.motorfans.R.layout.fragment_refit_calculator_extreme_speed);
  }
}
