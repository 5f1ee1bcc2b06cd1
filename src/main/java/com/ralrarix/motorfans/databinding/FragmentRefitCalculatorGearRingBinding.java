/*
 * Declares twenty-one view references for the fragment_refit_calculator_gear_ring layout and the
 * factories that create or attach a binding for it. The fields are EditText, TextView, ImageView
 * and FrameLayout views that the layout gives ids. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the gear ring layout id, and the bind overloads reach
 * ViewDataBinding.bind with it. Both fill in DataBindingUtil.getDefaultComponent() when no
 * component is passed. A concrete subclass builds the instance and hands every view to the
 * constructor.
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

public abstract class FragmentRefitCalculatorGearRingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView asbManualBtn;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText cqcsEt;

  @NonNull
  public final EditText cqkdEt;

  @NonNull
  public final EditText cqzjEt;

  @NonNull
  public final TextView hotModelSelect;

  @NonNull
  public final EditText kcjjEt;

  @NonNull
  public final EditText lgzjEt;

  @NonNull
  public final TextView newHotModelSelect;

  /**
   * Declared as TextView despite the Et suffix, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView newWheelDiameterEt;

  @NonNull
  public final ImageView newWheelManualBtn;

  @NonNull
  public final EditText newWheelThicknessEt;

  @NonNull
  public final EditText newWheelWidthEt;

  @NonNull
  public final EditText sckdEt;

  @NonNull
  public final TextView selectPartBtn;

  @NonNull
  public final EditText wheelDiameterEt;

  /**
   * Also declared as TextView rather than EditText, like newWheelDiameterEt.
   */
  @NonNull
  public final TextView wheelDiameterValueEt;

  @NonNull
  public final ImageView wheelManualBtn;

  @NonNull
  public final EditText wheelThicknessEt;

  @NonNull
  public final EditText wheelWidthEt;

  /**
   * Parameters follow the alphabetical field order. With eleven EditText parameters of similar
   * names, a subclass that swaps two still compiles but wires the wrong field, so the order it
   * passes must match exactly.
   */
  @SuppressWarnings("deprecation")
  public FragmentRefitCalculatorGearRingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView asbManualBtn, FrameLayout bottomView, TextView commitBtn,
      EditText cqcsEt, EditText cqkdEt, EditText cqzjEt, TextView hotModelSelect, EditText kcjjEt,
      EditText lgzjEt, TextView newHotModelSelect, TextView newWheelDiameterEt,
      ImageView newWheelManualBtn, EditText newWheelThicknessEt, EditText newWheelWidthEt,
      EditText sckdEt, TextView selectPartBtn, EditText wheelDiameterEt,
      TextView wheelDiameterValueEt, ImageView wheelManualBtn, EditText wheelThicknessEt,
      EditText wheelWidthEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asbManualBtn = asbManualBtn;
    this.bottomView = bottomView;
    this.commitBtn = commitBtn;
    this.cqcsEt = cqcsEt;
    this.cqkdEt = cqkdEt;
    this.cqzjEt = cqzjEt;
    this.hotModelSelect = hotModelSelect;
    this.kcjjEt = kcjjEt;
    this.lgzjEt = lgzjEt;
    this.newHotModelSelect = newHotModelSelect;
    this.newWheelDiameterEt = newWheelDiameterEt;
    this.newWheelManualBtn = newWheelManualBtn;
    this.newWheelThicknessEt = newWheelThicknessEt;
    this.newWheelWidthEt = newWheelWidthEt;
    this.sckdEt = sckdEt;
    this.selectPartBtn = selectPartBtn;
    this.wheelDiameterEt = wheelDiameterEt;
    this.wheelDiameterValueEt = wheelDiameterValueEt;
    this.wheelManualBtn = wheelManualBtn;
    this.wheelThicknessEt = wheelThicknessEt;
    this.wheelWidthEt = wheelWidthEt;
  }

  @NonNull
  public static FragmentRefitCalculatorGearRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefitCalculatorGearRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only a parent for layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return ViewDataBinding.<FragmentRefitCalculatorGearRingBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.fragment_refit_calculator_gear_ring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefitCalculatorGearRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefitCalculatorGearRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the root view itself.
    return ViewDataBinding.<FragmentRefitCalculatorGearRingBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.fragment_refit_calculator_gear_ring, null, false, component);
  }

  public static FragmentRefitCalculatorGearRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCalculatorGearRingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the gear ring layout and casts the library's result to
    // this type.
    return (FragmentRefitCalculatorGearRingBinding)bind(component, view, com.ralrarix.motorfans.R.layout.fragment_refit_calculator_gear_ring);
  }
}
