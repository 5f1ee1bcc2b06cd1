/*
 * Exposes the eight views of R.layout.activity_custom_motor_feedback as public final fields. These
 * are two AddCertificateLayout widgets, two AppCompatEditText inputs, two ImageViews and two
 * TextViews. Instances come from the static inflate and bind factories, which pass that layout id
 * to ViewDataBinding helpers. The concrete subclass fills the fields through the protected
 * constructor in a fixed parameter order. Factory overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout;

/**
 * Callers use inflate or bind rather than the constructor. Every view field is final and non-null
 * by annotation.
 */
public abstract class ActivityCustomMotorFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AddCertificateLayout addCheZhao;

  @NonNull
  public final AddCertificateLayout addLicense;

  @NonNull
  public final AppCompatEditText editBrand;

  @NonNull
  public final AppCompatEditText editMotor;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivPrivacyAgreement;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSubmitAction;

  /**
   * Each view type appears twice in a row, such as addCheZhao and addLicense, or editBrand and
   * editMotor. Swapping arguments within a pair would still compile but point fields at the wrong
   * views. The subclass passes bindings slots 1 to 8 in this order.
   */
  protected ActivityCustomMotorFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddCertificateLayout addCheZhao,
      AddCertificateLayout addLicense,
      AppCompatEditText editBrand,
      AppCompatEditText editMotor,
      ImageView imageBack,
      ImageView ivPrivacyAgreement,
      TextView tvPrivacyAgreement,
      TextView tvSubmitAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCheZhao = addCheZhao;
    this.addLicense = addLicense;
    this.editBrand = editBrand;
    this.editMotor = editMotor;
    this.imageBack = imageBack;
    this.ivPrivacyAgreement = ivPrivacyAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSubmitAction = tvSubmitAction;
  }

  @NonNull
  public static ActivityCustomMotorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. When attachToRoot is false, root only provides layout parameters and
    // the caller attaches the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomMotorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the caller's component to the shared ViewDataBinding inflate helper.
    return ViewDataBinding.<ActivityCustomMotorFeedbackBinding>inflateInternal(inflater, R.layout.activity_custom_motor_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomMotorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomMotorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root carries no container layout parameters.
    return ViewDataBinding.<ActivityCustomMotorFeedbackBinding>inflateInternal(inflater, R.layout.activity_custom_motor_feedback, null, false, component);
  }

  public static ActivityCustomMotorFeedbackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMotorFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the untyped base result for this layout id to this class.
    return (ActivityCustomMotorFeedbackBinding)bind(component, view, R.layout.activity_custom_motor_feedback);
  }
}
