/*
 * Declares the binding type for a car line row whose only exposed view is the LinearLayout
 * parentLayout. inflate creates the app_vh_refit_brand_car_line layout, either attached to a
 * parent or standalone, and bind wraps a view already built from that layout. The vo, item
 * interact and vh variables are held here with getters, while their setters are left to the
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the full
 * overload.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitBrandCarLineItemInteract;
import com.zennerel.emotofine.refit.vh.RefitBrandCarLineVO2;

public abstract class AppVhRefitBrandCarLineBinding extends ViewDataBinding {
  /**
   * The row's root layout, reachable so code can add child views to it or change them.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @Bindable
  protected RefitBrandCarLineItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitBrandCarLineVO2 mVo;

  /**
   * The shown implementation passes 0 local fields, so no observable fields are tracked.
   */
  public AppVhRefitBrandCarLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  public abstract void setItemInteract(@Nullable RefitBrandCarLineItemInteract itemInteract);

  @Nullable
  public RefitBrandCarLineItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefitBrandCarLineVO2 vo);

  @Nullable
  public RefitBrandCarLineVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefitBrandCarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitBrandCarLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitBrandCarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller is left to place the returned root view.
    return ViewDataBinding.<AppVhRefitBrandCarLineBinding>inflateInternal(inflater, R.layout.app_vh_refit_brand_car_line, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhRefitBrandCarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitBrandCarLineBinding>inflateInternal(inflater, R.layout.app_vh_refit_brand_car_line, root, attachToRoot, component);
  }

  public static AppVhRefitBrandCarLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitBrandCarLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from app_vh_refit_brand_car_line.
    return (AppVhRefitBrandCarLineBinding)bind(component, view, R.layout.app_vh_refit_brand_car_line);
  }
}
