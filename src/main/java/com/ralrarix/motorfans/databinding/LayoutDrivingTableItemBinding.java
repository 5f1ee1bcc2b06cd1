/*
 * Gives typed access to the driving table item layout: four view fields fixed at construction and
 * two bindable variables, a DrivingTableItemVO and a DataBindingViewHolder. The getters here
 * return the stored references. The setters are abstract and written in the concrete subclass,
 * which is also where setVariable routes BR ids. The static inflate overloads build the tree for
 * R.layout.layout_driving_table_item through inflateInternal, and the bind overloads attach to an
 * existing view. Both use DataBindingUtil's default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingTableItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutDrivingTableItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setVo, or setVariable with BR.vo, stores a value.
   */
  @Bindable
  protected DrivingTableItemVO mVo;

  /**
   * Works like mVo, but for the BR.vh id.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  protected LayoutDrivingTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAction,
      LinearLayout llContent,
      TextView tv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.llContent = llContent;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass implements this as a plain field store.
   */
  public abstract void setVo(@Nullable DrivingTableItemVO vo);

  @Nullable
  public DrivingTableItemVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // Returns the last value set, or null if none was set.
    return mVh;
  }

  @NonNull
  public static LayoutDrivingTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrivingTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class registered for this layout id.
    return ViewDataBinding.<LayoutDrivingTableItemBinding>inflateInternal(inflater, R.layout.layout_driving_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrivingTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrivingTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDrivingTableItemBinding>inflateInternal(inflater, R.layout.layout_driving_table_item, null, false, component);
  }

  public static LayoutDrivingTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrivingTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int) and casts the result.
    return (LayoutDrivingTableItemBinding)bind(component, view, R.layout.layout_driving_table_item);
  }
}
