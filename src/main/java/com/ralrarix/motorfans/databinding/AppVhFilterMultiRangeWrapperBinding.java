/*
 * Declares the binding for the multi-range wrapper layout. It holds final references to a
 * RecyclerView and a title TextView, which a subclass constructor passes in, plus three @Bindable
 * fields for the view holder, the item interact callback and the value object. Subclasses fill
 * these fields through the abstract setters, and the getters return them unchanged. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.app_vh_filter_multi_range_wrapper, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiRangeWrapperItemInteract;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiRangeWrapperVO2;

public abstract class AppVhFilterMultiRangeWrapperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRbRecyclerview;

  @NonNull
  public final TextView filterRbTitle;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FilterMultiRangeWrapperItemInteract mItemInteract;

  @Bindable
  protected FilterMultiRangeWrapperVO2 mVo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected AppVhFilterMultiRangeWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRbRecyclerview,
      TextView filterRbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRbRecyclerview = filterRbRecyclerview;
    this.filterRbTitle = filterRbTitle;
  }

  /**
   * How the value reaches the views, if at all, is left to the implementing subclass.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FilterMultiRangeWrapperItemInteract itemInteract);

  @Nullable
  public FilterMultiRangeWrapperItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FilterMultiRangeWrapperVO2 vo);

  @Nullable
  public FilterMultiRangeWrapperVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFilterMultiRangeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFilterMultiRangeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which concrete binding the data binding machinery builds
    // and returns.
    return ViewDataBinding.<AppVhFilterMultiRangeWrapperBinding>inflateInternal(inflater, R.layout.app_vh_filter_multi_range_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFilterMultiRangeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFilterMultiRangeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<AppVhFilterMultiRangeWrapperBinding>inflateInternal(inflater, R.layout.app_vh_filter_multi_range_wrapper, null, false, component);
  }

  public static AppVhFilterMultiRangeWrapperBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFilterMultiRangeWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the view was inflated from this same layout.
    return (AppVhFilterMultiRangeWrapperBinding)bind(component, view, R.layout.app_vh_filter_multi_range_wrapper);
  }
}
