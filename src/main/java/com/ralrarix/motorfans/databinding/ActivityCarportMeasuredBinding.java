/*
 * Gives typed access to eleven views of layout activity_carport_measured, including two
 * RecyclerViews, a NestedScrollView, three LinearLayouts and a FrameLayout. It declares no
 * bindable variables, so after construction it only holds these references. Instances come from
 * the static inflate or bind factories. The overloads without a component use DataBindingUtil's
 * default and forward to deprecated ones that pass this layout's id to the ViewDataBinding
 * helpers.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityCarportMeasuredBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor and kept for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView tvImgCnt;

  @NonNull
  public final TextView vCarStyleName;

  @NonNull
  public final LinearLayout vImgContainerLL;

  @NonNull
  public final FrameLayout vImgFL;

  @NonNull
  public final NestedScrollView vNestedScrollView;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final RelativeLayout vTopBarRL;

  @NonNull
  public final RecyclerView vTopCarImgRV;

  @NonNull
  public final LinearLayout vTopContentLL;

  @NonNull
  public final LinearLayout vTopGoodsLL;

  /**
   * Parameters follow field order. vRecyclerView and vTopCarImgRV share a type, as do the three
   * LinearLayouts, so an argument in the wrong place would compile but wire the wrong view.
   */
  protected ActivityCarportMeasuredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idBack,
      TextView tvImgCnt,
      TextView vCarStyleName,
      LinearLayout vImgContainerLL,
      FrameLayout vImgFL,
      NestedScrollView vNestedScrollView,
      RecyclerView vRecyclerView,
      RelativeLayout vTopBarRL,
      RecyclerView vTopCarImgRV,
      LinearLayout vTopContentLL,
      LinearLayout vTopGoodsLL) {
    // _localFieldCount goes straight to ViewDataBinding, where it sizes the array of
    // observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBack = idBack;
    this.tvImgCnt = tvImgCnt;
    this.vCarStyleName = vCarStyleName;
    this.vImgContainerLL = vImgContainerLL;
    this.vImgFL = vImgFL;
    this.vNestedScrollView = vNestedScrollView;
    this.vRecyclerView = vRecyclerView;
    this.vTopBarRL = vTopBarRL;
    this.vTopCarImgRV = vTopCarImgRV;
    this.vTopContentLL = vTopContentLL;
    this.vTopGoodsLL = vTopGoodsLL;
  }

  @NonNull
  public static ActivityCarportMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarportMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated tree or only supplies
    // its layout params.
    return ViewDataBinding.<ActivityCarportMeasuredBinding>inflateInternal(inflater, R.layout.activity_carport_measured, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarportMeasuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarportMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityCarportMeasuredBinding>inflateInternal(inflater, R.layout.activity_carport_measured, null, false, component);
  }

  public static ActivityCarportMeasuredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarportMeasuredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_carport_measured.
    return (ActivityCarportMeasuredBinding)bind(component, view, R.layout.activity_carport_measured);
  }
}
