/*
 * Gives typed access to the deal car select layout through three final fields: the back ImageView,
 * the RecyclerView and the FrameLayout. Static factories either inflate the layout or wrap a view
 * that is already inflated. Each public factory without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart makes the
 * actual inflateInternal or bind call with R.layout.activity_deal_car_select.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityDealCarSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCusBack;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final FrameLayout vContentFl;

  /**
   * Receives views the concrete binding has already cast. _localFieldCount goes on to
   * ViewDataBinding, which sizes its observed-field storage from it.
   */
  protected ActivityDealCarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCusBack,
      RecyclerView vRecyclerView,
      FrameLayout vContentFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCusBack = ivCusBack;
    this.vRecyclerView = vRecyclerView;
    this.vContentFl = vContentFl;
  }

  @NonNull
  public static ActivityDealCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealCarSelectBinding>inflateInternal(inflater, R.layout.activity_deal_car_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup and the caller must add it.
    return ViewDataBinding.<ActivityDealCarSelectBinding>inflateInternal(inflater, R.layout.activity_deal_car_select, null, false, component);
  }

  public static ActivityDealCarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealCarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDealCarSelectBinding)bind(component, view, R.layout.activity_deal_car_select);
  }
}
