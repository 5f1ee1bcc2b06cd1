/*
 * Gives typed access to the views of the driving-test detail layout: the top bar, the scrolling
 * list, the content frame and the bottom row of phone, service and chat actions. Static inflate
 * and bind methods produce an instance through ViewDataBinding, which constructs the subclass and
 * thereby sets each final field once.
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

import com.ralrarix.motorfans.R;

/**
 * Stores view references only. The Impl subclass locates the views and keeps the root view in its
 * own private field, because the root has no field here.
 */
public abstract class ActivityDrivingTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvGetPrice;

  @NonNull
  public final LinearLayout vBottomContainerLL;

  /**
   * Listed apart from the root: the subclass takes it from slot 9 of the mapped array, while the
   * root sits in slot 0.
   */
  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final RelativeLayout vTopBarRL;

  /**
   * Parameters follow the field order exactly. Reordering either list without the other would
   * silently swap references of the same type, such as the three LinearLayouts.
   */
  protected ActivityDrivingTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idBack,
      TextView idTitle,
      ImageView imgShare,
      LinearLayout llPhone,
      LinearLayout llService,
      LinearLayout llWechat,
      TextView tvGetPrice,
      LinearLayout vBottomContainerLL,
      FrameLayout vContentFL,
      RecyclerView vRecyclerView,
      RelativeLayout vTopBarRL) {
    // Base construction records the root and component and sizes observer storage from
    // _localFieldCount before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBack = idBack;
    this.idTitle = idTitle;
    this.imgShare = imgShare;
    this.llPhone = llPhone;
    this.llService = llService;
    this.llWechat = llWechat;
    this.tvGetPrice = tvGetPrice;
    this.vBottomContainerLL = vBottomContainerLL;
    this.vContentFL = vContentFL;
    this.vRecyclerView = vRecyclerView;
    this.vTopBarRL = vTopBarRL;
  }

  /**
   * attachToRoot true adds the new tree to root. false with a non-null root only borrows root's
   * layout parameters. Either way, the default component from DataBindingUtil is used.
   */
  @NonNull
  public static ActivityDrivingTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_driving_test_detail through inflateInternal, passing the component
   * as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDrivingTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingTestDetailBinding>inflateInternal(inflater, R.layout.activity_driving_test_detail, root, attachToRoot, component);
  }

  /**
   * Convenience form for a tree that will be attached later, using the default component.
   */
  @NonNull
  public static ActivityDrivingTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * null root and false leave the inflated tree detached and without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityDrivingTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingTestDetailBinding>inflateInternal(inflater, R.layout.activity_driving_test_detail, null, false, component);
  }

  /**
   * Builds a binding over an existing tree instead of inflating. The view should be the root
   * inflated from activity_driving_test_detail.
   */
  public static ActivityDrivingTestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast needed because ViewDataBinding.bind returns the base binding type for the given layout
   * id.
   */
  @Deprecated
  public static ActivityDrivingTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrivingTestDetailBinding)bind(component, view, R.layout.activity_driving_test_detail);
  }
}
