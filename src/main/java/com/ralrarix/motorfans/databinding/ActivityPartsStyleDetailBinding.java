/*
 * Holds typed references to the parts style detail layout's views, from the app bar and price row
 * to the tab strip and the black title bar. Static methods inflate activity_parts_style_detail or
 * bind an already inflated tree. The constructor takes each view as a parameter and fixes it in a
 * final field, so the set of views is settled once the binding exists, and the concrete subclass
 * decides which view goes where. All inflate and bind overloads end in library calls keyed by the
 * same layout id, with the default component filled in when none is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightFrameLayout;
import com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout;

public abstract class ActivityPartsStyleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final TextView emptyPrice;

  @NonNull
  public final TextView idTitleBlack;

  @NonNull
  public final ImageView imageBackBlack;

  @NonNull
  public final ImageView imgShareBlack;

  @NonNull
  public final ImageView imgShareNormalBlack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout ivTransparentPngBg;

  @NonNull
  public final DynamicHeightFrameLayout layoutMainImage;

  /**
   * Declared as plain View, so callers reach only View methods without a cast; titleBgLayout and
   * the other View-typed fields work the same way.
   */
  @NonNull
  public final View layoutToolbarTransparent;

  @NonNull
  public final LinearLayout llPriceActivityParent;

  @NonNull
  public final LinearLayout llPriceRoot;

  /**
   * Typed as the app's MyRelativeLayout, so the view passed in must be that class rather than a
   * plain platform layout.
   */
  @NonNull
  public final MyRelativeLayout parent;

  @NonNull
  public final TextView pkBtn;

  @NonNull
  public final RecyclerView styleRv;

  /**
   * XTabLayout comes from the com.androidkun.xtablayout library, not from the Material components
   * used for the app bar.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalNum;

  @NonNull
  public final TextView textWgNum;

  @NonNull
  public final TextView textXjNum;

  @NonNull
  public final View titleBgLayout;

  @NonNull
  public final RelativeLayout titleLayoutBlack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView2;

  @NonNull
  public final View topViewBlack;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceActivityDesc;

  @NonNull
  public final LinearLayout vSettingLL;

  @NonNull
  public final ImageView vSingCoverIV;

  @NonNull
  public final RecyclerView vTagRV;

  @NonNull
  public final LinearLayout vTopScoreLL;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineZero;

  @NonNull
  public final View viewPriceSpace;

  @NonNull
  public final View viewToolbarTransparentPicBg;

  @NonNull
  public final View viewTopMargin;

  /**
   * Parameter order is the contract with the concrete subclass, which passes array slots by
   * position. Inserting or reordering a parameter here without matching that call shifts every
   * later view into the wrong field or fails a cast. _localFieldCount is forwarded so the
   * superclass can size its observed-field tracking.
   */
  public ActivityPartsStyleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, CoordinatorLayout clRoot,
      TextView emptyPrice, TextView idTitleBlack, ImageView imageBackBlack, ImageView imgShareBlack,
      ImageView imgShareNormalBlack, ImageView ivSetting, FrameLayout ivTransparentPngBg,
      DynamicHeightFrameLayout layoutMainImage, View layoutToolbarTransparent,
      LinearLayout llPriceActivityParent, LinearLayout llPriceRoot, MyRelativeLayout parent,
      TextView pkBtn, RecyclerView styleRv, XTabLayout tabLayout, TextView textTitle,
      TextView textTotalNum, TextView textWgNum, TextView textXjNum, View titleBgLayout,
      RelativeLayout titleLayoutBlack, Toolbar toolbar, View topView2, View topViewBlack,
      TextView tvPrice, TextView tvPriceActivityDesc, LinearLayout vSettingLL,
      ImageView vSingCoverIV, RecyclerView vTagRV, LinearLayout vTopScoreLL, View viewLineOne,
      View viewLineZero, View viewPriceSpace, View viewToolbarTransparentPicBg, View viewTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.clRoot = clRoot;
    this.emptyPrice = emptyPrice;
    this.idTitleBlack = idTitleBlack;
    this.imageBackBlack = imageBackBlack;
    this.imgShareBlack = imgShareBlack;
    this.imgShareNormalBlack = imgShareNormalBlack;
    this.ivSetting = ivSetting;
    this.ivTransparentPngBg = ivTransparentPngBg;
    this.layoutMainImage = layoutMainImage;
    this.layoutToolbarTransparent = layoutToolbarTransparent;
    this.llPriceActivityParent = llPriceActivityParent;
    this.llPriceRoot = llPriceRoot;
    this.parent = parent;
    this.pkBtn = pkBtn;
    this.styleRv = styleRv;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.textTotalNum = textTotalNum;
    this.textWgNum = textWgNum;
    this.textXjNum = textXjNum;
    this.titleBgLayout = titleBgLayout;
    this.titleLayoutBlack = titleLayoutBlack;
    this.toolbar = toolbar;
    this.topView2 = topView2;
    this.topViewBlack = topViewBlack;
    this.tvPrice = tvPrice;
    this.tvPriceActivityDesc = tvPriceActivityDesc;
    this.vSettingLL = vSettingLL;
    this.vSingCoverIV = vSingCoverIV;
    this.vTagRV = vTagRV;
    this.vTopScoreLL = vTopScoreLL;
    this.viewLineOne = viewLineOne;
    this.viewLineZero = viewLineZero;
    this.viewPriceSpace = viewPriceSpace;
    this.viewToolbarTransparentPicBg = viewToolbarTransparentPicBg;
    this.viewTopMargin = viewTopMargin;
  }

  @NonNull
  public static ActivityPartsStyleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it forwards to the deprecated four-argument overload with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPartsStyleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates with a null parent and attachToRoot false, so the
    // returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartsStyleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartsStyleDetailBinding>inflateInternal(inflater, R.layout.activity_parts_style_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPartsStyleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPartsStyleDetailBinding>inflateInternal(inflater, R.layout.activity_parts_style_detail, root, attachToRoot, component);
  }

  public static ActivityPartsStyleDetailBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from activity_parts_style_detail, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartsStyleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving activity_parts_style_detail to a subclass of this
    // type.
    return (ActivityPartsStyleDetailBinding)bind(component, view, R.layout.activity_parts_style_detail);
  }
}
