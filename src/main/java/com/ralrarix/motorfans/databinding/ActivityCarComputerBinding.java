/*
 * Gives typed access to 25 views of layout activity_car_computer: nine TextViews, seven
 * ImageViews, five EditTexts, three LinearLayouts and one RelativeLayout. There are no bindable
 * variables, so after construction the class only holds these references for the screen code to
 * read and edit. Instances come from the static inflate or bind factories. The overloads without a
 * component use DataBindingUtil's default and delegate to the deprecated ones, which pass this
 * layout's id to ViewDataBinding.inflateInternal or bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityCarComputerBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null; idBack is filled from the view with resource id
   * id_back, as mapped in ActivityCarComputerBindingImpl.
   */
  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView vAskHintTV;

  @NonNull
  public final LinearLayout vAskLL;

  @NonNull
  public final TextView vCarNameTV;

  @NonNull
  public final EditText vCarPriceET;

  @NonNull
  public final ImageView vCarPriceIV;

  @NonNull
  public final TextView vCarPriceTV;

  @NonNull
  public final EditText vInsuranceET;

  @NonNull
  public final ImageView vInsuranceIV;

  @NonNull
  public final ImageView vNecessaryIV;

  @NonNull
  public final LinearLayout vNecessaryLL;

  @NonNull
  public final TextView vNecessaryPrice2TV;

  @NonNull
  public final TextView vNecessaryPriceDescTV;

  @NonNull
  public final TextView vNecessaryPriceTV;

  @NonNull
  public final LinearLayout vNecessaryWrapperLL;

  @NonNull
  public final EditText vPurchaseTaxET;

  @NonNull
  public final ImageView vPurchaseTaxIV;

  @NonNull
  public final EditText vRegistrationFeeET;

  @NonNull
  public final ImageView vRegistrationFeeIV;

  @NonNull
  public final TextView vTaxRate;

  @NonNull
  public final RelativeLayout vTopRL;

  @NonNull
  public final TextView vTotalPriceTV;

  @NonNull
  public final TextView vTrafficHintTV;

  @NonNull
  public final EditText vVehicleET;

  @NonNull
  public final ImageView vVehicleIV;

  /**
   * Parameters follow field order. Several share a type, for example the five EditTexts, so an
   * argument put in the wrong place still compiles but wires the wrong view.
   */
  protected ActivityCarComputerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idBack,
      TextView vAskHintTV,
      LinearLayout vAskLL,
      TextView vCarNameTV,
      EditText vCarPriceET,
      ImageView vCarPriceIV,
      TextView vCarPriceTV,
      EditText vInsuranceET,
      ImageView vInsuranceIV,
      ImageView vNecessaryIV,
      LinearLayout vNecessaryLL,
      TextView vNecessaryPrice2TV,
      TextView vNecessaryPriceDescTV,
      TextView vNecessaryPriceTV,
      LinearLayout vNecessaryWrapperLL,
      EditText vPurchaseTaxET,
      ImageView vPurchaseTaxIV,
      EditText vRegistrationFeeET,
      ImageView vRegistrationFeeIV,
      TextView vTaxRate,
      RelativeLayout vTopRL,
      TextView vTotalPriceTV,
      TextView vTrafficHintTV,
      EditText vVehicleET,
      ImageView vVehicleIV) {
    // _localFieldCount is passed through unchanged; ActivityCarComputerBindingImpl passes 0
    // because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBack = idBack;
    this.vAskHintTV = vAskHintTV;
    this.vAskLL = vAskLL;
    this.vCarNameTV = vCarNameTV;
    this.vCarPriceET = vCarPriceET;
    this.vCarPriceIV = vCarPriceIV;
    this.vCarPriceTV = vCarPriceTV;
    this.vInsuranceET = vInsuranceET;
    this.vInsuranceIV = vInsuranceIV;
    this.vNecessaryIV = vNecessaryIV;
    this.vNecessaryLL = vNecessaryLL;
    this.vNecessaryPrice2TV = vNecessaryPrice2TV;
    this.vNecessaryPriceDescTV = vNecessaryPriceDescTV;
    this.vNecessaryPriceTV = vNecessaryPriceTV;
    this.vNecessaryWrapperLL = vNecessaryWrapperLL;
    this.vPurchaseTaxET = vPurchaseTaxET;
    this.vPurchaseTaxIV = vPurchaseTaxIV;
    this.vRegistrationFeeET = vRegistrationFeeET;
    this.vRegistrationFeeIV = vRegistrationFeeIV;
    this.vTaxRate = vTaxRate;
    this.vTopRL = vTopRL;
    this.vTotalPriceTV = vTotalPriceTV;
    this.vTrafficHintTV = vTrafficHintTV;
    this.vVehicleET = vVehicleET;
    this.vVehicleIV = vVehicleIV;
  }

  @NonNull
  public static ActivityCarComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<ActivityCarComputerBinding>inflateInternal(inflater, R.layout.activity_car_computer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityCarComputerBinding>inflateInternal(inflater, R.layout.activity_car_computer, null, false, component);
  }

  public static ActivityCarComputerBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarComputerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view tree came from activity_car_computer.
    return (ActivityCarComputerBinding)bind(component, view, R.layout.activity_car_computer);
  }
}
