/*
 * Declares the typed binding for the measured-value group layout: two divider views, a
 * RecyclerView and a title LinearLayout found by id, three bindable variables for the group
 * interaction handler, the group value object and the view holder, and static factories for the
 * group layout. The setters are abstract and implemented by the concrete binding, and the getters
 * return the stored references. Overloads without a component pass the library's default
 * component, and every path reaches inflateInternal or bind with
 * R.layout.app_vh_carport_measured_value_group.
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
import com.ralrarix.motorfans.cars.measured.CarportMeasuredValueGroupItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredValueGroupVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarportMeasuredValueGroupBinding extends ViewDataBinding {
  @NonNull
  public final View vGroupDividerView1;

  @NonNull
  public final View vGroupDividerView2;

  /**
   * Exposed by reference only; neither this class nor the concrete binding sets an adapter, layout
   * manager or any other property on it.
   */
  @NonNull
  public final RecyclerView vGroupRV;

  /**
   * Exposed by reference; the bindings set no property on this container.
   */
  @NonNull
  public final LinearLayout vGroupTitleLL;

  @Bindable
  protected CarportMeasuredValueGroupItemInteract mItemInteract;

  /**
   * Group value object whose title, subtitle, value and value-description strings the concrete
   * binding writes into four text views.
   */
  @Bindable
  protected CarportMeasuredValueGroupVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The four view arguments match bindings-array slots 1 to 4 in the concrete constructor, and
   * _localFieldCount arrives as 0.
   */
  protected AppVhCarportMeasuredValueGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItemInteract(@Nullable CarportMeasuredValueGroupItemInteract itemInteract);

  @Nullable
  public CarportMeasuredValueGroupItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportMeasuredValueGroupVO2 vo);

  @Nullable
  public CarportMeasuredValueGroupVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Inflates under root; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static AppVhCarportMeasuredValueGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredValueGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredValueGroupBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_value_group, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout params.
   */
  @NonNull
  public static AppVhCarportMeasuredValueGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredValueGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredValueGroupBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_value_group, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static AppVhCarportMeasuredValueGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportMeasuredValueGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarportMeasuredValueGroupBinding)bind(component, view, R.layout.app_vh_carport_measured_value_group);
  }
}
