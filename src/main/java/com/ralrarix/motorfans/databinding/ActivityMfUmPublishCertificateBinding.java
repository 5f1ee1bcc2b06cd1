/*
 * Declares the typed view fields for the certificate publish screen, together with the static
 * factories that create a binding from that layout. Each inflate overload ends in inflateInternal
 * with R.layout.activity_mf_um_publish_certificate, and each bind overload ends in the superclass
 * bind with that same layout id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() along. ActivityMfUmPublishCertificateBindingImpl supplies
 * every view through the constructor, and the fields cannot change after that.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView;

public abstract class ActivityMfUmPublishCertificateBinding extends ViewDataBinding {
  @NonNull
  public final AddCertificateLayout addCheZhao;

  @NonNull
  public final AddCertificateLayout addFuBen;

  @NonNull
  public final AddCertificateLayout addLicense;

  @NonNull
  public final View dividerEnvironmentBottom;

  @NonNull
  public final View dividerEnvironmentTop;

  @NonNull
  public final View dividerNumBottom;

  @NonNull
  public final View dividerNumTop;

  @NonNull
  public final View dividerScrap;

  /**
   * One of the two radio buttons in radioGroup; ActivityMfUmPublishCertificateBindingImpl tags it
   * "2" and gives it two shape backgrounds in executeBindings.
   */
  @NonNull
  public final AppCompatRadioButton fourType;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final LinearLayout layoutEnvironment;

  @NonNull
  public final LinearLayout layoutMotorNum;

  @NonNull
  public final LinearLayout layoutRegTime;

  @NonNull
  public final RelativeLayout layoutScrapTime;

  @NonNull
  public final NestedScrollView nsMfUmPublishCertificate;

  /**
   * Holds fourType and threeType, so reading the checked button's tag tells which of the two was
   * chosen.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView scrapTitle;

  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final TextView textDiscardTime;

  @NonNull
  public final TextView textRegTime;

  /**
   * The other radio button; the subclass tags it "1" and styles it exactly like fourType.
   */
  @NonNull
  public final AppCompatRadioButton threeType;

  @NonNull
  public final AppCompatTextView tvCheZhaoDesc;

  @NonNull
  public final AppCompatTextView tvLicenseDesc;

  @NonNull
  public final TextView tvMfUmPublishCertificateLicenseNumberTitle;

  @NonNull
  public final TextView tvMfUmPublishCertificateRegTimeTitle;

  @NonNull
  public final AppCompatTextView tvUmPublishCertificateLicenseContent;

  @NonNull
  public final AppCompatTextView tvUsedMotorPublishLicenseDisableDesc;

  /**
   * The root view of the layout, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final MotorLicenseView viewLicense;

  /**
   * The views arrive in a fixed order that the subclass's super call must follow; several
   * parameters share a type, such as the five View dividers, so swapping two of them would still
   * compile but would put the wrong view in a field.
   */
  public ActivityMfUmPublishCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddCertificateLayout addCheZhao, AddCertificateLayout addFuBen,
      AddCertificateLayout addLicense, View dividerEnvironmentBottom, View dividerEnvironmentTop,
      View dividerNumBottom, View dividerNumTop, View dividerScrap, AppCompatRadioButton fourType,
      AppCompatImageView imageBack, LinearLayout layoutEnvironment, LinearLayout layoutMotorNum,
      LinearLayout layoutRegTime, RelativeLayout layoutScrapTime, NestedScrollView nsMfUmPublishCertificate,
      RadioGroup radioGroup, TextView scrapTitle, AppCompatTextView textConfirm,
      TextView textDiscardTime, TextView textRegTime, AppCompatRadioButton threeType,
      AppCompatTextView tvCheZhaoDesc, AppCompatTextView tvLicenseDesc,
      TextView tvMfUmPublishCertificateLicenseNumberTitle,
      TextView tvMfUmPublishCertificateRegTimeTitle,
      AppCompatTextView tvUmPublishCertificateLicenseContent,
      AppCompatTextView tvUsedMotorPublishLicenseDisableDesc, FrameLayout viewContainer,
      MotorLicenseView viewLicense) {
    // Stores the component, the root view and the count of observed fields in ViewDataBinding
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCheZhao = addCheZhao;
    this.addFuBen = addFuBen;
    this.addLicense = addLicense;
    this.dividerEnvironmentBottom = dividerEnvironmentBottom;
    this.dividerEnvironmentTop = dividerEnvironmentTop;
    this.dividerNumBottom = dividerNumBottom;
    this.dividerNumTop = dividerNumTop;
    this.dividerScrap = dividerScrap;
    this.fourType = fourType;
    this.imageBack = imageBack;
    this.layoutEnvironment = layoutEnvironment;
    this.layoutMotorNum = layoutMotorNum;
    this.layoutRegTime = layoutRegTime;
    this.layoutScrapTime = layoutScrapTime;
    this.nsMfUmPublishCertificate = nsMfUmPublishCertificate;
    this.radioGroup = radioGroup;
    this.scrapTitle = scrapTitle;
    this.textConfirm = textConfirm;
    this.textDiscardTime = textDiscardTime;
    this.textRegTime = textRegTime;
    this.threeType = threeType;
    this.tvCheZhaoDesc = tvCheZhaoDesc;
    this.tvLicenseDesc = tvLicenseDesc;
    this.tvMfUmPublishCertificateLicenseNumberTitle = tvMfUmPublishCertificateLicenseNumberTitle;
    this.tvMfUmPublishCertificateRegTimeTitle = tvMfUmPublishCertificateRegTimeTitle;
    this.tvUmPublishCertificateLicenseContent = tvUmPublishCertificateLicenseContent;
    this.tvUsedMotorPublishLicenseDisableDesc = tvUsedMotorPublishLicenseDisableDesc;
    this.viewContainer = viewContainer;
    this.viewLicense = viewLicense;
  }

  /**
   * Passes root and attachToRoot through unchanged; with attachToRoot true, the inflated layout is
   * added to root as well as returned.
   */
  @NonNull
  public static ActivityMfUmPublishCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMfUmPublishCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it; the
    // explicit type argument gives this concrete return type.
    return ViewDataBinding.<ActivityMfUmPublishCertificateBinding>inflateInternal(inflater, R.layout.activity_mf_um_publish_certificate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no layout params from a parent.
   */
  @NonNull
  public static ActivityMfUmPublishCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMfUmPublishCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMfUmPublishCertificateBinding>inflateInternal(inflater, R.layout.activity_mf_um_publish_certificate, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityMfUmPublishCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMfUmPublishCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass resolves the binding for the view from the layout id, and the cast narrows
    // the result to this type.
    return (ActivityMfUmPublishCertificateBinding)bind(component, view, R.layout.activity_mf_um_publish_certificate);
  }
}
