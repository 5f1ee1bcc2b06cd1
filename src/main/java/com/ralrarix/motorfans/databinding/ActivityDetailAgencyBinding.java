/*
 * Gives typed access to the agency detail layout through twenty-five final view fields. They
 * include an AppBarLayout, a Banner, a BaseGestureFrameLayout, an XTabLayout, a NestedScrollView,
 * a CarportBottomNewWidget, several ImageViews, TextViews and layout containers, and four plain
 * Views. The concrete binding casts each view and passes it through the protected constructor in a
 * fixed order, and that order must stay aligned with this field list. The static inflate and bind
 * factories go to inflateInternal or bind with R.layout.activity_detail_agency. They fill in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportBottomNewWidget;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zenderen.android.framework.BaseGestureFrameLayout;

public abstract class ActivityDetailAgencyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Banner bannerImage;

  @NonNull
  public final BaseGestureFrameLayout baseGestureLayout;

  @NonNull
  public final XTabLayout ftablayout;

  @NonNull
  public final ImageView ivNoImage;

  @NonNull
  public final ImageView ivZoneImg;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlSeeMore;

  @NonNull
  public final RelativeLayout rlZone;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvZoneName;

  @NonNull
  public final TextView tvZoneOwner;

  @NonNull
  public final ImageView vAgencyBackIV;

  @NonNull
  public final TextView vAgencyImgCntTV;

  /**
   * This field has the project's own widget type, so callers can use that widget's methods without
   * casting.
   */
  @NonNull
  public final CarportBottomNewWidget vBottomLL;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final LinearLayout vImgContainerLL;

  @NonNull
  public final ImageView vShareIV;

  @NonNull
  public final TextView vShopTitleTV;

  @NonNull
  public final TextView vTitleTV;

  @NonNull
  public final FrameLayout vTopInfoFL;

  /**
   * These four fields are typed only as View, so callers get just the base View methods, such as
   * visibility and click listeners.
   */
  @NonNull
  public final View vZoneDynamic;

  @NonNull
  public final View viewDynamic;

  @NonNull
  public final View viewSeeMoreLine;

  @NonNull
  public final View viewTran;

  /**
   * The parameter order is the contract with the concrete binding, which passes bindings[1]
   * through bindings[25] in exactly this sequence. If a parameter is reordered without changing
   * that caller, views land in the wrong fields or a cast fails.
   */
  protected ActivityDetailAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout,
      Banner bannerImage,
      BaseGestureFrameLayout baseGestureLayout,
      XTabLayout ftablayout,
      ImageView ivNoImage,
      ImageView ivZoneImg,
      RelativeLayout rlActivity,
      RelativeLayout rlSeeMore,
      RelativeLayout rlZone,
      NestedScrollView scrollview,
      TextView tvZoneName,
      TextView tvZoneOwner,
      ImageView vAgencyBackIV,
      TextView vAgencyImgCntTV,
      CarportBottomNewWidget vBottomLL,
      FrameLayout vContentFL,
      LinearLayout vImgContainerLL,
      ImageView vShareIV,
      TextView vShopTitleTV,
      TextView vTitleTV,
      FrameLayout vTopInfoFL,
      View vZoneDynamic,
      View viewDynamic,
      View viewSeeMoreLine,
      View viewTran) {
    // The base constructor runs first, so the view fields are still unset while it runs. Each
    // assignment after it fills one final field exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.bannerImage = bannerImage;
    this.baseGestureLayout = baseGestureLayout;
    this.ftablayout = ftablayout;
    this.ivNoImage = ivNoImage;
    this.ivZoneImg = ivZoneImg;
    this.rlActivity = rlActivity;
    this.rlSeeMore = rlSeeMore;
    this.rlZone = rlZone;
    this.scrollview = scrollview;
    this.tvZoneName = tvZoneName;
    this.tvZoneOwner = tvZoneOwner;
    this.vAgencyBackIV = vAgencyBackIV;
    this.vAgencyImgCntTV = vAgencyImgCntTV;
    this.vBottomLL = vBottomLL;
    this.vContentFL = vContentFL;
    this.vImgContainerLL = vImgContainerLL;
    this.vShareIV = vShareIV;
    this.vShopTitleTV = vShopTitleTV;
    this.vTitleTV = vTitleTV;
    this.vTopInfoFL = vTopInfoFL;
    this.vZoneDynamic = vZoneDynamic;
    this.viewDynamic = viewDynamic;
    this.viewSeeMoreLine = viewSeeMoreLine;
    this.viewTran = viewTran;
  }

  @NonNull
  public static ActivityDetailAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailAgencyBinding>inflateInternal(inflater, R.layout.activity_detail_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. No parent is present to apply
    // the layout parameters from the XML root element.
    return ViewDataBinding.<ActivityDetailAgencyBinding>inflateInternal(inflater, R.layout.activity_detail_agency, null, false, component);
  }

  public static ActivityDetailAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityDetailAgencyBinding)bind(component, view, R.layout.activity_detail_agency);
  }
}
