/*
 * Holds the final references to sixteen views of a dialog layout, several of them app-specific
 * widget classes, and the static factories for its binding. The constructor stores each passed
 * view once. Component-free inflate and bind overloads forward DataBindingUtil's default component
 * to the deprecated ones. Those resolve R.layout.dialog_car_follow_success through inflateInternal
 * or bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView;

public abstract class DialogCarFollowSuccessBinding extends ViewDataBinding {
  /**
   * AppCompatImageView rather than ImageView; the view at this id must be of that class.
   */
  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final MobileAndVerificationCodeView mobileAndVerification;

  @NonNull
  public final MotorActPriceView vActPriceView;

  @NonNull
  public final TextView vAskTV;

  @NonNull
  public final TextView vBrandTV;

  @NonNull
  public final LinearLayout vCityContainerLL;

  @NonNull
  public final TextView vCityTV;

  @NonNull
  public final FrameLayout vCloseFL;

  /**
   * Typed only as View, so no layout methods are reachable without a cast.
   */
  @NonNull
  public final View vContainerLL;

  @NonNull
  public final LinearLayout vInquiredRateLL;

  @NonNull
  public final TextView vInquiredRateTV;

  /**
   * ClearableEditText is an app widget; this field needs that class at its id in the layout.
   */
  @NonNull
  public final ClearableEditText vNameET;

  @NonNull
  public final View vPrivacyHintIV;

  @NonNull
  public final TextView vRuleTV;

  @NonNull
  public final ImageView vStyleIV;

  @NonNull
  public final View viewTop;

  /**
   * Sixteen views follow in the order of slots 1 to 16 used by the concrete binding.
   */
  protected DialogCarFollowSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAgree,
      MobileAndVerificationCodeView mobileAndVerification,
      MotorActPriceView vActPriceView,
      TextView vAskTV,
      TextView vBrandTV,
      LinearLayout vCityContainerLL,
      TextView vCityTV,
      FrameLayout vCloseFL,
      View vContainerLL,
      LinearLayout vInquiredRateLL,
      TextView vInquiredRateTV,
      ClearableEditText vNameET,
      View vPrivacyHintIV,
      TextView vRuleTV,
      ImageView vStyleIV,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.mobileAndVerification = mobileAndVerification;
    this.vActPriceView = vActPriceView;
    this.vAskTV = vAskTV;
    this.vBrandTV = vBrandTV;
    this.vCityContainerLL = vCityContainerLL;
    this.vCityTV = vCityTV;
    this.vCloseFL = vCloseFL;
    this.vContainerLL = vContainerLL;
    this.vInquiredRateLL = vInquiredRateLL;
    this.vInquiredRateTV = vInquiredRateTV;
    this.vNameET = vNameET;
    this.vPrivacyHintIV = vPrivacyHintIV;
    this.vRuleTV = vRuleTV;
    this.vStyleIV = vStyleIV;
    // Last of the assignments; every field is set here and none changes afterwards, since all are
    // final.
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogCarFollowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component while keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarFollowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, which may be null, only supplies layout params.
    return ViewDataBinding.<DialogCarFollowSuccessBinding>inflateInternal(inflater, R.layout.dialog_car_follow_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarFollowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarFollowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is not attached anywhere.
    return ViewDataBinding.<DialogCarFollowSuccessBinding>inflateInternal(inflater, R.layout.dialog_car_follow_success, null, false, component);
  }

  public static DialogCarFollowSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarFollowSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (DialogCarFollowSuccessBinding)bind(component, view, R.layout.dialog_car_follow_success);
  }
}
