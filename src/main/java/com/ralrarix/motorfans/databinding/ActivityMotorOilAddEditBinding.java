/*
 * Holds typed references to the views of the activity_motor_oil_add_edit layout and offers static
 * ways to inflate that layout or attach to one already inflated. Every inflate and bind overload
 * without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. Those overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The concrete subclass produced by those library
 * calls fills every final view field through the protected constructor, so a caller receives a
 * fully wired binding and only reads the fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract so that instances come only from the inflate and bind factories below; the subclass
 * built by the library maps each view of the layout to its field before the caller sees it.
 */
public abstract class ActivityMotorOilAddEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView bar4TvTilte;

  @NonNull
  public final ImageView ivCusBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView oilTypeTV;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView vAddTimeTV;

  @NonNull
  public final TextView vCarNameTV;

  @NonNull
  public final RelativeLayout vCarRL;

  @NonNull
  public final RelativeLayout vDescHintRL;

  @NonNull
  public final TextView vFullOilTV;

  @NonNull
  public final TextView vKmValueTV;

  @NonNull
  public final TextView vLightTV;

  /**
   * The five EditText fields from vMachineMoneyET through vRealUnitPriceET are the editable inputs
   * held here; this class declares no bindable variables, so anything typed into them has to be
   * read from these fields directly.
   */
  @NonNull
  public final EditText vMachineMoneyET;

  @NonNull
  public final EditText vMachineOilValueET;

  @NonNull
  public final EditText vMachineUnitPriceET;

  @NonNull
  public final RelativeLayout vOilTypeRL;

  @NonNull
  public final EditText vRealDiscountET;

  @NonNull
  public final EditText vRealPriceET;

  @NonNull
  public final EditText vRealUnitPriceET;

  @NonNull
  public final TextView vRecordBtn;

  @NonNull
  public final TextView vRecordBtnTV;

  @NonNull
  public final RelativeLayout vTimeAddRL;

  @NonNull
  public final TextView vUnFullOilTV;

  @NonNull
  public final TextView vUnLightTV;

  @NonNull
  public final TextView vUnRecordBtn;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observable-field listeners from it, and the subclass
   * passes 0 because nothing here is observed.
   */
  protected ActivityMotorOilAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bar4TvTilte,
      ImageView ivCusBack,
      ImageView ivMore,
      TextView oilTypeTV,
      TextView text,
      TextView vAddTimeTV,
      TextView vCarNameTV,
      RelativeLayout vCarRL,
      RelativeLayout vDescHintRL,
      TextView vFullOilTV,
      TextView vKmValueTV,
      TextView vLightTV,
      EditText vMachineMoneyET,
      EditText vMachineOilValueET,
      EditText vMachineUnitPriceET,
      RelativeLayout vOilTypeRL,
      EditText vRealDiscountET,
      EditText vRealPriceET,
      EditText vRealUnitPriceET,
      TextView vRecordBtn,
      TextView vRecordBtnTV,
      RelativeLayout vTimeAddRL,
      TextView vUnFullOilTV,
      TextView vUnLightTV,
      TextView vUnRecordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar4TvTilte = bar4TvTilte;
    this.ivCusBack = ivCusBack;
    this.ivMore = ivMore;
    this.oilTypeTV = oilTypeTV;
    this.text = text;
    this.vAddTimeTV = vAddTimeTV;
    this.vCarNameTV = vCarNameTV;
    this.vCarRL = vCarRL;
    this.vDescHintRL = vDescHintRL;
    this.vFullOilTV = vFullOilTV;
    this.vKmValueTV = vKmValueTV;
    this.vLightTV = vLightTV;
    this.vMachineMoneyET = vMachineMoneyET;
    this.vMachineOilValueET = vMachineOilValueET;
    this.vMachineUnitPriceET = vMachineUnitPriceET;
    this.vOilTypeRL = vOilTypeRL;
    this.vRealDiscountET = vRealDiscountET;
    this.vRealPriceET = vRealPriceET;
    this.vRealUnitPriceET = vRealUnitPriceET;
    this.vRecordBtn = vRecordBtn;
    this.vRecordBtnTV = vRecordBtnTV;
    this.vTimeAddRL = vTimeAddRL;
    this.vUnFullOilTV = vUnFullOilTV;
    this.vUnLightTV = vUnLightTV;
    this.vUnRecordBtn = vUnRecordBtn;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityMotorOilAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorOilAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for the
    // resulting view tree; component is handed on for any instance binding adapters.
    return ViewDataBinding.<ActivityMotorOilAddEditBinding>inflateInternal(inflater, R.layout.activity_motor_oil_add_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, going through the component overload with null and false.
   */
  @NonNull
  public static ActivityMotorOilAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorOilAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorOilAddEditBinding>inflateInternal(inflater, R.layout.activity_motor_oil_add_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; view is
   * expected to be that layout's root.
   */
  public static ActivityMotorOilAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorOilAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ActivityMotorOilAddEditBinding)bind(component, view, R.layout.activity_motor_oil_add_edit);
  }
}
