/*
 * Declares the typed binding for the car pick row layout: a DataFilterView and a name TextView
 * found by id, three bindable variables for the view holder, the id-pick value object and the pick
 * interaction handler, and static factories for R.layout.app_vh_carport_pick. The setters are
 * abstract, and the concrete binding only stores their values, so no view changes when they are
 * set. Overloads without a component pass the library's default component.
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
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportIdPickVO2;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickItemInteract;
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;

public abstract class AppVhCarportPickBinding extends ViewDataBinding {
  /**
   * Named after the layout's item id; it holds the DataFilterView from bindings-array slot 1.
   */
  @NonNull
  public final DataFilterView item;

  /**
   * View from slot 2; no binding expression writes its text.
   */
  @NonNull
  public final TextView vNameTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Read back through getVo; the binding refreshes no view from it.
   */
  @Bindable
  protected CarportIdPickVO2 mVo;

  @Bindable
  protected CarportPickItemInteract mItemInteract;

  /**
   * The concrete class passes 0 observable fields and the two views from slots 1 and 2.
   */
  protected AppVhCarportPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataFilterView item,
      TextView vNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.vNameTV = vNameTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CarportIdPickVO2 vo);

  @Nullable
  public CarportIdPickVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable CarportPickItemInteract itemInteract);

  @Nullable
  public CarportPickItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Inflates under root; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static AppVhCarportPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportPickBinding>inflateInternal(inflater, R.layout.app_vh_carport_pick, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied.
   */
  @NonNull
  public static AppVhCarportPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportPickBinding>inflateInternal(inflater, R.layout.app_vh_carport_pick, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static AppVhCarportPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarportPickBinding)bind(component, view, R.layout.app_vh_carport_pick);
  }
}
