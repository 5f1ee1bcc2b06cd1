/*
 * Holds typed references to the seven views of the mall ranking layout and offers static inflate
 * and bind methods. The seven views are an AppBarLayout, a sliding tab layout, a title, a
 * BarStyle4 bar, two back views and a ViewPager. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_mall_ranking. The concrete subclass
 * passes the found views through the protected constructor, and no bindable variables are
 * declared.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMallRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout mallAppBar;

  @NonNull
  public final com.flyco.tablayout.MotorSlidingTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final ImageView vBackIV;

  /**
   * Typed as plain View rather than ImageView, so image methods need a cast.
   */
  @NonNull
  public final View vBackIVBlack;

  @NonNull
  public final ViewPager vMallMainVP;

  /**
   * Each field is final and set only here. The parameter order must match the order in which the
   * subclass passes its cast views, or views land in the wrong fields.
   */
  protected ActivityMallRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout mallAppBar,
      com.flyco.tablayout.MotorSlidingTabLayout tabLayout,
      TextView title,
      BarStyle4 toolBar,
      ImageView vBackIV,
      View vBackIVBlack,
      ViewPager vMallMainVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallAppBar = mallAppBar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolBar = toolBar;
    this.vBackIV = vBackIV;
    this.vBackIVBlack = vBackIVBlack;
    this.vMallMainVP = vMallMainVP;
  }

  /**
   * Fills in the default component so calls match the four-argument form. With attachToRoot true
   * the inflated tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMallRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallRankingBinding>inflateInternal(inflater, R.layout.activity_mall_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is detached until the caller adds
   * it to a hierarchy.
   */
  @NonNull
  public static ActivityMallRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallRankingBinding>inflateInternal(inflater, R.layout.activity_mall_ranking, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_mall_ranking. The layout id lets the library pick
   * this layout's binding class.
   */
  public static ActivityMallRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMallRankingBinding)bind(component, view, R.layout.activity_mall_ranking);
  }
}
