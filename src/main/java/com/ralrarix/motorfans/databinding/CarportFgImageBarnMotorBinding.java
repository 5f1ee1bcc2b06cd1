/*
 * Exposes the views of the carport_fg_image_barn_motor layout as thirty typed final fields, among
 * them an ImageBrowseViewPager2, an XTabLayout and the two MStyle selector views. It also provides
 * static factories that inflate or bind that layout. Every factory resolves through
 * R.layout.carport_fg_image_barn_motor, so the object returned is the binding registered for that
 * layout, and callers use the fields instead of searching the view tree. The constructor only
 * forwards the binding component, root and observed-field count to ViewDataBinding and keeps the
 * view references it receives.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2;
import com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleColorSelectView;
import com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleModelSelectView;

public abstract class CarportFgImageBarnMotorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageBrowseViewPager2 imageBrowseViewPager;

  @NonNull
  public final TextView imagePrice;

  @NonNull
  public final MStyleColorSelectView mStyleColorSelectView;

  @NonNull
  public final MStyleModelSelectView mStyleModelSelectView;

  @NonNull
  public final LinearLayout priceLin;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhotoRemark;

  @NonNull
  public final TextView tvPhotoRemarkTitle;

  @NonNull
  public final LinearLayout vAskLL;

  @NonNull
  public final TextView vAskTV;

  @NonNull
  public final LinearLayout vBottomHookLL;

  @NonNull
  public final LinearLayout vBottomHookUserLL;

  @NonNull
  public final FrameLayout vBottomHoopInfoFL;

  /**
   * vBottomInfoLL and vTopOperatorLL are the only fields the binding subclass styles: it gives
   * both gradient backgrounds whenever its 0x1 dirty bit is processed.
   */
  @NonNull
  public final LinearLayout vBottomInfoLL;

  @NonNull
  public final FrameLayout vBottomRL;

  @NonNull
  public final LinearLayout vCenterCarImgCntLL;

  @NonNull
  public final TextView vCenterDesc;

  @NonNull
  public final TextView vCenterDetailImgCntTV;

  @NonNull
  public final TextView vHeightTV;

  @NonNull
  public final TextView vHoopNameTV;

  @NonNull
  public final TextView vHoopUserNameTV;

  @NonNull
  public final ConstraintLayout vImgLocationContainer;

  @NonNull
  public final LinearLayout vImgTagContainerLL;

  @NonNull
  public final LinearLayout vNameLL;

  @NonNull
  public final TextView vPriceTagTV;

  @NonNull
  public final RecyclerView vSmallIvRV;

  @NonNull
  public final LinearLayout vSmallIvRVContent;

  @NonNull
  public final LinearLayout vTopOperatorLL;

  /**
   * Thirty view parameters follow the three base arguments. The subclass supplies them by
   * position, so any reordering here needs the same reordering of its casts.
   */
  public CarportFgImageBarnMotorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageBrowseViewPager2 imageBrowseViewPager,
      TextView imagePrice, MStyleColorSelectView mStyleColorSelectView,
      MStyleModelSelectView mStyleModelSelectView, LinearLayout priceLin, XTabLayout tabLayout,
      TextView tvDesc, TextView tvPhotoRemark, TextView tvPhotoRemarkTitle, LinearLayout vAskLL,
      TextView vAskTV, LinearLayout vBottomHookLL, LinearLayout vBottomHookUserLL,
      FrameLayout vBottomHoopInfoFL, LinearLayout vBottomInfoLL, FrameLayout vBottomRL,
      LinearLayout vCenterCarImgCntLL, TextView vCenterDesc, TextView vCenterDetailImgCntTV,
      TextView vHeightTV, TextView vHoopNameTV, TextView vHoopUserNameTV,
      ConstraintLayout vImgLocationContainer, LinearLayout vImgTagContainerLL,
      LinearLayout vNameLL, TextView vPriceTagTV, RecyclerView vSmallIvRV,
      LinearLayout vSmallIvRVContent, LinearLayout vTopOperatorLL) {
    // _localFieldCount is forwarded untouched. The subclass passes 0, so no observable-field slots
    // are created.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.imageBrowseViewPager = imageBrowseViewPager;
    this.imagePrice = imagePrice;
    this.mStyleColorSelectView = mStyleColorSelectView;
    this.mStyleModelSelectView = mStyleModelSelectView;
    this.priceLin = priceLin;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvPhotoRemark = tvPhotoRemark;
    this.tvPhotoRemarkTitle = tvPhotoRemarkTitle;
    this.vAskLL = vAskLL;
    this.vAskTV = vAskTV;
    this.vBottomHookLL = vBottomHookLL;
    this.vBottomHookUserLL = vBottomHookUserLL;
    this.vBottomHoopInfoFL = vBottomHoopInfoFL;
    this.vBottomInfoLL = vBottomInfoLL;
    this.vBottomRL = vBottomRL;
    this.vCenterCarImgCntLL = vCenterCarImgCntLL;
    this.vCenterDesc = vCenterDesc;
    this.vCenterDetailImgCntTV = vCenterDetailImgCntTV;
    this.vHeightTV = vHeightTV;
    this.vHoopNameTV = vHoopNameTV;
    this.vHoopUserNameTV = vHoopUserNameTV;
    this.vImgLocationContainer = vImgLocationContainer;
    this.vImgTagContainerLL = vImgTagContainerLL;
    this.vNameLL = vNameLL;
    this.vPriceTagTV = vPriceTagTV;
    this.vSmallIvRV = vSmallIvRV;
    this.vSmallIvRVContent = vSmallIvRVContent;
    this.vTopOperatorLL = vTopOperatorLL;
  }

  /**
   * Uses DataBindingUtil's default component. The view should be the root of an inflated
   * carport_fg_image_barn_motor tree, because the lookup below is by that layout id.
   */
  public static CarportFgImageBarnMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarportFgImageBarnMotorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CarportFgImageBarnMotorBinding)bind(component, view, R.layout.carport_fg_image_barn_motor);
  }

  @NonNull
  public static CarportFgImageBarnMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportFgImageBarnMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, and the cast assumes the binding registered for that
    // id extends this class.
    return (CarportFgImageBarnMotorBinding)inflateInternal(inflater, R.layout.carport_fg_image_barn_motor, root, attachToRoot, component);
  }

  @NonNull
  public static CarportFgImageBarnMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportFgImageBarnMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, leaving the caller to add it
    // to a container.
    return (CarportFgImageBarnMotorBinding)inflateInternal(inflater, R.layout.carport_fg_image_barn_motor, null, false, component);
  }
}
