/*
 * Gives the layout_car_pic layout a typed handle whose thirteen final fields expose the picture
 * area's views: the main image frame, the motor image, the carGlbHost frame with its carGlbBadge
 * view, the entry bar, the style switch list and the two counters. Static factories either inflate
 * R.layout.layout_car_pic or wrap a view already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The layout's root view is not
 * among these fields and is reached through getRoot().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightFrameLayout;
import com.ralrarix.motorfans.view.CarPicEntryBarView;
import com.ralrarix.motorfans.view.RotateImageView;
import com.ralrarix.motorfans.view.TouchClickImageView;
import com.ralrarix.motorfans.view.glb.GlbLoadingView;

@SuppressWarnings("unchecked")
public abstract class LayoutCarPicBinding extends ViewDataBinding {
  @NonNull
  public final GlbLoadingView carGlbBadge;

  @NonNull
  public final FrameLayout carGlbHost;

  @NonNull
  public final RotateImageView imgMotor;

  @NonNull
  public final FrameLayout ivTransparentPngBg;

  @NonNull
  public final DynamicHeightFrameLayout layoutMainImage;

  @NonNull
  public final android.widget.TextView textLdNum;

  @NonNull
  public final android.widget.TextView textTotalNum;

  @NonNull
  public final CarPicEntryBarView vEntryBar;

  @NonNull
  public final android.widget.LinearLayout vModifyGoodsLL;

  @NonNull
  public final ImageView vPicBottomRadiusIV;

  @NonNull
  public final TouchClickImageView vSingCoverIV;

  @NonNull
  public final FrameLayout vStyleSwitchBar;

  @NonNull
  public final RecyclerView vStyleSwitchRV;

  /**
   * Stores the views in declaration order; the subclass has already located and cast each one, so
   * no lookup happens here.
   */
  public LayoutCarPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlbLoadingView carGlbBadge, FrameLayout carGlbHost, RotateImageView imgMotor,
      FrameLayout ivTransparentPngBg, DynamicHeightFrameLayout layoutMainImage,
      android.widget.TextView textLdNum, android.widget.TextView textTotalNum, CarPicEntryBarView vEntryBar, android.widget.LinearLayout vModifyGoodsLL, ImageView vPicBottomRadiusIV, TouchClickImageView vSingCoverIV,
      FrameLayout vStyleSwitchBar, RecyclerView vStyleSwitchRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carGlbBadge = carGlbBadge;
    this.carGlbHost = carGlbHost;
    this.imgMotor = imgMotor;
    this.ivTransparentPngBg = ivTransparentPngBg;
    this.layoutMainImage = layoutMainImage;
    this.textLdNum = textLdNum;
    this.textTotalNum = textTotalNum;
    this.vEntryBar = vEntryBar;
    this.vModifyGoodsLL = vModifyGoodsLL;
    this.vPicBottomRadiusIV = vPicBottomRadiusIV;
    this.vSingCoverIV = vSingCoverIV;
    this.vStyleSwitchBar = vStyleSwitchBar;
    this.vStyleSwitchRV = vStyleSwitchRV;
  }

  /**
   * root may be null; when attachToRoot is true the inflated views are added to root.
   */
  @NonNull
  public static LayoutCarPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied and the caller attaches
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarPicBinding>inflateInternal(inflater, R.layout.layout_car_pic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, but with an
    // explicit binding component.
    return ViewDataBinding.<LayoutCarPicBinding>inflateInternal(inflater, R.layout.layout_car_pic, null, false, component);
  }

  public static LayoutCarPicBinding bind(@NonNull View view) {
    // The view should be the root of a layout_car_pic inflation, since the binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarPicBinding)bind(component, view, R.layout.layout_car_pic);
  }
}
