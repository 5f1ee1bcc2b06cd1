/*
 * Declares the binding type for a car title row that exposes five views: brandLayout, icon, name,
 * parentLayout and a nested RecyclerView. inflate creates the app_vh_refit_brand_car_title layout
 * and returns its binding, and bind wraps a view already inflated from it. The vo, item interact
 * and vh variables are held with getters, and their setters are left to a subclass. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitBrandCarItemInteract;
import com.zennerel.emotofine.refit.vh.RefitBrandCarVO2;

public abstract class AppVhRefitBrandCarTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * A nested list inside the row; this binding only exposes it, leaving its adapter and contents
   * to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected RefitBrandCarItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitBrandCarVO2 mVo;

  /**
   * Each view is passed in from the subclass's bindings array and kept in a final field, so the
   * same instances serve every later rebind.
   */
  public AppVhRefitBrandCarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandLayout, ImageView icon, TextView name, LinearLayout parentLayout,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLayout = brandLayout;
    this.icon = icon;
    this.name = name;
    this.parentLayout = parentLayout;
    this.recycler = recycler;
  }

  public abstract void setItemInteract(@Nullable RefitBrandCarItemInteract itemInteract);

  @Nullable
  public RefitBrandCarItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefitBrandCarVO2 vo);

  @Nullable
  public RefitBrandCarVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefitBrandCarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the full overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitBrandCarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitBrandCarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and there is no parent, so the returned root is not placed anywhere
    // yet.
    return ViewDataBinding.<AppVhRefitBrandCarTitleBinding>inflateInternal(inflater, R.layout.app_vh_refit_brand_car_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhRefitBrandCarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root right away.
    return ViewDataBinding.<AppVhRefitBrandCarTitleBinding>inflateInternal(inflater, R.layout.app_vh_refit_brand_car_title, root, attachToRoot, component);
  }

  public static AppVhRefitBrandCarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitBrandCarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from app_vh_refit_brand_car_title.
    return (AppVhRefitBrandCarTitleBinding)bind(component, view, R.layout.app_vh_refit_brand_car_title);
  }
}
