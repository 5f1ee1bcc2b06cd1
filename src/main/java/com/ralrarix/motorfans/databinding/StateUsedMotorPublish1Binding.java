/*
 * Declares the views of the state_used_motor_publish1 layout as public final fields, plus three
 * bindable variables: a UserMotOldPublishContact.View2, a UsedMotorPublishDto and a
 * LifecycleOwner. The protected constructor takes every view in the alphabetical order of the
 * field names and stores each one once. A subclass supplies those views and implements the three
 * abstract setters. The getters return the stored references, or null until the matching setter
 * runs. Static inflate and bind methods all resolve to the state_used_motor_publish1 layout id,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView;
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto;
import com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorFPView;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView;

public abstract class StateUsedMotorPublish1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnnextMamager;

  @NonNull
  public final ConstraintLayout clWechat;

  /**
   * The divider fields, like viewExceptBrandLine, viewSplitLine and xiahuaxian, are typed as plain
   * View. Showing or hiding them needs only setVisibility and no cast.
   */
  @NonNull
  public final View dividerBuyPrice;

  @NonNull
  public final View dividerEnvironment;

  @NonNull
  public final View dividerLiCheng;

  @NonNull
  public final View dividerLicense;

  @NonNull
  public final View dividerMotorNum;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerScrap;

  /**
   * etArrearsPrice, etContent, etLiCheng and etPrice are EditText, while etCount is a TextView and
   * etWechat is a ClearableEditText. Code that reads input must use the declared type, not the
   * prefix.
   */
  @NonNull
  public final EditText etArrearsPrice;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView etCount;

  @NonNull
  public final EditText etLiCheng;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ClearableEditText etWechat;

  /**
   * fourthType, threeType, type1, type2 and guohuType1 to guohuType5 are AppCompatRadioButton.
   * Which of rgType, rgGuohuType or rgEnvirType holds each one is set by the layout, not by this
   * class.
   */
  @NonNull
  public final AppCompatRadioButton fourthType;

  /**
   * fpNum and viewLicMotor are project view classes; this binding only holds references to them
   * and calls nothing on them.
   */
  @NonNull
  public final MotorFPView fpNum;

  @NonNull
  public final AppCompatRadioButton guohuType1;

  @NonNull
  public final AppCompatRadioButton guohuType2;

  @NonNull
  public final AppCompatRadioButton guohuType3;

  @NonNull
  public final AppCompatRadioButton guohuType4;

  @NonNull
  public final AppCompatRadioButton guohuType5;

  /**
   * The iv fields and imgLic are ImageView, except ivWechat2Phone, which is AppCompatImageView.
   */
  @NonNull
  public final ImageView imgLic;

  @NonNull
  public final ImageView ivAgreeView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivDisagreeView;

  @NonNull
  public final ImageView ivMotorRightIcon;

  @NonNull
  public final ImageView ivPhoneTitleRightIcon;

  @NonNull
  public final ImageView ivSyncSelect;

  @NonNull
  public final AppCompatImageView ivWechat2Phone;

  @NonNull
  public final ConstraintLayout layoutShenHe;

  @NonNull
  public final LinearLayout llArrears;

  /**
   * Despite the ll prefix this is a HorizontalScrollView, and llScrapTime is a RelativeLayout. A
   * cast of either to LinearLayout would fail.
   */
  @NonNull
  public final HorizontalScrollView llChangedTimes;

  @NonNull
  public final LinearLayout llEnvironment;

  @NonNull
  public final LinearLayout llGuoHuParent;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMotorBrand;

  @NonNull
  public final LinearLayout llMotorCard;

  @NonNull
  public final LinearLayout llMotorNum;

  @NonNull
  public final LinearLayout llPhoneContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRegNum;

  @NonNull
  public final LinearLayout llRegTime;

  @NonNull
  public final RelativeLayout llScrapTime;

  @NonNull
  public final LinearLayout llTongbu;

  @NonNull
  public final LinearLayout llUploadFirst;

  /**
   * A ConstraintLayout, unlike most other ll fields.
   */
  @NonNull
  public final ConstraintLayout llUsedMotorPublishAgreementAnimationContent;

  @NonNull
  public final RelativeLayout llZhengBg;

  /**
   * Held by reference only; the verification view's own API is not used here.
   */
  @NonNull
  public final MobileAndVerificationCodeView mobileAndVerification;

  /**
   * The RadioGroup fields report checked changes only through listeners that caller code attaches,
   * because this class attaches none.
   */
  @NonNull
  public final RadioGroup rgEnvirType;

  @NonNull
  public final RadioGroup rgGuohuType;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlDisagree;

  /**
   * A LinearLayoutCompat, not a RelativeLayout like the other rl fields.
   */
  @NonNull
  public final LinearLayoutCompat rlExceptBrand;

  @NonNull
  public final RelativeLayout rlLiCheng;

  @NonNull
  public final RelativeLayout rlMotorCardTitle;

  @NonNull
  public final RelativeLayout rlPhoneTitle;

  /**
   * This class sets no adapter on the RecyclerView, so it shows items only after caller code
   * provides one.
   */
  @NonNull
  public final RecyclerView rvMotorImgs;

  @NonNull
  public final TextView scrapTitle;

  /**
   * The text fields are plain TextView like most tv fields, so the prefix does not mark a
   * different type.
   */
  @NonNull
  public final TextView textDiscardTime;

  @NonNull
  public final TextView textShenHe;

  @NonNull
  public final TextView textShenHeTitle;

  @NonNull
  public final AppCompatRadioButton threeType;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBao;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDisagree;

  /**
   * tvGuoHuDesc, tvShenHeDesc and tvWechat2PhoneDesc are AppCompatTextView; the other tv fields
   * are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvGuoHuDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMotorCardTitle;

  @NonNull
  public final TextView tvMotorCardTitleTip;

  @NonNull
  public final TextView tvMotorNumTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRegTime;

  @NonNull
  public final AppCompatTextView tvShenHeDesc;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUploadAgain;

  @NonNull
  public final AppCompatTextView tvWechat2PhoneDesc;

  @NonNull
  public final TextView tvWechatDesc;

  @NonNull
  public final TextView tvZhengTip;

  @NonNull
  public final TextView tvZhengType;

  @NonNull
  public final AppCompatRadioButton type1;

  @NonNull
  public final AppCompatRadioButton type2;

  @NonNull
  public final View viewExceptBrandLine;

  @NonNull
  public final MotorLicenseView viewLicMotor;

  @NonNull
  public final View viewSplitLine;

  @NonNull
  public final View xiahuaxian;

  /**
   * Written by the subclass's setView; getView returns it, or null until then.
   */
  @Bindable
  protected UserMotOldPublishContact.View2 mView;

  /**
   * Follows the same pattern for the UsedMotorPublishDto passed to setVo.
   */
  @Bindable
  protected UsedMotorPublishDto mVo;

  /**
   * Held only as a bindable variable; nothing in this class passes it to
   * ViewDataBinding.setLifecycleOwner.
   */
  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  /**
   * Parameters follow the fields' alphabetical order, and the body assigns each one to the field
   * of the same name. A subclass must pass its located views in exactly this order, or views land
   * in the wrong fields.
   */
  protected StateUsedMotorPublish1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnnextMamager,
      ConstraintLayout clWechat,
      View dividerBuyPrice,
      View dividerEnvironment,
      View dividerLiCheng,
      View dividerLicense,
      View dividerMotorNum,
      View dividerPhone,
      View dividerScrap,
      EditText etArrearsPrice,
      EditText etContent,
      TextView etCount,
      EditText etLiCheng,
      EditText etPrice,
      ClearableEditText etWechat,
      AppCompatRadioButton fourthType,
      MotorFPView fpNum,
      AppCompatRadioButton guohuType1,
      AppCompatRadioButton guohuType2,
      AppCompatRadioButton guohuType3,
      AppCompatRadioButton guohuType4,
      AppCompatRadioButton guohuType5,
      ImageView imgLic,
      ImageView ivAgreeView,
      ImageView ivBrandLogo,
      ImageView ivDisagreeView,
      ImageView ivMotorRightIcon,
      ImageView ivPhoneTitleRightIcon,
      ImageView ivSyncSelect,
      AppCompatImageView ivWechat2Phone,
      ConstraintLayout layoutShenHe,
      LinearLayout llArrears,
      HorizontalScrollView llChangedTimes,
      LinearLayout llEnvironment,
      LinearLayout llGuoHuParent,
      LinearLayout llLocation,
      LinearLayout llMotorBrand,
      LinearLayout llMotorCard,
      LinearLayout llMotorNum,
      LinearLayout llPhoneContent,
      LinearLayout llPrice,
      LinearLayout llRegNum,
      LinearLayout llRegTime,
      RelativeLayout llScrapTime,
      LinearLayout llTongbu,
      LinearLayout llUploadFirst,
      ConstraintLayout llUsedMotorPublishAgreementAnimationContent,
      RelativeLayout llZhengBg,
      MobileAndVerificationCodeView mobileAndVerification,
      RadioGroup rgEnvirType,
      RadioGroup rgGuohuType,
      RadioGroup rgType,
      RelativeLayout rlAgree,
      RelativeLayout rlDisagree,
      LinearLayoutCompat rlExceptBrand,
      RelativeLayout rlLiCheng,
      RelativeLayout rlMotorCardTitle,
      RelativeLayout rlPhoneTitle,
      RecyclerView rvMotorImgs,
      TextView scrapTitle,
      TextView textDiscardTime,
      TextView textShenHe,
      TextView textShenHeTitle,
      AppCompatRadioButton threeType,
      TextView tvAgree,
      TextView tvAgreement,
      TextView tvBao,
      TextView tvBrand,
      TextView tvDisagree,
      AppCompatTextView tvGuoHuDesc,
      TextView tvLocation,
      TextView tvMotorCardTitle,
      TextView tvMotorCardTitleTip,
      TextView tvMotorNumTitle,
      TextView tvPhoneTitle,
      TextView tvRegTime,
      AppCompatTextView tvShenHeDesc,
      TextView tvTimeTitle,
      TextView tvUploadAgain,
      AppCompatTextView tvWechat2PhoneDesc,
      TextView tvWechatDesc,
      TextView tvZhengTip,
      TextView tvZhengType,
      AppCompatRadioButton type1,
      AppCompatRadioButton type2,
      View viewExceptBrandLine,
      MotorLicenseView viewLicMotor,
      View viewSplitLine,
      View xiahuaxian) {
    // _localFieldCount is forwarded unchanged, and ViewDataBinding uses it to size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnnextMamager = btnnextMamager;
    this.clWechat = clWechat;
    this.dividerBuyPrice = dividerBuyPrice;
    this.dividerEnvironment = dividerEnvironment;
    this.dividerLiCheng = dividerLiCheng;
    this.dividerLicense = dividerLicense;
    this.dividerMotorNum = dividerMotorNum;
    this.dividerPhone = dividerPhone;
    this.dividerScrap = dividerScrap;
    this.etArrearsPrice = etArrearsPrice;
    this.etContent = etContent;
    this.etCount = etCount;
    this.etLiCheng = etLiCheng;
    this.etPrice = etPrice;
    this.etWechat = etWechat;
    this.fourthType = fourthType;
    this.fpNum = fpNum;
    this.guohuType1 = guohuType1;
    this.guohuType2 = guohuType2;
    this.guohuType3 = guohuType3;
    this.guohuType4 = guohuType4;
    this.guohuType5 = guohuType5;
    this.imgLic = imgLic;
    this.ivAgreeView = ivAgreeView;
    this.ivBrandLogo = ivBrandLogo;
    this.ivDisagreeView = ivDisagreeView;
    this.ivMotorRightIcon = ivMotorRightIcon;
    this.ivPhoneTitleRightIcon = ivPhoneTitleRightIcon;
    this.ivSyncSelect = ivSyncSelect;
    this.ivWechat2Phone = ivWechat2Phone;
    this.layoutShenHe = layoutShenHe;
    this.llArrears = llArrears;
    this.llChangedTimes = llChangedTimes;
    this.llEnvironment = llEnvironment;
    this.llGuoHuParent = llGuoHuParent;
    this.llLocation = llLocation;
    this.llMotorBrand = llMotorBrand;
    this.llMotorCard = llMotorCard;
    this.llMotorNum = llMotorNum;
    this.llPhoneContent = llPhoneContent;
    this.llPrice = llPrice;
    this.llRegNum = llRegNum;
    this.llRegTime = llRegTime;
    this.llScrapTime = llScrapTime;
    this.llTongbu = llTongbu;
    this.llUploadFirst = llUploadFirst;
    this.llUsedMotorPublishAgreementAnimationContent = llUsedMotorPublishAgreementAnimationContent;
    this.llZhengBg = llZhengBg;
    this.mobileAndVerification = mobileAndVerification;
    this.rgEnvirType = rgEnvirType;
    this.rgGuohuType = rgGuohuType;
    this.rgType = rgType;
    this.rlAgree = rlAgree;
    this.rlDisagree = rlDisagree;
    this.rlExceptBrand = rlExceptBrand;
    this.rlLiCheng = rlLiCheng;
    this.rlMotorCardTitle = rlMotorCardTitle;
    this.rlPhoneTitle = rlPhoneTitle;
    this.rvMotorImgs = rvMotorImgs;
    this.scrapTitle = scrapTitle;
    this.textDiscardTime = textDiscardTime;
    this.textShenHe = textShenHe;
    this.textShenHeTitle = textShenHeTitle;
    this.threeType = threeType;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvBao = tvBao;
    this.tvBrand = tvBrand;
    this.tvDisagree = tvDisagree;
    this.tvGuoHuDesc = tvGuoHuDesc;
    this.tvLocation = tvLocation;
    this.tvMotorCardTitle = tvMotorCardTitle;
    this.tvMotorCardTitleTip = tvMotorCardTitleTip;
    this.tvMotorNumTitle = tvMotorNumTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRegTime = tvRegTime;
    this.tvShenHeDesc = tvShenHeDesc;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUploadAgain = tvUploadAgain;
    this.tvWechat2PhoneDesc = tvWechat2PhoneDesc;
    this.tvWechatDesc = tvWechatDesc;
    this.tvZhengTip = tvZhengTip;
    this.tvZhengType = tvZhengType;
    this.type1 = type1;
    this.type2 = type2;
    this.viewExceptBrandLine = viewExceptBrandLine;
    this.viewLicMotor = viewLicMotor;
    this.viewSplitLine = viewSplitLine;
    this.xiahuaxian = xiahuaxian;
  }

  /**
   * Abstract: the subclass implementation decides whether setting this value triggers a rebind.
   */
  public abstract void setView(@Nullable UserMotOldPublishContact.View2 view);

  @Nullable
  public UserMotOldPublishContact.View2 getView() {
    return mView;
  }

  public abstract void setVo(@Nullable UsedMotorPublishDto vo);

  @Nullable
  public UsedMotorPublishDto getVo() {
    return mVo;
  }

  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  @NonNull
  public static StateUsedMotorPublish1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StateUsedMotorPublish1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates state_used_motor_publish1, attaches it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<StateUsedMotorPublish1Binding>inflateInternal(inflater, R.layout.state_used_motor_publish1, root, attachToRoot, component);
  }

  @NonNull
  public static StateUsedMotorPublish1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StateUsedMotorPublish1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the returned views are detached.
    return ViewDataBinding.<StateUsedMotorPublish1Binding>inflateInternal(inflater, R.layout.state_used_motor_publish1, null, false, component);
  }

  public static StateUsedMotorPublish1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StateUsedMotorPublish1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a state_used_motor_publish1 inflation; bind returns the
    // binding for that view.
    return (StateUsedMotorPublish1Binding)bind(component, view, R.layout.state_used_motor_publish1);
  }
}
