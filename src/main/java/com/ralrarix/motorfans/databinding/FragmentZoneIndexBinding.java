/*
 * Holds typed, final references to the twelve views of the fragment_zone_index layout, including a
 * refresh layout, app bar, tab layout, view pager and a top RecyclerView. The static bind and
 * inflate methods hand the work to the data binding runtime, which creates the concrete subclass
 * for this layout id and sets every field through the constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and callers get instances only through these
 * factories.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

/**
 * Abstract, so the fields are filled only by the subclass the runtime creates for
 * R.layout.fragment_zone_index.
 */
public abstract class FragmentZoneIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeIvSearch;

  @NonNull
  public final TextView idEtSearch;

  @NonNull
  public final ImageView ivIdentifyCar;

  /**
   * A FrameLayout field named root, separate from the View passed to the base class as _root and
   * from the ViewGroup root argument of the inflate methods.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CoordinatorLayout stateViewStub;

  @NonNull
  public final AppBarLayout vZoneIndexAppBar;

  @NonNull
  public final FixedSwipeRefreshLayout vZoneIndexRefreshLayout;

  @NonNull
  public final MotorSlidingTabLayout vZoneIndexTabLayout;

  @NonNull
  public final RecyclerView vZoneIndexTopRV;

  @NonNull
  public final NoScrollHorizontallyViewPager vZoneIndexVP;

  @NonNull
  public final ImageView zoneFabPublish;

  /**
   * Views arrive by position in field order; with three ImageViews among them, swapping two
   * same-typed arguments still compiles but assigns the wrong view to a field.
   */
  public FragmentZoneIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeIvSearch, TextView idEtSearch, ImageView ivIdentifyCar, FrameLayout root,
      LinearLayout searchLayout, CoordinatorLayout stateViewStub, AppBarLayout vZoneIndexAppBar,
      FixedSwipeRefreshLayout vZoneIndexRefreshLayout, MotorSlidingTabLayout vZoneIndexTabLayout,
      RecyclerView vZoneIndexTopRV, NoScrollHorizontallyViewPager vZoneIndexVP,
      ImageView zoneFabPublish) {
    // The base class keeps _root as the binding's root view and sizes its observer table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvSearch = homeIvSearch;
    this.idEtSearch = idEtSearch;
    this.ivIdentifyCar = ivIdentifyCar;
    this.root = root;
    this.searchLayout = searchLayout;
    this.stateViewStub = stateViewStub;
    this.vZoneIndexAppBar = vZoneIndexAppBar;
    this.vZoneIndexRefreshLayout = vZoneIndexRefreshLayout;
    this.vZoneIndexTabLayout = vZoneIndexTabLayout;
    this.vZoneIndexTopRV = vZoneIndexTopRV;
    this.vZoneIndexVP = vZoneIndexVP;
    this.zoneFabPublish = zoneFabPublish;
  }

  /**
   * The view must be the root of an inflated fragment_zone_index layout, since the base bind
   * resolves the binding by that layout id.
   */
  public static FragmentZoneIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root parameter here is the parent ViewGroup, not the root field; with attachToRoot false
   * it only supplies layout params and may be null.
   */
  @NonNull
  public static FragmentZoneIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZoneIndexBinding)bind(component, view, R.layout.fragment_zone_index);
  }

  @Deprecated
  @NonNull
  public static FragmentZoneIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_zone_index and binds the result, so the cast to
    // this type holds.
    return (FragmentZoneIndexBinding)inflateInternal(inflater, R.layout.fragment_zone_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the delegate passes null and false, so the new tree is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentZoneIndexBinding)inflateInternal(inflater, R.layout.fragment_zone_index, null, false, component);
  }
}
