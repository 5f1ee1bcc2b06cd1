/*
 * Declares the typed handle for the rental motor index layout: 26 final view fields, filled once
 * by the constructor from views that a subclass extracts. The static inflate methods build the
 * view tree from R.layout.app_activity_rental_motor_index through ViewDataBinding.inflateInternal,
 * and bind wraps a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterView;

/**
 * AppActivityRentalMotorIndexBindingImpl supplies the view lookup and the binding passes. Callers
 * get instances through inflate or bind.
 */
public abstract class AppActivityRentalMotorIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bar6ImgRight;

  @NonNull
  public final ImageView bar6ImgRight2;

  /**
   * The layout's root; the subclass passes its slot 0 here.
   */
  @NonNull
  public final BaseGestureFrameLayout baseGestureLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button drawerButton;

  @NonNull
  public final Button drawerCancel;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  @NonNull
  public final RecyclerView drawerRecyclerViewTitle;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final ImageView ivMenuBack;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final LinearLayout llActionbarMsg;

  @NonNull
  public final UsedMotorFilterView llFilter;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final RelativeLayout rlClickTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout slRefresh;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final LinearLayout vSearchLL;

  @NonNull
  public final TextView vSearchTV;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final TextView vTitleTV;

  @NonNull
  public final FrameLayout viewDrawerRoot;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
   * parameters are sorted by field name, and a subclass must pass views in exactly this order.
   * Swapping two views of the same type, such as bar6ImgRight and bar6ImgRight2, would still
   * compile but bind the wrong views.
   */
  public AppActivityRentalMotorIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bar6ImgRight, ImageView bar6ImgRight2,
      BaseGestureFrameLayout baseGestureLayout, LinearLayout container, Button drawerButton,
      Button drawerCancel, DrawerLayout drawerLayout, RecyclerView drawerRecyclerView,
      RecyclerView drawerRecyclerViewTitle, FrameLayout flListContent, ImageView ivMenuBack,
      ImageView ivScrollTop, LinearLayout llActionbarMsg, UsedMotorFilterView llFilter,
      LinearLayout llTab2, LinearLayout llTab3, RelativeLayout rlClickTime, RecyclerView rvList,
      SwipeRefreshLayout slRefresh, LinearLayout titleBar, ImageView vBackIV,
      LinearLayout vSearchLL, TextView vSearchTV, View vShadowView, TextView vTitleTV,
      FrameLayout viewDrawerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar6ImgRight = bar6ImgRight;
    this.bar6ImgRight2 = bar6ImgRight2;
    this.baseGestureLayout = baseGestureLayout;
    this.container = container;
    this.drawerButton = drawerButton;
    this.drawerCancel = drawerCancel;
    this.drawerLayout = drawerLayout;
    this.drawerRecyclerView = drawerRecyclerView;
    this.drawerRecyclerViewTitle = drawerRecyclerViewTitle;
    this.flListContent = flListContent;
    this.ivMenuBack = ivMenuBack;
    this.ivScrollTop = ivScrollTop;
    this.llActionbarMsg = llActionbarMsg;
    this.llFilter = llFilter;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rlClickTime = rlClickTime;
    this.rvList = rvList;
    this.slRefresh = slRefresh;
    this.titleBar = titleBar;
    this.vBackIV = vBackIV;
    this.vSearchLL = vSearchLL;
    this.vSearchTV = vSearchTV;
    this.vShadowView = vShadowView;
    this.vTitleTV = vTitleTV;
    this.viewDrawerRoot = viewDrawerRoot;
  }

  @NonNull
  public static AppActivityRentalMotorIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityRentalMotorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. The binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityRentalMotorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. inflateInternal inflates the layout and returns the binding created
    // for it.
    return ViewDataBinding.<AppActivityRentalMotorIndexBinding>inflateInternal(inflater, R.layout.app_activity_rental_motor_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityRentalMotorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root is not attached to any container.
    return ViewDataBinding.<AppActivityRentalMotorIndexBinding>inflateInternal(inflater, R.layout.app_activity_rental_motor_index, null, false, component);
  }

  public static AppActivityRentalMotorIndexBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the overload below assumes the view belongs to
    // app_activity_rental_motor_index.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityRentalMotorIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (AppActivityRentalMotorIndexBinding)bind(component, view, R.layout.app_activity_rental_motor_index);
  }
}
