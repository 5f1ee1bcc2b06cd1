/*
 * Gives typed access to the views of the app_activity_used_motor_index2 layout: the app bar,
 * search row, filter view, header and list RecyclerViews, refresh layout and other views, with no
 * layout variables to set. Instances come only from the static inflate and bind methods, which all
 * resolve that one layout; callers then work with the views directly through the public fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView;
import com.ralrarix.motorfans.view.HomeNumBadge;

import com.google.android.material.appbar.AppBarLayout;
import com.zenderen.android.framework.BaseGestureFrameLayout;

/**
 * The sixteen view fields are final and set once by the constructor, so they keep pointing at the
 * views of the tree this binding was created for.
 */
public abstract class AppActivityUsedMotorIndex2Binding extends ViewDataBinding {
  @NonNull
  public final HomeNumBadge bar6Fuc0Budge;

  @NonNull
  public final BaseGestureFrameLayout baseGestureLayout;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final UsedMotorFilterTabView llFilter;

  @NonNull
  public final View llPublishUm;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout slRefresh;

  @NonNull
  public final View tvUMOrder;

  @NonNull
  public final AppBarLayout vAppBarLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final LinearLayout vSearchLL;

  @NonNull
  public final TextView vSearchTV;

  @NonNull
  public final View vShadowView;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected AppActivityUsedMotorIndex2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeNumBadge bar6Fuc0Budge,
      BaseGestureFrameLayout baseGestureLayout,
      FrameLayout flListContent,
      ImageView ivScrollTop,
      UsedMotorFilterTabView llFilter,
      View llPublishUm,
      RelativeLayout rlMsg,
      RecyclerView rvHead,
      RecyclerView rvList,
      SwipeRefreshLayout slRefresh,
      View tvUMOrder,
      AppBarLayout vAppBarLayout,
      ImageView vBackIV,
      LinearLayout vSearchLL,
      TextView vSearchTV,
      View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar6Fuc0Budge = bar6Fuc0Budge;
    this.baseGestureLayout = baseGestureLayout;
    this.flListContent = flListContent;
    this.ivScrollTop = ivScrollTop;
    this.llFilter = llFilter;
    this.llPublishUm = llPublishUm;
    this.rlMsg = rlMsg;
    this.rvHead = rvHead;
    this.rvList = rvList;
    this.slRefresh = slRefresh;
    this.tvUMOrder = tvUMOrder;
    this.vAppBarLayout = vAppBarLayout;
    this.vBackIV = vBackIV;
    this.vSearchLL = vSearchLL;
    this.vSearchTV = vSearchTV;
    this.vShadowView = vShadowView;
  }

  /**
   * Delegates with the default binding component; the four-argument overload does the inflation.
   */
  @NonNull
  public static AppActivityUsedMotorIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityUsedMotorIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns its binding; attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<AppActivityUsedMotorIndex2Binding>inflateInternal(inflater, R.layout.app_activity_used_motor_index2, root, attachToRoot, component);
  }

  /**
   * Same as the parent-less overload below, using the default binding component.
   */
  @NonNull
  public static AppActivityUsedMotorIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityUsedMotorIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflater has no parent to build layout params
    // from, and the root comes back detached for the caller to add.
    return ViewDataBinding.<AppActivityUsedMotorIndex2Binding>inflateInternal(inflater, R.layout.app_activity_used_motor_index2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AppActivityUsedMotorIndex2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityUsedMotorIndex2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, narrowed here by the
    // cast.
    return (AppActivityUsedMotorIndex2Binding)bind(component, view, R.layout.app_activity_used_motor_index2);
  }
}
