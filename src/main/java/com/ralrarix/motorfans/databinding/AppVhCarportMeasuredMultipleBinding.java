/*
 * Declares the binding for the measured-multiple group item. It exposes four id-carrying views as
 * public fields, holds three bindable variables and provides static inflate and bind entry points
 * tied to one layout resource. A concrete subclass implements the setters and fills the bound
 * text.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

/**
 * The four public view fields are assigned once in the constructor and never change for the life
 * of the binding.
 */
public abstract class AppVhCarportMeasuredMultipleBinding extends ViewDataBinding {
  /**
   * These views carry ids in the layout, so code outside the binding can reach them without a
   * lookup.
   */
  @NonNull
  public final View vGroupDividerView1;

  @NonNull
  public final View vGroupDividerView2;

  /**
   * Only exposed; nothing in this binding sets the list's adapter or items.
   */
  @NonNull
  public final RecyclerView vGroupRV;

  @NonNull
  public final LinearLayout vGroupTitleLL;

  /**
   * The handler, data object and holder are protected so the subclass setters can assign them.
   */
  @Bindable
  protected CarportMeasuredMultipleItemInteract mItemInteract;

  @Bindable
  protected CarportMeasuredMultipleVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The view arguments must arrive in the order of the subclass's binding slots 1 to 4.
   */
  protected AppVhCarportMeasuredMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vGroupDividerView1,
      View vGroupDividerView2,
      RecyclerView vGroupRV,
      LinearLayout vGroupTitleLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vGroupDividerView1 = vGroupDividerView1;
    this.vGroupDividerView2 = vGroupDividerView2;
    this.vGroupRV = vGroupRV;
    this.vGroupTitleLL = vGroupTitleLL;
  }

  public abstract void setItemInteract(@Nullable CarportMeasuredMultipleItemInteract itemInteract);

  @Nullable
  public CarportMeasuredMultipleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportMeasuredMultipleVO2 vo);

  @Nullable
  public CarportMeasuredMultipleVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhCarportMeasuredMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters for the returned root.
    return ViewDataBinding.<AppVhCarportMeasuredMultipleBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarportMeasuredMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without container layout parameters.
    return ViewDataBinding.<AppVhCarportMeasuredMultipleBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_multiple, null, false, component);
  }

  public static AppVhCarportMeasuredMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportMeasuredMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout resource and casts it to this binding type.
    return (AppVhCarportMeasuredMultipleBinding)bind(component, view, R.layout.app_vh_carport_measured_multiple);
  }
}
