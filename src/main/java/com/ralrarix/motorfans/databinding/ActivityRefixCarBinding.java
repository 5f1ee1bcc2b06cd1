/*
 * Declares the typed view fields for the car refit layout, activity_refix_car, and the static
 * factories that inflate it or bind an already inflated copy. The fields include an AppBarLayout
 * and CoordinatorLayout, a SwipeRefreshLayout, a MotorSlidingTabLayout and a ViewPager. A subclass
 * supplies them, and each factory reaches inflateInternal or the base bind with the layout's
 * resource id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;

/**
 * Fields are final and annotated non-null; they are assigned once in the constructor, so a view
 * replaced at runtime is not reflected here.
 */
public abstract class ActivityRefixCarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carportBtn;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final LinearLayout mallBrandHeadScroll;

  @NonNull
  public final CoordinatorLayout mallCoordinator;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView publishBtn;

  /**
   * Wraps refreshable content; its listener and refreshing state are set by whatever code uses
   * this binding.
   */
  @NonNull
  public final SwipeRefreshLayout slRefresh;

  @NonNull
  public final TextView sortBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayoutWhite;

  @NonNull
  public final View topViewBlack;

  @NonNull
  public final MotorSlidingTabLayout vZoneIndexTabLayout;

  /**
   * Belongs to androidx.viewpager rather than ViewPager2, so its adapter type follows that API.
   */
  @NonNull
  public final ViewPager vZoneIndexVP;

  /**
   * Eighteen view parameters follow _localFieldCount in alphabetical order of field name, and each
   * is stored in the field of the same name; swapping two of the same type gives no compile error.
   */
  public ActivityRefixCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView carImg, TextView carportBtn, ImageView imageBack,
      CardView imgLayout, LinearLayout mallBrandHeadScroll, CoordinatorLayout mallCoordinator,
      ImageView moreBtn, RelativeLayout parent, ImageView publishBtn,
      SwipeRefreshLayout slRefresh, TextView sortBtn, TextView subTitle, TextView title,
      RelativeLayout titleLayoutWhite, View topViewBlack,
      MotorSlidingTabLayout vZoneIndexTabLayout, ViewPager vZoneIndexVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carImg = carImg;
    this.carportBtn = carportBtn;
    this.imageBack = imageBack;
    this.imgLayout = imgLayout;
    this.mallBrandHeadScroll = mallBrandHeadScroll;
    this.mallCoordinator = mallCoordinator;
    this.moreBtn = moreBtn;
    this.parent = parent;
    this.publishBtn = publishBtn;
    this.slRefresh = slRefresh;
    this.sortBtn = sortBtn;
    this.subTitle = subTitle;
    this.title = title;
    this.titleLayoutWhite = titleLayoutWhite;
    this.topViewBlack = topViewBlack;
    this.vZoneIndexTabLayout = vZoneIndexTabLayout;
    this.vZoneIndexVP = vZoneIndexVP;
  }

  /**
   * Passes the default component from DataBindingUtil; root gives layout parameters, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityRefixCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRefixCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefixCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefixCarBinding>inflateInternal(inflater, R.layout.activity_refix_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefixCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefixCarBinding>inflateInternal(inflater, R.layout.activity_refix_car, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_refix_car, using the default component.
   */
  public static ActivityRefixCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the cast assumes view is the root of this layout.
   */
  @Deprecated
  public static ActivityRefixCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefixCarBinding)bind(component, view, R.layout.activity_refix_car);
  }
}
