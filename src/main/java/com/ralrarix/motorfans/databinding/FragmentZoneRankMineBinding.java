/*
 * Holds typed references to the sixteen views of the zone rank layout and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. The factories
 * without a component argument fetch the default binding component and hand it to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_zone_rank_mine. A concrete subclass supplies every view through the protected
 * constructor, so all view fields are fixed once construction ends.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class FragmentZoneRankMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so callers read it directly
   * instead of looking up the view by id.
   */
  @NonNull
  public final ZoneRankLinearLayout headIcon;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView joinDay;

  @NonNull
  public final TextView joinZoneBtn;

  @NonNull
  public final LinearLayout joinZoneLayout;

  @NonNull
  public final View levelDefault;

  @NonNull
  public final View levelStr;

  @NonNull
  public final TextView levelValue;

  @NonNull
  public final TextView mineLevel;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView thisWeekActivation;

  @NonNull
  public final TextView thisWeekRank;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are matched to fields by position. Several parameters share the type TextView or
   * View, so two swapped arguments would still compile but fill the wrong field. _localFieldCount
   * is passed to the superclass unchanged.
   */
  protected FragmentZoneRankMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoneRankLinearLayout headIcon,
      CircleImageView headImg,
      TextView joinDay,
      TextView joinZoneBtn,
      LinearLayout joinZoneLayout,
      View levelDefault,
      View levelStr,
      TextView levelValue,
      TextView mineLevel,
      TextView nameTv,
      SlidingTabLayout2 tabLayout,
      TextView thisWeekActivation,
      TextView thisWeekRank,
      ImageView topBg,
      View topView,
      ViewPager viewPager) {
    // The superclass constructor must run first, as Java requires, before any of the final fields
    // below can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headIcon = headIcon;
    this.headImg = headImg;
    this.joinDay = joinDay;
    this.joinZoneBtn = joinZoneBtn;
    this.joinZoneLayout = joinZoneLayout;
    this.levelDefault = levelDefault;
    this.levelStr = levelStr;
    this.levelValue = levelValue;
    this.mineLevel = mineLevel;
    this.nameTv = nameTv;
    this.tabLayout = tabLayout;
    this.thisWeekActivation = thisWeekActivation;
    this.thisWeekRank = thisWeekRank;
    this.topBg = topBg;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  /**
   * Uses the process-wide default component. Passing a non-null root with attachToRoot false gives
   * the view layout params from that parent but does not add the view to it.
   */
  @NonNull
  public static FragmentZoneRankMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneRankMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding for its root view. The explicit type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentZoneRankMineBinding>inflateInternal(inflater, R.layout.fragment_zone_rank_mine, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent, so the returned root has no parent and takes no layout params
   * from one.
   */
  @NonNull
  public static FragmentZoneRankMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneRankMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentZoneRankMineBinding>inflateInternal(inflater, R.layout.fragment_zone_rank_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentZoneRankMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneRankMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build. The cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentZoneRankMineBinding)bind(component, view, R.layout.fragment_zone_rank_mine);
  }
}
