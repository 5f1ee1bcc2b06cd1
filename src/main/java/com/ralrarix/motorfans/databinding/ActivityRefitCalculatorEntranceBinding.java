/*
 * Gives typed, final references to the views of the refit calculator entrance layout, and static
 * factories that produce an instance by inflating that layout or by binding to an existing view of
 * it. The Speed, Endurance and GearRing names each cover a FrameLayout, an ImageView and a
 * TextView; a top layout and a back image complete the set. Every factory resolves to
 * inflateInternal or bind with R.layout.activity_refit_calculator_entrance. The overloads without
 * a component differ only in supplying DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract: instances come only from a subclass that maps the inflated views into the constructor.
 */
public abstract class ActivityRefitCalculatorEntranceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEndurance;

  @NonNull
  public final FrameLayout flGearRing;

  @NonNull
  public final FrameLayout flSpeed;

  @NonNull
  public final ImageView ivEndurance;

  @NonNull
  public final ImageView ivGearRing;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final TextView tvEndurance;

  @NonNull
  public final TextView tvGearRing;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView vBackIV;

  /**
   * Arguments follow the alphabetical order of the field names, not their order in the layout.
   * Callers must match them by name: the three FrameLayouts come first and vBackIV comes last.
   */
  public ActivityRefitCalculatorEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEndurance, FrameLayout flGearRing, FrameLayout flSpeed,
      ImageView ivEndurance, ImageView ivGearRing, ImageView ivSpeed,
      LinearLayoutCompat topLayout, TextView tvEndurance, TextView tvGearRing, TextView tvSpeed,
      ImageView vBackIV) {
    // The base class keeps the root view and the component, and sizes its observer storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flEndurance = flEndurance;
    this.flGearRing = flGearRing;
    this.flSpeed = flSpeed;
    this.ivEndurance = ivEndurance;
    this.ivGearRing = ivGearRing;
    this.ivSpeed = ivSpeed;
    this.topLayout = topLayout;
    this.tvEndurance = tvEndurance;
    this.tvGearRing = tvGearRing;
    this.tvSpeed = tvSpeed;
    this.vBackIV = vBackIV;
  }

  public static ActivityRefitCalculatorEntranceBinding bind(@NonNull View view) {
    // Delegates with the globally set default component, which is null unless one was registered
    // through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefitCalculatorEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, or only uses root for its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefitCalculatorEntranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned object is of this type only when view was inflated from the entrance layout,
    // since the layout id selects the binding class.
    return (ActivityRefitCalculatorEntranceBinding)bind(component, view, R.layout.activity_refit_calculator_entrance);
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCalculatorEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the entrance layout id so that inflating and mapping happen in one step.
    return (ActivityRefitCalculatorEntranceBinding)inflateInternal(inflater, R.layout.activity_refit_calculator_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefitCalculatorEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCalculatorEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must add binding.getRoot() to
    // a hierarchy itself.
    return (ActivityRefitCalculatorEntranceBinding)inflateInternal(inflater, R.layout.activity_refit_calculator_entrance, null, false, component);
  }
}
