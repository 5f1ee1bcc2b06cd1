/*
 * Typed holder for the base_sort_popup layout's RecyclerView and shadow view, plus one bindable
 * variable, bp, of type BuryPointContext. The inflate and bind overloads pass this layout id to
 * ViewDataBinding and cast the built subclass. setBp is left to that subclass, while getBp reads
 * the shared mBp field directly.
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

public abstract class BaseSortPopupBinding extends ViewDataBinding {
  /**
   * Starts as null and is assigned by the subclass's setBp.
   */
  @Bindable
  public BuryPointContext mBp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View vShadowView;

  /**
   * The variable is not a constructor argument; it is set afterwards through setBp or setVariable.
   */
  public BaseSortPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.vShadowView = vShadowView;
  }

  @NonNull
  public static BaseSortPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false keep the inflated root detached.
    return ViewDataBinding.<BaseSortPopupBinding>inflateInternal(inflater, R.layout.base_sort_popup, null, false, bindingComponent);
  }

  @NonNull
  public static BaseSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseSortPopupBinding>inflateInternal(inflater, R.layout.base_sort_popup, root, attachToRoot, bindingComponent);
  }

  public static BaseSortPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSortPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be this layout's root for the cast to succeed.
    return (BaseSortPopupBinding)bind(bindingComponent, view, R.layout.base_sort_popup);
  }

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Each implementation decides whether setting bp also schedules a rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);
}
