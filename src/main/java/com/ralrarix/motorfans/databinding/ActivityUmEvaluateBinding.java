/*
 * Holds the twenty-six views of the activity_um_evaluate layout in public final fields:
 * ConstraintLayout containers, EditText inputs, image views, a LoopSwitchView and text views. A
 * subclass finds the views and passes them to the protected constructor, which stores each one
 * once. The static inflate overloads create the tree from the layout, and bind wraps an existing
 * tree. The overloads without a component supply DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.LoopSwitchView;

public abstract class ActivityUmEvaluateBinding extends ViewDataBinding {
  /**
   * The eight ConstraintLayout fields, clAddressParent through clVerificationCodeParent, fill
   * slots 1 to 8 in the subclass, in declaration order.
   */
  @NonNull
  public final ConstraintLayout clAddressParent;

  @NonNull
  public final ConstraintLayout clCityParent;

  @NonNull
  public final ConstraintLayout clMotorInfoParent;

  @NonNull
  public final ConstraintLayout clMotorInfoShowParent;

  @NonNull
  public final ConstraintLayout clRegisteredDateParent;

  @NonNull
  public final ConstraintLayout clSuccessParent;

  @NonNull
  public final ConstraintLayout clTotalKilometresParent;

  @NonNull
  public final ConstraintLayout clVerificationCodeParent;

  /**
   * The three EditText fields fill slots 9 to 11, so the subclass casts those slots to EditText.
   */
  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as a TextView, not an ImageView, so text methods apply to it and image methods do not.
   */
  @NonNull
  public final TextView ivDesc;

  @NonNull
  public final ImageView ivRulesState;

  /**
   * LoopSwitchView is a view class inside this app. The subclass casts slot 15 to that exact type.
   */
  @NonNull
  public final LoopSwitchView lsvCarousel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEvaluateSubmit;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvMotorInfoTitle;

  @NonNull
  public final TextView tvRegisteredDate;

  @NonNull
  public final TextView tvTotalKilometres;

  /**
   * Typed as an AppCompatImageView, the same type as ivBack.
   */
  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * ivMotorInfoPic and tvRules are declared after viewBg, and they fill the last two slots, 25 and
   * 26.
   */
  @NonNull
  public final ImageView ivMotorInfoPic;

  @NonNull
  public final TextView tvRules;

  /**
   * There are twenty-six views, and each is stored in the field of the same name. The last three
   * parameters, viewBg, ivMotorInfoPic and tvRules, share one line but keep their place in the
   * order, so a subclass must pass them last and in that sequence.
   */
  protected ActivityUmEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressParent,
      ConstraintLayout clCityParent,
      ConstraintLayout clMotorInfoParent,
      ConstraintLayout clMotorInfoShowParent,
      ConstraintLayout clRegisteredDateParent,
      ConstraintLayout clSuccessParent,
      ConstraintLayout clTotalKilometresParent,
      ConstraintLayout clVerificationCodeParent,
      EditText etPhoneNumber,
      EditText etUserName,
      EditText etVerificationCode,
      AppCompatImageView ivBack,
      TextView ivDesc,
      ImageView ivRulesState,
      LoopSwitchView lsvCarousel,
      TextView tvAddress,
      TextView tvBack,
      TextView tvCity,
      TextView tvEvaluateSubmit,
      TextView tvGetVerificationCode,
      TextView tvMotorInfoTitle,
      TextView tvRegisteredDate,
      TextView tvTotalKilometres,
      AppCompatImageView viewBg, ImageView ivMotorInfoPic, TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressParent = clAddressParent;
    this.clCityParent = clCityParent;
    this.clMotorInfoParent = clMotorInfoParent;
    this.clMotorInfoShowParent = clMotorInfoShowParent;
    this.clRegisteredDateParent = clRegisteredDateParent;
    this.clSuccessParent = clSuccessParent;
    this.clTotalKilometresParent = clTotalKilometresParent;
    this.clVerificationCodeParent = clVerificationCodeParent;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.ivDesc = ivDesc;
    this.ivRulesState = ivRulesState;
    this.lsvCarousel = lsvCarousel;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvCity = tvCity;
    this.tvEvaluateSubmit = tvEvaluateSubmit;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvMotorInfoTitle = tvMotorInfoTitle;
    this.tvRegisteredDate = tvRegisteredDate;
    this.tvTotalKilometres = tvTotalKilometres;
    this.viewBg = viewBg;
    this.ivMotorInfoPic = ivMotorInfoPic;
    this.tvRules = tvRules;
  }

  @NonNull
  public static ActivityUmEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUmEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated activity_um_evaluate tree to root only if attachToRoot is true, then
    // returns its binding.
    return ViewDataBinding.<ActivityUmEvaluateBinding>inflateInternal(inflater, R.layout.activity_um_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUmEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUmEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the tree is returned without a ViewGroup parent.
    return ViewDataBinding.<ActivityUmEvaluateBinding>inflateInternal(inflater, R.layout.activity_um_evaluate, null, false, component);
  }

  public static ActivityUmEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUmEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through the activity_um_evaluate layout id, and
    // the cast assumes view came from that layout.
    return (ActivityUmEvaluateBinding)bind(component, view, R.layout.activity_um_evaluate);
  }
}
