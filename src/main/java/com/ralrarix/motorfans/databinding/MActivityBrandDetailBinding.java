/*
 * Typed handle over m_activity_brand_detail exposing fourteen child views with ids as final
 * fields, mixing platform widgets with library ones: an AppBarLayout, a Banner, a
 * MotorSlidingTabLayout, a BaseGestureFrameLayout, two HorizontalRecyclerViews and a ViewPager. A
 * subclass resolves the views and passes them to the constructor, which stores each once. The
 * static inflate and bind overloads go through ViewDataBinding with this layout's id, and those
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zenderen.android.framework.BaseGestureFrameLayout;

public abstract class MActivityBrandDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView vBrandNameTV;

  @NonNull
  public final MotorSlidingTabLayout vBrandTabLayout;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final BaseGestureFrameLayout vGestureFL;

  /**
   * Typed as the app's HorizontalRecyclerView, the same type as vViewedRV.
   */
  @NonNull
  public final HorizontalRecyclerView vHotCarRV;

  /**
   * vMoreIV and vSearchIV are both AppCompatImageView, unlike vBackIV, which is a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView vMoreIV;

  @NonNull
  public final AppCompatImageView vSearchIV;

  @NonNull
  public final LinearLayout vViewedContainerLL;

  @NonNull
  public final HorizontalRecyclerView vViewedRV;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Several parameters share a type (two HorizontalRecyclerViews, two AppCompatImageViews), so a
   * subclass that swaps them still compiles but wires the wrong views; the order must follow this
   * list.
   */
  protected MActivityBrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout,
      Banner banner,
      RelativeLayout rlBanner,
      ImageView vBackIV,
      TextView vBrandNameTV,
      MotorSlidingTabLayout vBrandTabLayout,
      FrameLayout vContentFL,
      BaseGestureFrameLayout vGestureFL,
      HorizontalRecyclerView vHotCarRV,
      AppCompatImageView vMoreIV,
      AppCompatImageView vSearchIV,
      LinearLayout vViewedContainerLL,
      HorizontalRecyclerView vViewedRV,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.rlBanner = rlBanner;
    this.vBackIV = vBackIV;
    this.vBrandNameTV = vBrandNameTV;
    this.vBrandTabLayout = vBrandTabLayout;
    this.vContentFL = vContentFL;
    this.vGestureFL = vGestureFL;
    this.vHotCarRV = vHotCarRV;
    this.vMoreIV = vMoreIV;
    this.vSearchIV = vSearchIV;
    this.vViewedContainerLL = vViewedContainerLL;
    this.vViewedRV = vViewedRV;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only gives layout params unless attachToRoot is true, in which case the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MActivityBrandDetailBinding>inflateInternal(inflater, R.layout.m_activity_brand_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<MActivityBrandDetailBinding>inflateInternal(inflater, R.layout.m_activity_brand_detail, null, false, component);
  }

  public static MActivityBrandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MActivityBrandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id, so the view must be the root of an
    // m_activity_brand_detail inflation.
    return (MActivityBrandDetailBinding)bind(component, view, R.layout.m_activity_brand_detail);
  }
}
