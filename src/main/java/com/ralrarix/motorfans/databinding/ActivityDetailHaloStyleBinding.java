/*
 * Exposes typed handles to the views of R.layout.activity_detail_halo_style: an AppBarLayout,
 * Toolbar, tab layout, ViewPager, a RecyclerView with a SmartScrollBar, and several frame, linear
 * and relative containers. Six fields hold nested bindings of included layouts rather than views.
 * Two of those types, the halo config and halo introduce bindings, are in this package, so config
 * views are read through configLayout. Every field is set once by the protected constructor. The
 * static factories pair default-component overloads with ones that call inflateInternal or the
 * base bind using this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityDetailHaloStyleBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type. Inside this class, a bare MyRelativeLayout in an
   * expression means this field, while in a type position, as in the constructor parameters, it
   * still names the class.
   */
  @NonNull
  public final MyRelativeLayout MyRelativeLayout;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout baseGestureLayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  /**
   * A nested binding rather than a view, so its twelve views are read as configLayout.goodVolume
   * and so on.
   */
  @NonNull
  public final ActivityDetailHaloConfigBinding configLayout;

  @NonNull
  public final MotorSlidingTabLayout ftablayout;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShareNormal;

  @NonNull
  public final IncludeHaloStyleHeadCarBinding includeCarInfo;

  /**
   * This nested binding declares no view fields, so only its root, from getRoot(), is reachable
   * through it.
   */
  @NonNull
  public final ActivityDetailHaloIntroduceBinding introduceLayout;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final FrameLayout layoutCondition;

  @NonNull
  public final View layoutToolbarTransparent;

  @NonNull
  public final LayoutCarBottomBinding rlBottom;

  @NonNull
  public final ActivityDetailHaloSubkingBinding subKingLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckedTextView tvAddr;

  @NonNull
  public final FrameLayout vAdBannerFL;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final LayoutCarPicBinding vIncludePic;

  @NonNull
  public final RecyclerView vMotorSubKingRV;

  @NonNull
  public final SmartScrollBar vMotorSubRVScrollBar;

  @NonNull
  public final ImageView vStateBackIV;

  @NonNull
  public final FrameLayout vStateFL;

  @NonNull
  public final LinearLayout vStateLL;

  @NonNull
  public final RelativeLayout vTopRL;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStateTopMargin;

  @NonNull
  public final View viewToolbarTransparentPicBg;

  @NonNull
  public final View viewTopMargin;

  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  /**
   * Thirty-two arguments arrive in field order, six of them nested bindings. Five are FrameLayout,
   * five ImageView and four plain View, so swapping two of the same type still compiles but wires
   * a view to the wrong field.
   */
  protected ActivityDetailHaloStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout MyRelativeLayout,
      AppBarLayout appbarlayout,
      FrameLayout baseGestureLayout,
      CoordinatorLayout clRoot,
      ActivityDetailHaloConfigBinding configLayout,
      MotorSlidingTabLayout ftablayout,
      ImageView idBack,
      ImageView imgShare,
      ImageView imgShareNormal,
      IncludeHaloStyleHeadCarBinding includeCarInfo,
      ActivityDetailHaloIntroduceBinding introduceLayout,
      ImageView ivPublish,
      FrameLayout layoutCondition,
      View layoutToolbarTransparent,
      LayoutCarBottomBinding rlBottom,
      ActivityDetailHaloSubkingBinding subKingLayout,
      TextView textView3,
      Toolbar toolbar,
      CheckedTextView tvAddr,
      FrameLayout vAdBannerFL,
      FrameLayout vContentFL,
      LayoutCarPicBinding vIncludePic,
      RecyclerView vMotorSubKingRV,
      SmartScrollBar vMotorSubRVScrollBar,
      ImageView vStateBackIV,
      FrameLayout vStateFL,
      LinearLayout vStateLL,
      RelativeLayout vTopRL,
      ViewPager viewPager,
      View viewStateTopMargin,
      View viewToolbarTransparentPicBg,
      View viewTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every assignment needs this. because each parameter shadows the field of the same name. For
    // MyRelativeLayout it also keeps the field apart from the class.
    this.MyRelativeLayout = MyRelativeLayout;
    this.appbarlayout = appbarlayout;
    this.baseGestureLayout = baseGestureLayout;
    this.clRoot = clRoot;
    this.configLayout = configLayout;
    this.ftablayout = ftablayout;
    this.idBack = idBack;
    this.imgShare = imgShare;
    this.imgShareNormal = imgShareNormal;
    this.includeCarInfo = includeCarInfo;
    this.introduceLayout = introduceLayout;
    this.ivPublish = ivPublish;
    this.layoutCondition = layoutCondition;
    this.layoutToolbarTransparent = layoutToolbarTransparent;
    this.rlBottom = rlBottom;
    this.subKingLayout = subKingLayout;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvAddr = tvAddr;
    this.vAdBannerFL = vAdBannerFL;
    this.vContentFL = vContentFL;
    this.vIncludePic = vIncludePic;
    this.vMotorSubKingRV = vMotorSubKingRV;
    this.vMotorSubRVScrollBar = vMotorSubRVScrollBar;
    this.vStateBackIV = vStateBackIV;
    this.vStateFL = vStateFL;
    this.vStateLL = vStateLL;
    this.vTopRL = vTopRL;
    this.viewPager = viewPager;
    this.viewStateTopMargin = viewStateTopMargin;
    this.viewToolbarTransparentPicBg = viewToolbarTransparentPicBg;
    this.viewTopMargin = viewTopMargin;
  }

  @NonNull
  public static ActivityDetailHaloStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout params.
    return ViewDataBinding.<ActivityDetailHaloStyleBinding>inflateInternal(inflater, R.layout.activity_detail_halo_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailHaloStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached until the caller places it.
    return ViewDataBinding.<ActivityDetailHaloStyleBinding>inflateInternal(inflater, R.layout.activity_detail_halo_style, null, false, component);
  }

  public static ActivityDetailHaloStyleBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailHaloStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while this layout id maps to this binding class.
    return (ActivityDetailHaloStyleBinding)bind(component, view, R.layout.activity_detail_halo_style);
  }
}
