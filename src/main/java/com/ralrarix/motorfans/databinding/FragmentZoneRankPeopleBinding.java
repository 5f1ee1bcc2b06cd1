/*
 * Holds typed, final references to the 37 views of the fragment_zone_rank_people layout: three
 * parallel sets of name, activation, icon and image views, a similar set for the current user,
 * plus a RecyclerView, header, app bar and scroll containers. The static bind and inflate methods
 * hand the work to the data binding runtime, which creates the concrete subclass for this layout
 * id and sets every field once through the constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(); callers get instances only through these factories.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

/**
 * Abstract, so only the runtime-created subclass for R.layout.fragment_zone_rank_people fills
 * these fields.
 */
public abstract class FragmentZoneRankPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView activationValue;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView certValue;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView distanceTimeTv;

  /**
   * firstActivation, firstIcon, firstName and rankImgFirst share their types with the second and
   * three sets (TextView, ZoneRankLinearLayout, TextView, CircleImageView), so code filling one
   * set can fill the others the same way.
   */
  @NonNull
  public final TextView firstActivation;

  @NonNull
  public final ZoneRankLinearLayout firstIcon;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView joinDay;

  /**
   * Typed as LinearLayout, so only LinearLayout methods are reachable through this field, whatever
   * its name suggests.
   */
  @NonNull
  public final LinearLayout mallBrandHeadScroll;

  @NonNull
  public final CoordinatorLayout mallCoordinator;

  @NonNull
  public final NestedScrollView mallScrollContainer;

  /**
   * mineRankHead, myIcon, myName and myRankValue use the same types as the podium sets, so user
   * rows can reuse the same filling code.
   */
  @NonNull
  public final CircleImageView mineRankHead;

  @NonNull
  public final ZoneRankLinearLayout myIcon;

  @NonNull
  public final LinearLayoutCompat myInfoLayout;

  @NonNull
  public final View myInfoLine;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myRankValue;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final CircleImageView rankImgFirst;

  @NonNull
  public final CircleImageView rankImgSecond;

  @NonNull
  public final CircleImageView rankImgThree;

  @NonNull
  public final RecyclerView rankRv;

  /**
   * Typed as TextView, so callers set its click listener and text through the TextView API.
   */
  @NonNull
  public final TextView rewardsMoreBtn;

  @NonNull
  public final TextView secondActivation;

  @NonNull
  public final ZoneRankLinearLayout secondIcon;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView threeActivation;

  @NonNull
  public final ZoneRankLinearLayout threeIcon;

  @NonNull
  public final TextView threeName;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final TextView zoneName;

  /**
   * Views arrive by position in field order, and sixteen of the 37 are TextViews, so swapping two
   * same-typed arguments compiles cleanly but silently wires a field to the wrong view; any new
   * view needs a parameter and assignment at the matching position.
   */
  public FragmentZoneRankPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activationValue, AppBarLayout appBarLayout,
      TextView certValue, LinearLayout dateLayout, TextView dateTv, TextView distanceTimeTv,
      TextView firstActivation, ZoneRankLinearLayout firstIcon, TextView firstName,
      ImageView ivAdd, TextView joinDay, LinearLayout mallBrandHeadScroll,
      CoordinatorLayout mallCoordinator, NestedScrollView mallScrollContainer,
      CircleImageView mineRankHead, ZoneRankLinearLayout myIcon,
      LinearLayoutCompat myInfoLayout, View myInfoLine, TextView myName, TextView myRankValue,
      TextView peopleTv, CircleImageView rankImgFirst, CircleImageView rankImgSecond,
      CircleImageView rankImgThree, RecyclerView rankRv, TextView rewardsMoreBtn,
      TextView secondActivation, ZoneRankLinearLayout secondIcon, TextView secondName,
      TextView threeActivation, ZoneRankLinearLayout threeIcon, TextView threeName,
      ImageView topBg, LinearLayout topLayout, View topView, View vShadowView,
      TextView zoneName) {
    // The base class keeps _root as the binding's root view and sizes its observer table from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activationValue = activationValue;
    this.appBarLayout = appBarLayout;
    this.certValue = certValue;
    this.dateLayout = dateLayout;
    this.dateTv = dateTv;
    this.distanceTimeTv = distanceTimeTv;
    this.firstActivation = firstActivation;
    this.firstIcon = firstIcon;
    this.firstName = firstName;
    this.ivAdd = ivAdd;
    this.joinDay = joinDay;
    this.mallBrandHeadScroll = mallBrandHeadScroll;
    this.mallCoordinator = mallCoordinator;
    this.mallScrollContainer = mallScrollContainer;
    this.mineRankHead = mineRankHead;
    this.myIcon = myIcon;
    this.myInfoLayout = myInfoLayout;
    this.myInfoLine = myInfoLine;
    this.myName = myName;
    this.myRankValue = myRankValue;
    this.peopleTv = peopleTv;
    this.rankImgFirst = rankImgFirst;
    this.rankImgSecond = rankImgSecond;
    this.rankImgThree = rankImgThree;
    this.rankRv = rankRv;
    this.rewardsMoreBtn = rewardsMoreBtn;
    this.secondActivation = secondActivation;
    this.secondIcon = secondIcon;
    this.secondName = secondName;
    this.threeActivation = threeActivation;
    this.threeIcon = threeIcon;
    this.threeName = threeName;
    this.topBg = topBg;
    this.topLayout = topLayout;
    this.topView = topView;
    this.vShadowView = vShadowView;
    this.zoneName = zoneName;
  }

  /**
   * The view must be the root of an inflated fragment_zone_rank_people layout, because the base
   * bind resolves the binding by that layout id.
   */
  public static FragmentZoneRankPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static FragmentZoneRankPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneRankPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Same as bind(View) but with an explicit binding component, which may be null.
    return (FragmentZoneRankPeopleBinding)bind(component, view, R.layout.fragment_zone_rank_people);
  }

  @Deprecated
  @NonNull
  public static FragmentZoneRankPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_zone_rank_people and binds the result, so the
    // cast to this type holds.
    return (FragmentZoneRankPeopleBinding)inflateInternal(inflater, R.layout.fragment_zone_rank_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneRankPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the delegate passes null and false, so the new tree is attached
    // nowhere and layout params come only from the layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneRankPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentZoneRankPeopleBinding)inflateInternal(inflater, R.layout.fragment_zone_rank_people, null, false, component);
  }
}
