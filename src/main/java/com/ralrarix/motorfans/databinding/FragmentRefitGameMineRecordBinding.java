/*
 * Holds typed references to the views of the fragment_refit_game_mine_record layout and provides
 * the static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Both paths use DataBindingUtil.getDefaultComponent when the caller gives
 * no component. A subclass such as FragmentRefitGameMineRecordBindingImpl finds each view and
 * passes it up through the constructor, which stores it in a final field, so every field is fixed
 * once construction returns.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.view.font.DinProTextView;
import com.zennerel.emotofine.refit.game.HorizontalImageList;

/**
 * Declared abstract because executeBindings and the other rebinding hooks of ViewDataBinding are
 * left to a subclass. Callers use this type only to read the public view fields.
 */
public abstract class FragmentRefitGameMineRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView carEmptyView;

  @NonNull
  public final RecyclerView carRv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ConstraintLayout historyRankLayout;

  @NonNull
  public final DinProTextView historyRankValue;

  @NonNull
  public final LinearLayoutCompat historyRankValueLayout;

  @NonNull
  public final ImageView historyRankValueTip;

  @NonNull
  public final TextView historyTv1;

  @NonNull
  public final TextView historyTv2;

  @NonNull
  public final TextView historyTv3;

  @NonNull
  public final TextView historyTv4;

  @NonNull
  public final DinProTextView historyValueTv1;

  @NonNull
  public final DinProTextView historyValueTv2;

  @NonNull
  public final DinProTextView historyValueTv3;

  @NonNull
  public final DinProTextView historyValueTv4;

  @NonNull
  public final DinProTextView historyValueTv5;

  @NonNull
  public final ConstraintLayout historyView1;

  @NonNull
  public final ConstraintLayout historyView2;

  @NonNull
  public final ConstraintLayout historyView3;

  @NonNull
  public final ConstraintLayout historyView4;

  @NonNull
  public final HorizontalImageList horizontalImageList;

  @NonNull
  public final ConstraintLayout mallBrandHeadScroll;

  @NonNull
  public final CoordinatorLayout mallCoordinator;

  @NonNull
  public final FrameLayout medalContent;

  @NonNull
  public final TextView medalTv;

  @NonNull
  public final ConstraintLayout monthRankLayout;

  @NonNull
  public final DinProTextView monthRankValue;

  @NonNull
  public final LinearLayoutCompat monthRankValueLayout;

  @NonNull
  public final ImageView monthRankValueTip;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rankEmptyView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final ImageView topBg;

  /**
   * Typed as plain View, so only View methods are available on topView and topView1 without a
   * cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View topView1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. A subclass must pass
   * them positionally in this order. Sixteen of them are TextView and several more are
   * DinProTextView or ConstraintLayout, so a swapped argument still compiles and silently puts the
   * wrong view in a field.
   */
  public FragmentRefitGameMineRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView carEmptyView, RecyclerView carRv,
      CircleImageView headImg, ConstraintLayout historyRankLayout,
      DinProTextView historyRankValue, LinearLayoutCompat historyRankValueLayout,
      ImageView historyRankValueTip, TextView historyTv1, TextView historyTv2, TextView historyTv3,
      TextView historyTv4, DinProTextView historyValueTv1, DinProTextView historyValueTv2,
      DinProTextView historyValueTv3, DinProTextView historyValueTv4,
      DinProTextView historyValueTv5, ConstraintLayout historyView1, ConstraintLayout historyView2,
      ConstraintLayout historyView3, ConstraintLayout historyView4,
      HorizontalImageList horizontalImageList, ConstraintLayout mallBrandHeadScroll,
      CoordinatorLayout mallCoordinator, FrameLayout medalContent, TextView medalTv,
      ConstraintLayout monthRankLayout, DinProTextView monthRankValue,
      LinearLayoutCompat monthRankValueLayout, ImageView monthRankValueTip, TextView name,
      TextView rankEmptyView, TextView tip, ImageView tips, TextView titleDetail, ImageView topBg,
      View topView, View topView1, TextView tv1, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7) {
    // _localFieldCount tells the base class how many observable fields to track. The shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carEmptyView = carEmptyView;
    this.carRv = carRv;
    this.headImg = headImg;
    this.historyRankLayout = historyRankLayout;
    this.historyRankValue = historyRankValue;
    this.historyRankValueLayout = historyRankValueLayout;
    this.historyRankValueTip = historyRankValueTip;
    this.historyTv1 = historyTv1;
    this.historyTv2 = historyTv2;
    this.historyTv3 = historyTv3;
    this.historyTv4 = historyTv4;
    this.historyValueTv1 = historyValueTv1;
    this.historyValueTv2 = historyValueTv2;
    this.historyValueTv3 = historyValueTv3;
    this.historyValueTv4 = historyValueTv4;
    this.historyValueTv5 = historyValueTv5;
    this.historyView1 = historyView1;
    this.historyView2 = historyView2;
    this.historyView3 = historyView3;
    this.historyView4 = historyView4;
    this.horizontalImageList = horizontalImageList;
    this.mallBrandHeadScroll = mallBrandHeadScroll;
    this.mallCoordinator = mallCoordinator;
    this.medalContent = medalContent;
    this.medalTv = medalTv;
    this.monthRankLayout = monthRankLayout;
    this.monthRankValue = monthRankValue;
    this.monthRankValueLayout = monthRankValueLayout;
    this.monthRankValueTip = monthRankValueTip;
    this.name = name;
    this.rankEmptyView = rankEmptyView;
    this.tip = tip;
    this.tips = tips;
    this.titleDetail = titleDetail;
    this.topBg = topBg;
    this.topView = topView;
    this.topView1 = topView1;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  /**
   * Fills in the default component, then runs the four-argument overload below.
   */
  @NonNull
  public static FragmentRefitGameMineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent by going through the two-argument overload, which passes a null root
   * and attachToRoot false. No parent layout params are applied, and the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static FragmentRefitGameMineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefitGameMineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the core overload, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<FragmentRefitGameMineRecordBinding>inflateInternal(inflater, R.layout.fragment_refit_game_mine_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRefitGameMineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Core inflation path: inflates the layout into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentRefitGameMineRecordBinding>inflateInternal(inflater, R.layout.fragment_refit_game_mine_record, root, attachToRoot, component);
  }

  /**
   * Binds to a view tree that already holds this layout, using the default component.
   */
  public static FragmentRefitGameMineRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitGameMineRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns ViewDataBinding, so the result is cast down to this class.
    return (FragmentRefitGameMineRecordBinding)bind(component, view, R.layout.fragment_refit_game_mine_record);
  }
}
