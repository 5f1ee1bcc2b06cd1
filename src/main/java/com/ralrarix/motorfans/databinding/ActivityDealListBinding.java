/*
 * Declares the fifteen view fields of the deal list screen, together with factory methods to
 * inflate activity_deal_list or bind an existing view from it. The fields cover a back image and
 * title text, two sliding tab layouts, a content pager with a publish image, and a bottom price
 * area. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated forms, which call inflateInternal or the base bind with the
 * layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;

public abstract class ActivityDealListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bar4TvTilte;

  @NonNull
  public final ImageView ivCusBack;

  @NonNull
  public final MotorSlidingTabLayout tabLayout;

  @NonNull
  public final MotorSlidingTabLayout tablayout1;

  @NonNull
  public final TextView vAskPriceTV;

  @NonNull
  public final ConstraintLayout vBottomPriceCL;

  @NonNull
  public final RelativeLayout vBottomPriceRL;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final ImageView vDealPublishIV;

  @NonNull
  public final ViewPager vDealViewPager;

  @NonNull
  public final LinearLayout vDropLL;

  @NonNull
  public final TextView vDropPriceTV;

  @NonNull
  public final LinearLayout vEmptyBottomLL;

  @NonNull
  public final TextView vMinPriceTV;

  @NonNull
  public final TextView vPriceTagTV;

  /**
   * Parameters arrive in field-name order, so callers must pass views in exactly this sequence.
   * Several parameters share a type, such as tabLayout with tablayout1 and the many TextViews, so
   * swapping them compiles but wires the wrong view.
   */
  public ActivityDealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bar4TvTilte, ImageView ivCusBack, MotorSlidingTabLayout tabLayout,
      MotorSlidingTabLayout tablayout1, TextView vAskPriceTV, ConstraintLayout vBottomPriceCL,
      RelativeLayout vBottomPriceRL, FrameLayout vContentFL, ImageView vDealPublishIV,
      ViewPager vDealViewPager, LinearLayout vDropLL, TextView vDropPriceTV,
      LinearLayout vEmptyBottomLL, TextView vMinPriceTV, TextView vPriceTagTV) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar4TvTilte = bar4TvTilte;
    this.ivCusBack = ivCusBack;
    this.tabLayout = tabLayout;
    this.tablayout1 = tablayout1;
    this.vAskPriceTV = vAskPriceTV;
    this.vBottomPriceCL = vBottomPriceCL;
    this.vBottomPriceRL = vBottomPriceRL;
    this.vContentFL = vContentFL;
    this.vDealPublishIV = vDealPublishIV;
    this.vDealViewPager = vDealViewPager;
    this.vDropLL = vDropLL;
    this.vDropPriceTV = vDropPriceTV;
    this.vEmptyBottomLL = vEmptyBottomLL;
    this.vMinPriceTV = vMinPriceTV;
    this.vPriceTagTV = vPriceTagTV;
  }

  @NonNull
  public static ActivityDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned hierarchy is
    // not added to it.
    return ViewDataBinding.<ActivityDealListBinding>inflateInternal(inflater, R.layout.activity_deal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityDealListBinding>inflateInternal(inflater, R.layout.activity_deal_list, null, false, component);
  }

  public static ActivityDealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_deal_list; the layout id lets the base
    // bind pick the matching binding.
    return (ActivityDealListBinding)bind(component, view, R.layout.activity_deal_list);
  }
}
