/*
 * Exposes typed, non-null references to the views of the activity_my_refit layout, along with the
 * static entry points that create them. Callers get an instance from inflate, which builds the
 * view tree from R.layout.activity_my_refit, or from bind, which wraps a view tree that already
 * exists. Both routes end in ViewDataBinding helpers that pick the concrete subclass by layout id.
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;
import com.zennerel.emotofine.refit.ConditionalViewPager;

/**
 * Abstract, so the static methods always return a concrete subclass, and that subclass's
 * constructor supplies every view found in the inflated tree.
 */
public abstract class ActivityMyRefitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView bottomManager;

  @NonNull
  public final TextView carCnt;

  @NonNull
  public final TextView copyCnt;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final DataFilterView filterView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout mallBrandHeadScroll;

  @NonNull
  public final CoordinatorLayout mallCoordinator;

  @NonNull
  public final TextView managerBtn;

  /**
   * The root LinearLayout of the layout; the concrete subclass passes slot 0 of its bindings array
   * here.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView praiseCnt;

  @NonNull
  public final TextView replyCnt;

  @NonNull
  public final LinearLayoutCompat selectAllBtn;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final SwipeRefreshLayout slRefresh;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayoutWhite;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final MotorSlidingTabLayout vZoneIndexTabLayout;

  @NonNull
  public final ConditionalViewPager vZoneIndexVP;

  /**
   * Views arrive in a fixed order, and a subclass must match it argument by argument or the casts
   * will fail. _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivityMyRefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView bottomManager, TextView carCnt, TextView copyCnt,
      TextView deleteBtn, DataFilterView filterView, ImageView imageBack, ImageView ivPublish,
      ImageView ivToTop, LinearLayout mallBrandHeadScroll, CoordinatorLayout mallCoordinator,
      TextView managerBtn, LinearLayout parent, TextView praiseCnt, TextView replyCnt,
      LinearLayoutCompat selectAllBtn, ImageView selectAllIcon, SwipeRefreshLayout slRefresh,
      LinearLayout tabLayout, RelativeLayout titleLayoutWhite, ConstraintLayout topLayout,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, MotorSlidingTabLayout vZoneIndexTabLayout,
      ConditionalViewPager vZoneIndexVP) {
    // The base class records the component, the root view and the local field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomManager = bottomManager;
    this.carCnt = carCnt;
    this.copyCnt = copyCnt;
    this.deleteBtn = deleteBtn;
    this.filterView = filterView;
    this.imageBack = imageBack;
    this.ivPublish = ivPublish;
    this.ivToTop = ivToTop;
    this.mallBrandHeadScroll = mallBrandHeadScroll;
    this.mallCoordinator = mallCoordinator;
    this.managerBtn = managerBtn;
    this.parent = parent;
    this.praiseCnt = praiseCnt;
    this.replyCnt = replyCnt;
    this.selectAllBtn = selectAllBtn;
    this.selectAllIcon = selectAllIcon;
    this.slRefresh = slRefresh;
    this.tabLayout = tabLayout;
    this.titleLayoutWhite = titleLayoutWhite;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.vZoneIndexTabLayout = vZoneIndexTabLayout;
    this.vZoneIndexVP = vZoneIndexVP;
  }

  /**
   * Wraps a view tree already inflated from activity_my_refit, using the default component, which
   * is null unless one was set through DataBindingUtil.setDefaultComponent.
   */
  public static ActivityMyRefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRefitBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind hands off to DataBindingUtil, which looks up the binding class
    // registered for this layout id; the cast holds only when the view really came from this
    // layout.
    return (ActivityMyRefitBinding)bind(component, view, R.layout.activity_my_refit);
  }

  @NonNull
  public static ActivityMyRefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; pass the future parent as root so
    // the root view's layout params are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_refit and binds the result in one step; with
    // attachToRoot true, the inflated views are also added to root.
    return (ActivityMyRefitBinding)inflateInternal(inflater, R.layout.activity_my_refit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, matching inflate(inflater) when component is the
    // default one.
    return (ActivityMyRefitBinding)inflateInternal(inflater, R.layout.activity_my_refit, null, false, component);
  }
}
