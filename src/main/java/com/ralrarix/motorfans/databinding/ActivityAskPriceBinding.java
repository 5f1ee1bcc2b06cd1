/*
 * Declares the typed view handles for the ask-price screen layout and the static factories that
 * produce them. Each field is a final reference to one view, set once through the protected
 * constructor by the concrete subclass from the views the base binding found in the inflated
 * hierarchy. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_ask_price, while bind wraps a view tree that already exists, and both hand
 * back the instance the data binding mapper picks for that layout. The layout declares no
 * variables, so screen code works on these views directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.LocationPermissionErrorView;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;
import com.ralrarix.motorfans.view.bar.BarStyle1;

/**
 * Abstract with a protected constructor, so instances come only from inflate or bind and never
 * from a direct constructor call.
 */
public abstract class ActivityAskPriceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSuccessParent;

  @NonNull
  public final ConstraintLayout clUMDetailParent;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flChooseContainer;

  /**
   * This handle is typed as AppCompatImageView by its full name, while the other image handles are
   * plain ImageView, so callers get the AppCompat subtype here only.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAgree;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final ImageView ivUMPic;

  @NonNull
  public final FrameLayout llCityContainer;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MobileAndVerificationCodeView mobileAndVerification;

  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * Holds the app's HorizontalRecyclerView, which is a different view and type from
   * vEmptyAgencyRecommendCarRV, a plain RecyclerView.
   */
  @NonNull
  public final HorizontalRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlCarContainer;

  @NonNull
  public final BarStyle1 titleBar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvChooseCar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUMDesc;

  @NonNull
  public final TextView tvUMName;

  @NonNull
  public final MotorActPriceView vActPriceView;

  @NonNull
  public final FrameLayout vContainerLL;

  @NonNull
  public final RecyclerView vEmptyAgencyRecommendCarRV;

  @NonNull
  public final LinearLayout vEmptyAgencyRecommendLL;

  @NonNull
  public final LinearLayout vEmptyLocalCityLL;

  @NonNull
  public final TextView vInquiredRateTV;

  @NonNull
  public final LocationPermissionErrorView vLocationErrorView;

  /**
   * Views arrive by position, and the subclass fills each one by casting a fixed slot of its
   * bindings array. Any reordering or new parameter here has to be matched there, or a view lands
   * in the wrong field or the cast throws ClassCastException. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityAskPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSuccessParent,
      ConstraintLayout clUMDetailParent,
      FrameLayout content, TextView emptyText,
      EditText etName,
      FrameLayout flChooseContainer,
      androidx.appcompat.widget.AppCompatImageView ivAgree,
      ImageView ivCar, ImageView ivCityArrow,
      ImageView ivUMPic, FrameLayout llCityContainer,
      LinearLayout llContentParent,
      LinearLayout llRecommend,
      LinearLayout llTab,
      MobileAndVerificationCodeView mobileAndVerification,
      NestedScrollView nestScrollView,
      HorizontalRecyclerView recyclerview,
      RelativeLayout rlCarContainer,
      BarStyle1 titleBar,
      TextView tvAsk,
      TextView tvBrandName,
      TextView tvChooseCar,
      TextView tvCity,
      TextView tvNearby,
      TextView tvRecommend,
      TextView tvRule,
      TextView tvUMDesc,
      TextView tvUMName,
      MotorActPriceView vActPriceView,
      FrameLayout vContainerLL,
      RecyclerView vEmptyAgencyRecommendCarRV,
      LinearLayout vEmptyAgencyRecommendLL,
      LinearLayout vEmptyLocalCityLL,
      TextView vInquiredRateTV,
      LocationPermissionErrorView vLocationErrorView) {
    // The base binding is set up before any view field is assigned, and each final field below is
    // written exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuccessParent = clSuccessParent;
    this.clUMDetailParent = clUMDetailParent;
    this.content = content;
    this.emptyText = emptyText;
    this.etName = etName;
    this.flChooseContainer = flChooseContainer;
    this.ivAgree = ivAgree;
    this.ivCar = ivCar;
    this.ivCityArrow = ivCityArrow;
    this.ivUMPic = ivUMPic;
    this.llCityContainer = llCityContainer;
    this.llContentParent = llContentParent;
    this.llRecommend = llRecommend;
    this.llTab = llTab;
    this.mobileAndVerification = mobileAndVerification;
    this.nestScrollView = nestScrollView;
    this.recyclerview = recyclerview;
    this.rlCarContainer = rlCarContainer;
    this.titleBar = titleBar;
    this.tvAsk = tvAsk;
    this.tvBrandName = tvBrandName;
    this.tvChooseCar = tvChooseCar;
    this.tvCity = tvCity;
    this.tvNearby = tvNearby;
    this.tvRecommend = tvRecommend;
    this.tvRule = tvRule;
    this.tvUMDesc = tvUMDesc;
    this.tvUMName = tvUMName;
    this.vActPriceView = vActPriceView;
    this.vContainerLL = vContainerLL;
    this.vEmptyAgencyRecommendCarRV = vEmptyAgencyRecommendCarRV;
    this.vEmptyAgencyRecommendLL = vEmptyAgencyRecommendLL;
    this.vEmptyLocalCityLL = vEmptyLocalCityLL;
    this.vInquiredRateTV = vInquiredRateTV;
    this.vLocationErrorView = vLocationErrorView;
  }

  /**
   * Uses the default component. With attachToRoot true the new hierarchy is added to root; with
   * false, root only supplies layout parameters. root may be null.
   */
  @NonNull
  public static ActivityAskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly as an Object, which the library casts later; the non-deprecated
   * overload above passes the default instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskPriceBinding>inflateInternal(inflater, R.layout.activity_ask_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityAskPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityAskPriceBinding>inflateInternal(inflater, R.layout.activity_ask_price, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from activity_ask_price.
   */
  public static ActivityAskPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind looking up the binding class by the layout id passed here.
    return (ActivityAskPriceBinding)bind(component, view, R.layout.activity_ask_price);
  }
}
