/*
 * Exposes the twenty-one views of the activity_driving_class_detail layout as public final fields:
 * twelve text views, three image views, three linear layouts, a frame layout, a RecyclerView and a
 * NoTouchRecyclerView. The constructor just stores what it is given. The static inflate and bind
 * methods delegate to ViewDataBinding, which resolves the concrete binding from
 * R.layout.activity_driving_class_detail and returns it as this type. Because the fields are final
 * and set once, a caller that holds the binding always sees the same view objects for its
 * lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.NoTouchRecyclerView;

public abstract class ActivityDrivingClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final LinearLayout vBottomLL;

  @NonNull
  public final TextView vClassDescTV;

  @NonNull
  public final TextView vClassWeChatTV;

  @NonNull
  public final FrameLayout vContentFL;

  /**
   * A plain TextView despite its name, so it has no button behaviour of its own beyond what a
   * TextView offers.
   */
  @NonNull
  public final TextView vCouponBtn;

  @NonNull
  public final LinearLayout vCouponLL;

  @NonNull
  public final TextView vCouponPriceTV;

  @NonNull
  public final RecyclerView vDescRV;

  @NonNull
  public final TextView vGroupPriceTV;

  @NonNull
  public final ImageView vLogoIV;

  @NonNull
  public final TextView vNameTV;

  @NonNull
  public final LinearLayout vPriceDetailLL;

  @NonNull
  public final TextView vPriceTV;

  @NonNull
  public final TextView vPriceTagFirstTV;

  @NonNull
  public final TextView vPriceTagSecondTV;

  /**
   * Typed ImageView although the name ends in TV, so it shows drawables, not text. Casting it to
   * TextView would fail at run time.
   */
  @NonNull
  public final ImageView vPriceTagThirdTV;

  @NonNull
  public final TextView vRefundDescTV;

  /**
   * Typed as the project's NoTouchRecyclerView subclass, so callers get that type without a cast.
   */
  @NonNull
  public final NoTouchRecyclerView vTagRV;

  /**
   * Separate from vPriceTagThirdTV: this one is a TextView.
   */
  @NonNull
  public final TextView vThirdPriceTagTV;

  /**
   * The twenty-one views follow the alphabetical order of the field names, so an implementation
   * must pass them in that order. Swapping two arguments of the same type, such as two TextViews,
   * still compiles and silently exchanges their fields.
   */
  public ActivityDrivingClassDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idBack, TextView idTitle, LinearLayout vBottomLL,
      TextView vClassDescTV, TextView vClassWeChatTV, FrameLayout vContentFL, TextView vCouponBtn,
      LinearLayout vCouponLL, TextView vCouponPriceTV, RecyclerView vDescRV,
      TextView vGroupPriceTV, ImageView vLogoIV, TextView vNameTV, LinearLayout vPriceDetailLL,
      TextView vPriceTV, TextView vPriceTagFirstTV, TextView vPriceTagSecondTV,
      ImageView vPriceTagThirdTV, TextView vRefundDescTV, NoTouchRecyclerView vTagRV,
      TextView vThirdPriceTagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBack = idBack;
    this.idTitle = idTitle;
    this.vBottomLL = vBottomLL;
    this.vClassDescTV = vClassDescTV;
    this.vClassWeChatTV = vClassWeChatTV;
    this.vContentFL = vContentFL;
    this.vCouponBtn = vCouponBtn;
    this.vCouponLL = vCouponLL;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vDescRV = vDescRV;
    this.vGroupPriceTV = vGroupPriceTV;
    this.vLogoIV = vLogoIV;
    this.vNameTV = vNameTV;
    this.vPriceDetailLL = vPriceDetailLL;
    this.vPriceTV = vPriceTV;
    this.vPriceTagFirstTV = vPriceTagFirstTV;
    this.vPriceTagSecondTV = vPriceTagSecondTV;
    this.vPriceTagThirdTV = vPriceTagThirdTV;
    this.vRefundDescTV = vRefundDescTV;
    this.vTagRV = vTagRV;
    this.vThirdPriceTagTV = vThirdPriceTagTV;
  }

  /**
   * Passes the default component that DataBindingUtil holds, which may be null. root gives layout
   * parameters, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDrivingClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrivingClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, so this cast-free return
    // relies on that class extending this one.
    return ViewDataBinding.<ActivityDrivingClassDetailBinding>inflateInternal(inflater, R.layout.activity_driving_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrivingClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrivingClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingClassDetailBinding>inflateInternal(inflater, R.layout.activity_driving_class_detail, null, false, component);
  }

  public static ActivityDrivingClassDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrivingClassDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_driving_class_detail layout for the cast to
    // this type to hold.
    return (ActivityDrivingClassDetailBinding)bind(component, view, R.layout.activity_driving_class_detail);
  }
}
