/*
 * Exposes the views of the fragment_chosen_details layout as final public fields. They include
 * three RecyclerViews, a MallPlatformOtherFilterView, an AppBarLayout inside a CoordinatorLayout,
 * a LinearLayout, a FrameLayout, an XTabLayout and a plain View. The class also holds one bindable
 * Boolean variable, isHoliday, which a subclass stores through setIsHoliday and which getIsHoliday
 * reads back. Callers get an instance from inflate, which builds the views, or from bind, which
 * wraps a view already inflated. Both routes end in ViewDataBinding with this layout's resource
 * id, using DataBindingUtil's default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallPlatformOtherFilterView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentChosenDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final MallPlatformOtherFilterView filterView;

  @NonNull
  public final RecyclerView goodItemRv;

  @NonNull
  public final AppBarLayout mallAppBar;

  @NonNull
  public final LinearLayout mallBrandHeadScroll;

  @NonNull
  public final CoordinatorLayout mallCoordinator;

  @NonNull
  public final RecyclerView mallHeaderRv;

  @NonNull
  public final FrameLayout mallScrollContainer;

  @NonNull
  public final XTabLayout mallTopTab;

  @NonNull
  public final View vShadowView;

  /**
   * A boxed Boolean, so three states are possible: true, false, and null before setIsHoliday is
   * first called.
   */
  @Bindable
  protected Boolean mIsHoliday;

  protected FragmentChosenDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRv,
      MallPlatformOtherFilterView filterView,
      RecyclerView goodItemRv,
      AppBarLayout mallAppBar,
      LinearLayout mallBrandHeadScroll,
      CoordinatorLayout mallCoordinator,
      RecyclerView mallHeaderRv,
      FrameLayout mallScrollContainer,
      XTabLayout mallTopTab,
      View vShadowView) {
    // The ten view arguments are assigned in declaration order; a subclass passing two views of
    // the same type, such as the RecyclerViews, in the wrong order would still compile but swap
    // the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
    this.filterView = filterView;
    this.goodItemRv = goodItemRv;
    this.mallAppBar = mallAppBar;
    this.mallBrandHeadScroll = mallBrandHeadScroll;
    this.mallCoordinator = mallCoordinator;
    this.mallHeaderRv = mallHeaderRv;
    this.mallScrollContainer = mallScrollContainer;
    this.mallTopTab = mallTopTab;
    this.vShadowView = vShadowView;
  }

  /**
   * The subclass must store isHoliday in mIsHoliday and schedule a rebind; null is accepted.
   */
  public abstract void setIsHoliday(@Nullable Boolean isHoliday);

  @Nullable
  public Boolean getIsHoliday() {
    // May return null; callers that unbox it without checking would throw NullPointerException.
    return mIsHoliday;
  }

  @NonNull
  public static FragmentChosenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChosenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the view is returned unattached.
    return ViewDataBinding.<FragmentChosenDetailsBinding>inflateInternal(inflater, R.layout.fragment_chosen_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChosenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChosenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<FragmentChosenDetailsBinding>inflateInternal(inflater, R.layout.fragment_chosen_details, null, false, component);
  }

  public static FragmentChosenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChosenDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_chosen_details, since
    // ViewDataBinding.bind chooses the binding class by this layout id.
    return (FragmentChosenDetailsBinding)bind(component, view, R.layout.fragment_chosen_details);
  }
}
