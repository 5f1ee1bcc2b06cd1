/*
 * Declares the binding for the single-id condition wrapper layout. It holds three views, a
 * RecyclerView, a title TextView and a description TextView, all passed in once by a subclass
 * constructor. It also holds four @Bindable fields: the value object, a selected Boolean, an item
 * interact callback and a view holder. Writes go through abstract setters so the subclass decides
 * what each change triggers, and the getters return the fields unchanged. Static inflate and bind
 * overloads map to R.layout.app_vh_filter_single_id_condition_wrapper, using the default component
 * when none is given.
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
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperItemInteract;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperVO2;

public abstract class AppVhFilterSingleIdConditionWrapperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRbRecyclerview;

  @NonNull
  public final TextView filterRbTitle;

  @NonNull
  public final TextView vDescTV;

  @Bindable
  protected FilterSingleIdConditionWrapperVO2 mVo;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected FilterSingleIdConditionWrapperItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Arguments must arrive in this order, matching the fields they are stored into.
   */
  protected AppVhFilterSingleIdConditionWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRbRecyclerview,
      TextView filterRbTitle,
      TextView vDescTV) {
    // The base class is set up before the view fields are assigned, so those fields are ready
    // before any setter call.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRbRecyclerview = filterRbRecyclerview;
    this.filterRbTitle = filterRbTitle;
    this.vDescTV = vDescTV;
  }

  /**
   * The subclass decides whether setting this marks anything dirty.
   */
  public abstract void setVo(@Nullable FilterSingleIdConditionWrapperVO2 vo);

  @Nullable
  public FilterSingleIdConditionWrapperVO2 getVo() {
    return mVo;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setItemInteract(@Nullable FilterSingleIdConditionWrapperItemInteract itemInteract);

  @Nullable
  public FilterSingleIdConditionWrapperItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhFilterSingleIdConditionWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFilterSingleIdConditionWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding that the data binding machinery creates for this layout id.
    return ViewDataBinding.<AppVhFilterSingleIdConditionWrapperBinding>inflateInternal(inflater, R.layout.app_vh_filter_single_id_condition_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFilterSingleIdConditionWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFilterSingleIdConditionWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<AppVhFilterSingleIdConditionWrapperBinding>inflateInternal(inflater, R.layout.app_vh_filter_single_id_condition_wrapper, null, false, component);
  }

  public static AppVhFilterSingleIdConditionWrapperBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFilterSingleIdConditionWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from this layout for the cast to hold.
    return (AppVhFilterSingleIdConditionWrapperBinding)bind(component, view, R.layout.app_vh_filter_single_id_condition_wrapper);
  }
}
