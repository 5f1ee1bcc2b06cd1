/*
 * Holds a typed reference to each view in the carport_fg_image_barn_parts layout that a binding
 * needs, one public final field per view, so callers reach views without findViewById. The
 * constructor only stores what a subclass passes in: CarportFgImageBarnPartsBindingImpl looks the
 * views up and hands them over in constructor order. Every static inflate or bind route ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component first fetch DataBindingUtil's default component, then delegate to the
 * deprecated overloads that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2;
import com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleColorSelectView;
import com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleModelSelectView;

/**
 * Abstract because it only declares and stores the view fields. The subclass in this document
 * fills them and styles vTopOperatorLL and vBottomInfoLL when it binds.
 */
public abstract class CarportFgImageBarnPartsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageBrowseViewPager2 imageBrowseViewPager;

  @NonNull
  public final TextView imagePrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownloadPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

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
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBottomHookLL;

  @NonNull
  public final LinearLayout vBottomHookUserLL;

  @NonNull
  public final FrameLayout vBottomHoopInfoFL;

  /**
   * The subclass applies a gradient shape to this view on each full rebind.
   */
  @NonNull
  public final LinearLayout vBottomInfoLL;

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
  public final RecyclerView vSmallIvRV;

  @NonNull
  public final LinearLayout vSmallIvRVContent;

  /**
   * The subclass gives this view the same kind of gradient as vBottomInfoLL, at angle 270 instead
   * of 90.
   */
  @NonNull
  public final LinearLayout vTopOperatorLL;

  /**
   * Parameter order is the contract with the subclass, which passes one cast view per parameter.
   * Swapping two parameters of the same type, such as ivRight and ivRight2, still compiles but
   * stores the wrong view. _localFieldCount sizes the base class's table of observed fields, and
   * the subclass passes 0.
   */
  public CarportFgImageBarnPartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageBrowseViewPager2 imageBrowseViewPager, TextView imagePrice,
      ImageView ivBack, ImageView ivDownloadPic, ImageView ivRight, ImageView ivRight2,
      MStyleColorSelectView mStyleColorSelectView, MStyleModelSelectView mStyleModelSelectView,
      LinearLayout priceLin, XTabLayout tabLayout, TextView tvDesc, TextView tvPhotoRemark,
      TextView tvPhotoRemarkTitle, TextView tvTitle, LinearLayout vBottomHookLL,
      LinearLayout vBottomHookUserLL, FrameLayout vBottomHoopInfoFL, LinearLayout vBottomInfoLL,
      LinearLayout vCenterCarImgCntLL, TextView vCenterDesc, TextView vCenterDetailImgCntTV,
      TextView vHeightTV, TextView vHoopNameTV, TextView vHoopUserNameTV,
      ConstraintLayout vImgLocationContainer, LinearLayout vImgTagContainerLL,
      LinearLayout vNameLL, RecyclerView vSmallIvRV, LinearLayout vSmallIvRVContent,
      LinearLayout vTopOperatorLL) {
    // The component and root go to the base class before any view field is assigned. Since the
    // fields are final, these assignments are their only ones.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.imageBrowseViewPager = imageBrowseViewPager;
    this.imagePrice = imagePrice;
    this.ivBack = ivBack;
    this.ivDownloadPic = ivDownloadPic;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.mStyleColorSelectView = mStyleColorSelectView;
    this.mStyleModelSelectView = mStyleModelSelectView;
    this.priceLin = priceLin;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvPhotoRemark = tvPhotoRemark;
    this.tvPhotoRemarkTitle = tvPhotoRemarkTitle;
    this.tvTitle = tvTitle;
    this.vBottomHookLL = vBottomHookLL;
    this.vBottomHookUserLL = vBottomHookUserLL;
    this.vBottomHoopInfoFL = vBottomHoopInfoFL;
    this.vBottomInfoLL = vBottomInfoLL;
    this.vCenterCarImgCntLL = vCenterCarImgCntLL;
    this.vCenterDesc = vCenterDesc;
    this.vCenterDetailImgCntTV = vCenterDetailImgCntTV;
    this.vHeightTV = vHeightTV;
    this.vHoopNameTV = vHoopNameTV;
    this.vHoopUserNameTV = vHoopUserNameTV;
    this.vImgLocationContainer = vImgLocationContainer;
    this.vImgTagContainerLL = vImgTagContainerLL;
    this.vNameLL = vNameLL;
    this.vSmallIvRV = vSmallIvRV;
    this.vSmallIvRVContent = vSmallIvRVContent;
    this.vTopOperatorLL = vTopOperatorLL;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one. With
   * attachToRoot false, the caller must add the returned root view itself.
   */
  @NonNull
  public static CarportFgImageBarnPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportFgImageBarnPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.carport_fg_image_barn_parts and returns the binding the
    // data binding runtime maps to that layout. That binding is the concrete subclass, with every
    // field set.
    return ViewDataBinding.<CarportFgImageBarnPartsBinding>inflateInternal(inflater, R.layout.carport_fg_image_barn_parts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (root null, attachToRoot false), so no parent applies layout params
   * from the XML root.
   */
  @NonNull
  public static CarportFgImageBarnPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportFgImageBarnPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarportFgImageBarnPartsBinding>inflateInternal(inflater, R.layout.carport_fg_image_barn_parts, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CarportFgImageBarnPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarportFgImageBarnPartsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id. The cast relies on the
    // view coming from carport_fg_image_barn_parts.
    return (CarportFgImageBarnPartsBinding)bind(component, view, R.layout.carport_fg_image_barn_parts);
  }
}
