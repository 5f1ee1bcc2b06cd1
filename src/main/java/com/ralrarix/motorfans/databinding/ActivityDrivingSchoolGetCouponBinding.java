/*
 * Holds typed references to the views of the driving-school coupon layout and offers static
 * factories that create or attach such a binding. Callers either inflate
 * R.layout.activity_driving_school_get_coupon or bind a tree already inflated from it. Both paths
 * go through ViewDataBinding, which returns the subclass instance whose constructor fills these
 * fields. The fields are final and set once, so they always point at the views of the tree that
 * existed when the binding was built.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.LocationPermissionErrorView;

/**
 * Abstract: a subclass such as ActivityDrivingSchoolGetCouponBindingImpl finds the views in the
 * tree and passes them up. This class only stores them and exposes the factories.
 */
public abstract class ActivityDrivingSchoolGetCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction01;

  @NonNull
  public final ConstraintLayout clAction02;

  @NonNull
  public final ConstraintLayout clSuccessRoot;

  @NonNull
  public final ConstraintLayout clVerificationCodeParent;

  @NonNull
  public final View collapsingToolbar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Receives the layout's root view. The subclass passes bindings[0], the tree root, here, so this
   * is the same view the binding treats as its root.
   */
  @NonNull
  public final FrameLayout flContentRoot;

  @NonNull
  public final FrameLayout flMerchantRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivRulesState;

  @NonNull
  public final ImageView ivSuccessClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvRecommendContent;

  @NonNull
  public final TextView tRecommend;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEvaluateSubmit;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSuccessClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LocationPermissionErrorView vLocationErrorView;

  /**
   * The views arrive in the same order as the fields. _localFieldCount sizes the base class's
   * table of observed fields, and the subclass passes 0.
   */
  protected ActivityDrivingSchoolGetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAction01,
      ConstraintLayout clAction02,
      ConstraintLayout clSuccessRoot,
      ConstraintLayout clVerificationCodeParent,
      View collapsingToolbar,
      TextView emptyText,
      EditText etPhoneNumber,
      EditText etUserName,
      EditText etVerificationCode,
      FrameLayout flContentRoot,
      FrameLayout flMerchantRoot,
      AppCompatImageView ivBack,
      ImageView ivRulesState,
      ImageView ivSuccessClose,
      ImageView ivTop,
      LinearLayout llTab,
      RecyclerView rvRecommendContent,
      TextView tRecommend,
      TextView tvCity,
      TextView tvEvaluateSubmit,
      TextView tvGetVerificationCode,
      TextView tvNearby,
      TextView tvRules,
      TextView tvSuccessClose,
      TextView tvTitle,
      TextView tvType,
      LocationPermissionErrorView vLocationErrorView) {
    // Must come first, as Java requires. ViewDataBinding keeps the component and root and sets up
    // its observer slots there. The assignments below only copy view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction01 = clAction01;
    this.clAction02 = clAction02;
    this.clSuccessRoot = clSuccessRoot;
    this.clVerificationCodeParent = clVerificationCodeParent;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyText = emptyText;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.etVerificationCode = etVerificationCode;
    this.flContentRoot = flContentRoot;
    this.flMerchantRoot = flMerchantRoot;
    this.ivBack = ivBack;
    this.ivRulesState = ivRulesState;
    this.ivSuccessClose = ivSuccessClose;
    this.ivTop = ivTop;
    this.llTab = llTab;
    this.rvRecommendContent = rvRecommendContent;
    this.tRecommend = tRecommend;
    this.tvCity = tvCity;
    this.tvEvaluateSubmit = tvEvaluateSubmit;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvNearby = tvNearby;
    this.tvRules = tvRules;
    this.tvSuccessClose = tvSuccessClose;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vLocationErrorView = vLocationErrorView;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot true the
   * inflated tree is added to root; otherwise root, if not null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityDrivingSchoolGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object. inflateInternal inflates this layout's id and returns
   * the binding made for its root, typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static ActivityDrivingSchoolGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingSchoolGetCouponBinding>inflateInternal(inflater, R.layout.activity_driving_school_get_coupon, root, attachToRoot, component);
  }

  /**
   * Routes to the two-argument overload with the default component, so the tree gets no parent.
   */
  @NonNull
  public static ActivityDrivingSchoolGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false means the root view is neither attached nor given parent layout
   * parameters. The caller must add getRoot() to a container itself.
   */
  @Deprecated
  @NonNull
  public static ActivityDrivingSchoolGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingSchoolGetCouponBinding>inflateInternal(inflater, R.layout.activity_driving_school_get_coupon, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_driving_school_get_coupon rather than inflating a
   * new one. The view is expected to be that layout's root, since the lookup is keyed by this
   * layout id.
   */
  public static ActivityDrivingSchoolGetCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind maps the tree for the given layout id and returns the base type, hence
   * the cast.
   */
  @Deprecated
  public static ActivityDrivingSchoolGetCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrivingSchoolGetCouponBinding)bind(component, view, R.layout.activity_driving_school_get_coupon);
  }
}
