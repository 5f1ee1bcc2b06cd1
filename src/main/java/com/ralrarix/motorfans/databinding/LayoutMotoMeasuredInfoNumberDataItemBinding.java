/*
 * Declares the typed handle for one number-data item. It exposes tvDesc as an AppCompatTextView
 * and tvExt and tvTitle as TextViews, all final fields. It stores the bindable vo and vh variables
 * with getters and leaves their setters to a subclass. Its static inflate and bind methods pass
 * the item layout and the default component to the data binding runtime.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoNumberDataItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoNumberDataItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MotoMeasuredInfoNumberDataItemVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views arrive in the order tvDesc, tvExt, tvTitle. tvExt and tvTitle share a type, so swapping
   * them would compile yet bind the wrong view.
   */
  protected LayoutMotoMeasuredInfoNumberDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDesc,
      TextView tvExt,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvExt = tvExt;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding chooses what dirty bit and rebind behaviour a new VO gets.
   */
  public abstract void setVo(@Nullable MotoMeasuredInfoNumberDataItemVO vo);

  @Nullable
  public MotoMeasuredInfoNumberDataItemVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * attachToRoot picks whether the item is added to root immediately or only gets root's layout
   * params.
   */
  @NonNull
  public static LayoutMotoMeasuredInfoNumberDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoNumberDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoNumberDataItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_number_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredInfoNumberDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the item root gets no container layout params.
   */
  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoNumberDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoNumberDataItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_number_data_item, null, false, component);
  }

  public static LayoutMotoMeasuredInfoNumberDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfoNumberDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from layout_moto_measured_info_number_data_item.
    return (LayoutMotoMeasuredInfoNumberDataItemBinding)bind(component, view, R.layout.layout_moto_measured_info_number_data_item);
  }
}
