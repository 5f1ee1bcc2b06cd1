/*
 * Holds typed references to the views of the zone-detail layout R.layout.app_fg_zone_detail2 and
 * gives static ways to create or attach that binding. The inflate overloads build the view tree
 * from that layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a view
 * tree that was already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so there is one code path
 * per entry style. The constructor takes every view already resolved and stores it in a final
 * field, so the references never change for the life of a binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

public abstract class AppFgZoneDetail2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat headScroll;

  @NonNull
  public final RecyclerView headerRv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgBlack;

  /**
   * Typed as a plain View, unlike the ImageView fields around it, so only View methods can be
   * called on it without a cast.
   */
  @NonNull
  public final View ivBgBlack2;

  @NonNull
  public final ImageView ivBgBlackTop;

  @NonNull
  public final ImageView ivToolBarBg;

  @NonNull
  public final ImageView ivToolBarBgBlack;

  @NonNull
  public final ImageView ivZoneMainBg;

  @NonNull
  public final ImageView ivZoneMainBgBlack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final ImageView moreShare;

  @NonNull
  public final ImageView navImgShare;

  @NonNull
  public final TextView navTvTitle;

  @NonNull
  public final ViewPager nspChild;

  @NonNull
  public final MotorSlidingTabLayout nspSticky;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlZoneMine;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RelativeLayout stateViewStub;

  @NonNull
  public final RelativeLayout topBg;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final FrameLayout vSlidTabFL;

  @NonNull
  public final LinearLayout vTemp;

  @NonNull
  public final FrameLayout viewProgress;

  @NonNull
  public final FixedSwipeRefreshLayout zoneDetailPtr;

  @NonNull
  public final ImageView zoneFabPublish;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its table of
   * observed fields. The view arguments follow the field order one to one, so two arguments of the
   * same type (the many ImageViews, for example) could be swapped without a compile error and
   * would bind the wrong view.
   */
  public AppFgZoneDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayoutCompat headScroll, RecyclerView headerRv,
      ImageView imgBack, ImageView ivAdd, ImageView ivBg, ImageView ivBgBlack, View ivBgBlack2,
      ImageView ivBgBlackTop, ImageView ivToolBarBg, ImageView ivToolBarBgBlack,
      ImageView ivZoneMainBg, ImageView ivZoneMainBgBlack, RelativeLayout layoutToolbar,
      LinearLayout llOperation, ImageView moreShare, ImageView navImgShare, TextView navTvTitle, ViewPager nspChild,
      MotorSlidingTabLayout nspSticky, ProgressBar progressBar, RelativeLayout rlZoneMine,
      LinearLayout searchLayout, LinearLayout shareLayout, RelativeLayout stateViewStub, RelativeLayout topBg,
      TextView tvProgress, FrameLayout vSlidTabFL, LinearLayout vTemp, FrameLayout viewProgress,
      FixedSwipeRefreshLayout zoneDetailPtr, ImageView zoneFabPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headScroll = headScroll;
    this.headerRv = headerRv;
    this.imgBack = imgBack;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivBgBlack = ivBgBlack;
    this.ivBgBlack2 = ivBgBlack2;
    this.ivBgBlackTop = ivBgBlackTop;
    this.ivToolBarBg = ivToolBarBg;
    this.ivToolBarBgBlack = ivToolBarBgBlack;
    this.ivZoneMainBg = ivZoneMainBg;
    this.ivZoneMainBgBlack = ivZoneMainBgBlack;
    this.layoutToolbar = layoutToolbar;
    this.llOperation = llOperation;
    this.moreShare = moreShare;
    this.navImgShare = navImgShare;
    this.navTvTitle = navTvTitle;
    this.nspChild = nspChild;
    this.nspSticky = nspSticky;
    this.progressBar = progressBar;
    this.rlZoneMine = rlZoneMine;
    this.searchLayout = searchLayout;
    this.shareLayout = shareLayout;
    this.stateViewStub = stateViewStub;
    this.topBg = topBg;
    this.tvProgress = tvProgress;
    this.vSlidTabFL = vSlidTabFL;
    this.vTemp = vTemp;
    this.viewProgress = viewProgress;
    this.zoneDetailPtr = zoneDetailPtr;
    this.zoneFabPublish = zoneFabPublish;
  }

  @NonNull
  public static AppFgZoneDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout parameters are not
    // resolved against any parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFgZoneDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToParent false means the returned binding's root is
    // detached, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<AppFgZoneDetail2Binding>inflateInternal(inflater, R.layout.app_fg_zone_detail2, null, false, component);
  }

  @NonNull
  public static AppFgZoneDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent during inflation, so the
    // caller must not add it again; with false, parent is used only to resolve layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFgZoneDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All four inflate overloads end here, and each one uses the same layout id.
    return ViewDataBinding.<AppFgZoneDetail2Binding>inflateInternal(inflater, R.layout.app_fg_zone_detail2, parent, attachToParent, component);
  }

  public static AppFgZoneDetail2Binding bind(@NonNull View view) {
    // Used when the view hierarchy already exists, for example when it was inflated elsewhere; no
    // new views are created here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFgZoneDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from app_fg_zone_detail2. The
    // layout id is passed so the base class can pick the binding that matches this layout.
    return (AppFgZoneDetail2Binding)bind(component, view, R.layout.app_fg_zone_detail2);
  }
}
