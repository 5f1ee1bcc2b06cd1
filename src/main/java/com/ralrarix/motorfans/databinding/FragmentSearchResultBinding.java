/*
 * Base binding for fragment_search_result. It exposes fourteen final fields, thirteen of them
 * views and one, mallDrawer, the binding of an included drawer layout. A subclass casts the
 * located views and hands them to the protected constructor, which only stores them. The static
 * inflate and bind overloads resolve R.layout.fragment_search_result and use the default component
 * when none is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drawerRecyclerViewTitle;

  @NonNull
  public final ImageView ivMenuBack;

  @NonNull
  public final ImageView ivToTop;

  /**
   * A binding object, not a View: reach the drawer's views through this object's own fields, and
   * its invalidation and rebinding follow the outer binding.
   */
  @NonNull
  public final IncludeMallDrawerBinding mallDrawer;

  /**
   * Typed as plain View, so only View members are usable here without a cast.
   */
  @NonNull
  public final View mallSearchResultBrandDetailView;

  @NonNull
  public final ImageView mallSearchResultBrandImage;

  @NonNull
  public final TextView mallSearchResultBrandMore;

  @NonNull
  public final TextView mallSearchResultBrandName;

  @NonNull
  public final MotorSlidingTabLayout mallSearchTab;

  @NonNull
  public final ImageView vMallBackIV;

  @NonNull
  public final DrawerLayout vMallDrawerLayout;

  @NonNull
  public final LinearLayout vSearchLL;

  @NonNull
  public final TextView vSearchTV;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field declaration order, not the layout's slot order. Several share a
   * type: the four ImageViews ivMenuBack, ivToTop, mallSearchResultBrandImage and vMallBackIV, and
   * the three TextViews. Swapping two of them would still compile but put the wrong view in a
   * field.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drawerRecyclerViewTitle,
      ImageView ivMenuBack,
      ImageView ivToTop,
      IncludeMallDrawerBinding mallDrawer,
      View mallSearchResultBrandDetailView,
      ImageView mallSearchResultBrandImage,
      TextView mallSearchResultBrandMore,
      TextView mallSearchResultBrandName,
      MotorSlidingTabLayout mallSearchTab,
      ImageView vMallBackIV,
      DrawerLayout vMallDrawerLayout,
      LinearLayout vSearchLL,
      TextView vSearchTV,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerRecyclerViewTitle = drawerRecyclerViewTitle;
    this.ivMenuBack = ivMenuBack;
    this.ivToTop = ivToTop;
    // Keeps the included binding itself, so the drawer's views are one level deeper, as
    // mallDrawer's fields.
    this.mallDrawer = mallDrawer;
    this.mallSearchResultBrandDetailView = mallSearchResultBrandDetailView;
    this.mallSearchResultBrandImage = mallSearchResultBrandImage;
    this.mallSearchResultBrandMore = mallSearchResultBrandMore;
    this.mallSearchResultBrandName = mallSearchResultBrandName;
    this.mallSearchTab = mallSearchTab;
    this.vMallBackIV = vMallBackIV;
    this.vMallDrawerLayout = vMallDrawerLayout;
    this.vSearchLL = vSearchLL;
    this.vSearchTV = vSearchTV;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's container and attach flag through to inflateInternal along with this
    // layout id.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no container, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast is needed because the base helper returns
    // ViewDataBinding.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
