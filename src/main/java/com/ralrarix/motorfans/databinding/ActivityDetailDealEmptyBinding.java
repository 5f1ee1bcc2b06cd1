/*
 * Gives typed access to the ImageView and the TextView of R.layout.activity_detail_deal_empty, and
 * offers static factories that build the binding. The inflate overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding.inflateInternal. The bind pair wraps a view tree
 * that is already inflated, in the same two steps.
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

import com.ralrarix.motorfans.R;

public abstract class ActivityDetailDealEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCusBack;

  @NonNull
  public final TextView vPublishTV;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree.
   * _localFieldCount, the number of observable fields that subclass tracks, goes straight to
   * ViewDataBinding.
   */
  protected ActivityDetailDealEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCusBack,
      TextView vPublishTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCusBack = ivCusBack;
    this.vPublishTV = vPublishTV;
  }

  @NonNull
  public static ActivityDetailDealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailDealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it. With true, the tree is added to root.
    return ViewDataBinding.<ActivityDetailDealEmptyBinding>inflateInternal(inflater, R.layout.activity_detail_deal_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailDealEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailDealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityDetailDealEmptyBinding>inflateInternal(inflater, R.layout.activity_detail_deal_empty, null, false, component);
  }

  public static ActivityDetailDealEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailDealEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast holds only while that id
    // maps to this class.
    return (ActivityDetailDealEmptyBinding)bind(component, view, R.layout.activity_detail_deal_empty);
  }
}
