/*
 * Declares typed handles for the sort popup's list and shadow view and one bindable tracking
 * context. It also provides static factories that inflate the popup layout or attach a binding to
 * an inflated view. Variants without a component argument forward DataBindingUtil's default
 * component to those that take one, which call ViewDataBinding.inflateInternal or bind with the
 * layout resource.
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

/**
 * Both view fields are final and set only in the constructor; the subclass supplies setBp.
 */
public abstract class RefitBaseSortPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View vShadowView;

  /**
   * Tracking context; getBp returns whatever setBp last stored.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * Receives views the subclass has already located; the local field count sets how many
   * observable fields may be watched.
   */
  public RefitBaseSortPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.vShadowView = vShadowView;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static RefitBaseSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefitBaseSortPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefitBaseSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sort popup layout resource and casts the resulting binding to this type.
    return ViewDataBinding.<RefitBaseSortPopupBinding>inflateInternal(inflater, R.layout.refit_base_sort_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefitBaseSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefitBaseSortPopupBinding>inflateInternal(inflater, R.layout.refit_base_sort_popup, null, false, component);
  }

  public static RefitBaseSortPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefitBaseSortPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id picks the binding class.
    return (RefitBaseSortPopupBinding)bind(component, view, R.layout.refit_base_sort_popup);
  }
}
