/*
 * Holds typed references to the views of the used-motor order detail layout, together with three
 * bindable variables: a tracking context, a lifecycle owner and the order-detail view model. The
 * constructor receives every view from a subclass, and the fields stay fixed after that. Each
 * variable's setter is abstract, so the concrete subclass decides how a new value is stored and
 * rebound, and the getters only read the protected fields. The static inflate and bind methods
 * fill in the default binding component when none is given, then hand off to ViewDataBinding,
 * which builds the concrete binding for this layout resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderDetailContract;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Abstract, so instances come only from the factory methods below, which return the concrete
 * subclass for this layout.
 */
public abstract class AppActivityUsedMotorOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llLogParent;

  @NonNull
  public final LinearLayout llOps;

  /**
   * A nested binding rather than a view, so the log's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final AppVhUmOrderLogBinding orderLog;

  @NonNull
  public final FrameLayout orderOps1;

  @NonNull
  public final FrameLayout orderOps2;

  /**
   * Unlike its FrameLayout siblings this slot is a LinearLayout, so code that treats every
   * orderOps field alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout orderOps3;

  @NonNull
  public final FrameLayout orderOps4;

  @NonNull
  public final FrameLayout orderOps5;

  @NonNull
  public final FrameLayout orderOps6;

  @NonNull
  public final FrameLayout orderOps7;

  @NonNull
  public final FrameLayout orderOps8;

  /**
   * The status, status-info and snapshot sections are nested bindings too, each with its own
   * variables and views.
   */
  @NonNull
  public final AppVhUmOrderStatusBinding orderStatus;

  @NonNull
  public final AppVhUmOrderStatusInfoBinding orderStatusInfo;

  @NonNull
  public final AppVhUmOrderSnapshotBinding orderStatusSnapshot;

  @NonNull
  public final RelativeLayout stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final TextView tvTop;

  /**
   * Protected so the subclass's setter can write it; getBp returns whatever was last stored here,
   * or null before any store.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected LifecycleOwner mLifeCycleOwner;

  @Bindable
  protected UsedMotorOrderDetailContract.ViewModel mViewModel;

  /**
   * The local field count is handed to ViewDataBinding, which uses it to size how many observable
   * fields this binding can listen to.
   */
  public AppActivityUsedMotorOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivService, LinearLayout llLogParent, LinearLayout llOps, AppVhUmOrderLogBinding orderLog,
      FrameLayout orderOps1, FrameLayout orderOps2, LinearLayout orderOps3, FrameLayout orderOps4,
      FrameLayout orderOps5, FrameLayout orderOps6, FrameLayout orderOps7, FrameLayout orderOps8,
      AppVhUmOrderStatusBinding orderStatus, AppVhUmOrderStatusInfoBinding orderStatusInfo,
      AppVhUmOrderSnapshotBinding orderStatusSnapshot, RelativeLayout stateViewStub,
      BarStyle4 toolBar, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivService = ivService;
    this.llLogParent = llLogParent;
    this.llOps = llOps;
    this.orderLog = orderLog;
    this.orderOps1 = orderOps1;
    this.orderOps2 = orderOps2;
    this.orderOps3 = orderOps3;
    this.orderOps4 = orderOps4;
    this.orderOps5 = orderOps5;
    this.orderOps6 = orderOps6;
    this.orderOps7 = orderOps7;
    this.orderOps8 = orderOps8;
    this.orderStatus = orderStatus;
    this.orderStatusInfo = orderStatusInfo;
    this.orderStatusSnapshot = orderStatusSnapshot;
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
    this.tvTop = tvTop;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind of expressions that
   * read it.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  public abstract void setViewModel(@Nullable UsedMotorOrderDetailContract.ViewModel viewModel);

  @Nullable
  public UsedMotorOrderDetailContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityUsedMotorOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityUsedMotorOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must attach it, for example through setContentView.
    return ViewDataBinding.<AppActivityUsedMotorOrderDetailBinding>inflateInternal(inflater, R.layout.app_activity_used_motor_order_detail, null, false, component);
  }

  @NonNull
  public static AppActivityUsedMotorOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityUsedMotorOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<AppActivityUsedMotorOrderDetailBinding>inflateInternal(inflater, R.layout.app_activity_used_motor_order_detail, root, attachToRoot, component);
  }

  public static AppActivityUsedMotorOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityUsedMotorOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast, so the view must be the root of this same layout, or the cast
    // fails at runtime.
    return (AppActivityUsedMotorOrderDetailBinding)bind(component, view, R.layout.app_activity_used_motor_order_detail);
  }
}
