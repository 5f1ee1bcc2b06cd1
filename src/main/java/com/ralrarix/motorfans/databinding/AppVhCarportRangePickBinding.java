/*
 * Declares the typed binding for the car range pick row layout: one name TextView found by id,
 * three bindable variables for the view holder, the range-pick interaction handler and the
 * range-pick value object, and static factories for R.layout.app_vh_carport_range_pick. The
 * setters are abstract and implemented by the concrete binding, which only stores the values, and
 * the getters return those stored references. Overloads without a component pass the library's
 * default component.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportRangePickItemInteract;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportRangePickVO2;

public abstract class AppVhCarportRangePickBinding extends ViewDataBinding {
  /**
   * View from bindings-array slot 1; the binding writes no text to it.
   */
  @NonNull
  public final TextView vNameTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected CarportRangePickItemInteract mItemInteract;

  /**
   * Read back through getVo; the binding refreshes no view from it.
   */
  @Bindable
  protected CarportRangePickVO2 mVo;

  /**
   * Receives 0 observable fields and the slot 1 text view from the concrete constructor.
   */
  protected AppVhCarportRangePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vNameTV = vNameTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CarportRangePickItemInteract itemInteract);

  @Nullable
  public CarportRangePickItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportRangePickVO2 vo);

  @Nullable
  public CarportRangePickVO2 getVo() {
    return mVo;
  }

  /**
   * Inflates under root; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static AppVhCarportRangePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportRangePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportRangePickBinding>inflateInternal(inflater, R.layout.app_vh_carport_range_pick, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params apply.
   */
  @NonNull
  public static AppVhCarportRangePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportRangePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportRangePickBinding>inflateInternal(inflater, R.layout.app_vh_carport_range_pick, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static AppVhCarportRangePickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportRangePickBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarportRangePickBinding)bind(component, view, R.layout.app_vh_carport_range_pick);
  }
}
