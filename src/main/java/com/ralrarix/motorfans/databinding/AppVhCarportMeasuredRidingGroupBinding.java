/*
 * Declares the binding for the riding-group item layout, giving typed access to its height-info
 * text view and its RecyclerView and holding three bindable variables: the view holder, the
 * item-interaction handler and the value object. Callers get an instance from the static inflate
 * or bind factories, and every one of them reaches the base class with this layout's resource id.
 * The concrete subclass receives the two views in its constructor and implements the three
 * setters, which fill the fields that the getters read back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredRidingGroupItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredRidingGroupVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarportMeasuredRidingGroupBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView vRecyclerView;
  /**
   * Both view references are final and are assigned once, in the constructor, from the subclass's
   * view lookup.
   */
  @NonNull
  public final TextView vHeightInfoTV;

  /**
   * These three fields are written only by the subclass setters, so each getter below returns the
   * last value set, or null before any set.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CarportMeasuredRidingGroupItemInteract mItemInteract;

  @Bindable
  public CarportMeasuredRidingGroupVO2 mVo;

  /**
   * localFieldCount goes straight to the base class and sets how many observable fields the
   * subclass may register. The views arrive text view first and recycler second, which is the
   * reverse of the field order above.
   */
  public AppVhCarportMeasuredRidingGroupBinding(Object bindingComponent, View root,
      int localFieldCount, TextView vHeightInfoTV, RecyclerView vRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.vHeightInfoTV = vHeightInfoTV;
    this.vRecyclerView = vRecyclerView;
  }

  /**
   * Abstract so the subclass decides whether storing a new holder also schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CarportMeasuredRidingGroupItemInteract itemInteract);

  @Nullable
  public CarportMeasuredRidingGroupItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportMeasuredRidingGroupVO2 vo);

  @Nullable
  public CarportMeasuredRidingGroupVO2 getVo() {
    return mVo;
  }

  /**
   * Delegates to the four-argument form, filling in the default component held by DataBindingUtil.
   */
  @NonNull
  public static AppVhCarportMeasuredRidingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent.
   */
  @NonNull
  public static AppVhCarportMeasuredRidingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredRidingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredRidingGroupBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_riding_group, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the returned root to a
   * parent itself.
   */
  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredRidingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredRidingGroupBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_riding_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AppVhCarportMeasuredRidingGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's lookup for this layout's id to this binding type.
   */
  @Deprecated
  public static AppVhCarportMeasuredRidingGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhCarportMeasuredRidingGroupBinding)bind(component, view, R.layout.app_vh_carport_measured_riding_group);
  }
}
