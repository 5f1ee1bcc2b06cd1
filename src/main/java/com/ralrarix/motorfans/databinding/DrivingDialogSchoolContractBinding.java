/*
 * Holds typed references to the fourteen views of the driving_dialog_school_contract layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.driving_dialog_school_contract. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views in through the
 * constructor, and the final fields keep them from then on.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DrivingDialogSchoolContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhoneDialogBtnGetcode;

  @NonNull
  public final EditText bindPhoneDialogEtCode;

  @NonNull
  public final EditText bindPhoneDialogEtPhone;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView vBtnTV;

  @NonNull
  public final LinearLayout vCodeLL;

  @NonNull
  public final LinearLayout vContentLL;

  @NonNull
  public final View vDividerLineView;

  @NonNull
  public final TextView vModifyTV;

  @NonNull
  public final LinearLayout vRadioLL;

  @NonNull
  public final FrameLayout vRightCloseIV;

  @NonNull
  public final ImageView vSelectIV;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields the binding tracks.
   */
  public DrivingDialogSchoolContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bindPhoneDialogBtnGetcode, EditText bindPhoneDialogEtCode,
      EditText bindPhoneDialogEtPhone, TextView privacyText, TextView vBtnTV, LinearLayout vCodeLL,
      LinearLayout vContentLL, View vDividerLineView, TextView vModifyTV, LinearLayout vRadioLL,
      FrameLayout vRightCloseIV, ImageView vSelectIV, View vShadowView, TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneDialogBtnGetcode = bindPhoneDialogBtnGetcode;
    this.bindPhoneDialogEtCode = bindPhoneDialogEtCode;
    this.bindPhoneDialogEtPhone = bindPhoneDialogEtPhone;
    this.privacyText = privacyText;
    this.vBtnTV = vBtnTV;
    this.vCodeLL = vCodeLL;
    this.vContentLL = vContentLL;
    this.vDividerLineView = vDividerLineView;
    this.vModifyTV = vModifyTV;
    this.vRadioLL = vRadioLL;
    this.vRightCloseIV = vRightCloseIV;
    this.vSelectIV = vSelectIV;
    this.vShadowView = vShadowView;
    this.vTitleTV = vTitleTV;
  }

  /**
   * The view must have been inflated from driving_dialog_school_contract, because the layout id
   * passed further down is fixed.
   */
  public static DrivingDialogSchoolContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned binding's root view itself. With true, the inflated view is added to root.
   */
  @NonNull
  public static DrivingDialogSchoolContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the data binding library which binding class to build for the view. The
   * result is cast to this type.
   */
  @Deprecated
  public static DrivingDialogSchoolContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DrivingDialogSchoolContractBinding)ViewDataBinding.<DrivingDialogSchoolContractBinding>bind(component, view, R.layout.driving_dialog_school_contract);
  }

  /**
   * Both inflate overloads that take a parent end here, with the parent and attach flag passed on
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static DrivingDialogSchoolContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrivingDialogSchoolContractBinding>inflateInternal(inflater, R.layout.driving_dialog_school_contract, root, attachToRoot, component);
  }

  @NonNull
  public static DrivingDialogSchoolContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a parent until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static DrivingDialogSchoolContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrivingDialogSchoolContractBinding>inflateInternal(inflater, R.layout.driving_dialog_school_contract, null, false, component);
  }
}
