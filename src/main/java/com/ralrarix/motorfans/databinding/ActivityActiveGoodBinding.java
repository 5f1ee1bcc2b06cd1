/*
 * Binding for the activity_active_good layout. It exposes the list, filter, coupon and view-change
 * text views, back image, drawer layout, shadow view and a state container as public fields. It
 * also exposes mallDrawer, the binding of an included drawer layout. It declares no variables, so
 * callers drive these views directly through the fields. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_active_good, and the short
 * overloads use DataBindingUtil.getDefaultComponent().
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallPlatformOtherFilterView;

public abstract class ActivityActiveGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponTv;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final MallPlatformOtherFilterView filter;

  /**
   * A nested binding, not a view: its own views are reached through its fields, and the outer
   * binding forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final IncludeMallDrawerBinding mallDrawer;

  /**
   * Typed only as ViewGroup, so callers can add any child views to it.
   */
  @NonNull
  public final ViewGroup stateViewStub;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final DrawerLayout vMallDrawerLayout;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final TextView viewChangeBtn;

  /**
   * Takes nine views or bindings and no variables; each argument is stored as a final public
   * field.
   */
  protected ActivityActiveGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponTv,
      RecyclerView dataList,
      MallPlatformOtherFilterView filter,
      IncludeMallDrawerBinding mallDrawer,
      ViewGroup stateViewStub,
      ImageView vBackIV,
      DrawerLayout vMallDrawerLayout,
      View vShadowView,
      TextView viewChangeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTv = couponTv;
    this.dataList = dataList;
    this.filter = filter;
    this.mallDrawer = mallDrawer;
    this.stateViewStub = stateViewStub;
    this.vBackIV = vBackIV;
    this.vMallDrawerLayout = vMallDrawerLayout;
    this.vShadowView = vShadowView;
    this.viewChangeBtn = viewChangeBtn;
  }

  @NonNull
  public static ActivityActiveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to only when attachToRoot is true; otherwise it only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveGoodBinding>inflateInternal(inflater, R.layout.activity_active_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityActiveGoodBinding>inflateInternal(inflater, R.layout.activity_active_good, null, false, component);
  }

  public static ActivityActiveGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the lookup uses this
    // layout id.
    return (ActivityActiveGoodBinding)bind(component, view, R.layout.activity_active_good);
  }
}
