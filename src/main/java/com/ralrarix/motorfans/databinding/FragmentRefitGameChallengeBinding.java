/*
 * Holds typed, final references to the views of R.layout.fragment_refit_game_challenge and offers
 * static inflate and bind entry points. A subclass locates the views, and this constructor stores
 * them once, so callers use the fields directly. Each short form supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a form that takes a component, which casts
 * the library's result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager;

public abstract class FragmentRefitGameChallengeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView contentLayout;

  @NonNull
  public final LinearLayout llNoLocation;

  @NonNull
  public final ConstraintLayout mallBrandHeadScroll;

  @NonNull
  public final CoordinatorLayout mallCoordinator;

  @NonNull
  public final MotorSlidingTabLayout nspSticky;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final View topView;

  @NonNull
  public final NoScrollHorizontallyViewPager vpFg;

  /**
   * Views arrive alphabetically by field name, and the subclass casts its slots in the same order.
   */
  public FragmentRefitGameChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView contentLayout,
      LinearLayout llNoLocation, ConstraintLayout mallBrandHeadScroll,
      CoordinatorLayout mallCoordinator, MotorSlidingTabLayout nspSticky, ImageView topBg,
      View topView, NoScrollHorizontallyViewPager vpFg) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.llNoLocation = llNoLocation;
    this.mallBrandHeadScroll = mallBrandHeadScroll;
    this.mallCoordinator = mallCoordinator;
    this.nspSticky = nspSticky;
    this.topBg = topBg;
    this.topView = topView;
    this.vpFg = vpFg;
  }

  /**
   * For a view tree already inflated from this layout.
   */
  public static FragmentRefitGameChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitGameChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from R.layout.fragment_refit_game_challenge.
    return (FragmentRefitGameChallengeBinding)bind(component, view, R.layout.fragment_refit_game_challenge);
  }

  public static FragmentRefitGameChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRefitGameChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitGameChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRefitGameChallengeBinding)inflateInternal(inflater, R.layout.fragment_refit_game_challenge, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentRefitGameChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent and no attachment; the caller places the returned tree.
    return (FragmentRefitGameChallengeBinding)inflateInternal(inflater, R.layout.fragment_refit_game_challenge, null, false, component);
  }
}
