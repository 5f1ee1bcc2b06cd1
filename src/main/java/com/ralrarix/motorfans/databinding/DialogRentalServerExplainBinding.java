/*
 * Gives typed access to the views of the dialog_rental_server_explain layout: one delete ImageView
 * and five rows, each a LinearLayout paired with the TextView that shows its value. Callers get an
 * instance in one of two ways: inflate the layout through a static inflate overload, or wrap a
 * view that is already inflated with bind. Every path ends in a ViewDataBinding call keyed by this
 * layout id, and that call builds the concrete subclass. The constructor only stores the views it
 * is handed, so the fields are set once per binding and never change.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DialogRentalServerExplainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  /**
   * Each row container below is followed by its value TextView: discount, equipment, insurance,
   * mileage and sesame, in that order, matching the constructor parameters.
   */
  @NonNull
  public final LinearLayout vDiscountLL;

  @NonNull
  public final TextView vDiscountValueTV;

  @NonNull
  public final LinearLayout vEquipmentLL;

  @NonNull
  public final TextView vEquipmentValueTV;

  @NonNull
  public final LinearLayout vInsuranceLL;

  @NonNull
  public final TextView vInsuranceValueTV;

  @NonNull
  public final LinearLayout vMileageLL;

  @NonNull
  public final TextView vMileageValueTV;

  @NonNull
  public final LinearLayout vSesameLL;

  @NonNull
  public final TextView vSesameValueTV;

  /**
   * Called by the concrete subclass after it has found the views. _localFieldCount goes straight
   * to ViewDataBinding, and the subclass shown passes 0 because nothing observable is tracked.
   */
  protected DialogRentalServerExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      LinearLayout vDiscountLL,
      TextView vDiscountValueTV,
      LinearLayout vEquipmentLL,
      TextView vEquipmentValueTV,
      LinearLayout vInsuranceLL,
      TextView vInsuranceValueTV,
      LinearLayout vMileageLL,
      TextView vMileageValueTV,
      LinearLayout vSesameLL,
      TextView vSesameValueTV) {
    // The base constructor must run before any field is assigned, as Java requires for a super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.vDiscountLL = vDiscountLL;
    this.vDiscountValueTV = vDiscountValueTV;
    this.vEquipmentLL = vEquipmentLL;
    this.vEquipmentValueTV = vEquipmentValueTV;
    this.vInsuranceLL = vInsuranceLL;
    this.vInsuranceValueTV = vInsuranceValueTV;
    this.vMileageLL = vMileageLL;
    this.vMileageValueTV = vMileageValueTV;
    this.vSesameLL = vSesameLL;
    this.vSesameValueTV = vSesameValueTV;
  }

  @NonNull
  public static DialogRentalServerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers never need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRentalServerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this class to its XML. root and attachToRoot pass through
    // unchanged, so with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<DialogRentalServerExplainBinding>inflateInternal(inflater, R.layout.dialog_rental_server_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRentalServerExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRentalServerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any container until the
    // caller adds it.
    return ViewDataBinding.<DialogRentalServerExplainBinding>inflateInternal(inflater, R.layout.dialog_rental_server_explain, null, false, component);
  }

  public static DialogRentalServerExplainBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bound and inflated instances are built alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRentalServerExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base class returns for this layout id. The view passed in
    // must be the root of dialog_rental_server_explain for the result to be this type.
    return (DialogRentalServerExplainBinding)bind(component, view, R.layout.dialog_rental_server_explain);
  }
}
