/*
 * Declares the typed view holder for the refit_brand_car_popup layout. It exposes a RecyclerView
 * and a shadow View taken from the inflated tree, plus a bindable bp variable. Callers get an
 * instance in one of two ways: by inflating the layout through a static inflate overload, or by
 * wrapping an already inflated view with bind. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which hand the layout id to
 * ViewDataBinding. The concrete subclass supplies setBp, so it decides how the variable is stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class RefitBrandCarPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View vShadowView;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Receives child views that the subclass has already located and stores each once. The local
   * field count is passed straight to ViewDataBinding.
   */
  public RefitBrandCarPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.vShadowView = vShadowView;
  }

  /**
   * Implemented by the subclass, which stores the value in mBp so that getBp can return it.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    // Returns the last value stored by setBp, or null if setBp has not been called.
    return mBp;
  }

  @NonNull
  public static RefitBrandCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefitBrandCarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefitBrandCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefitBrandCarPopupBinding>inflateInternal(inflater, R.layout.refit_brand_car_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefitBrandCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefitBrandCarPopupBinding>inflateInternal(inflater, R.layout.refit_brand_car_popup, null, false, component);
  }

  public static RefitBrandCarPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefitBrandCarPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id. The cast assumes the view was inflated
    // from refit_brand_car_popup.
    return (RefitBrandCarPopupBinding)bind(component, view, R.layout.refit_brand_car_popup);
  }
}
