/*
 * Declares the binding contract for a filter row layout with a RecyclerView and two TextViews
 * (title and description), plus four bindable variables: a view object, a selected flag, an item
 * interaction handler and the owning view holder. Getters return the stored fields and subclasses
 * implement the setters. Static inflate and bind helpers reach ViewDataBinding with the
 * app_vh_filter_single_range_condition layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhFilterSingleRangeConditionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final view references, each assigned exactly once from the matching constructor argument.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterRbRecyclerview;
    @NonNull
    public final android.widget.TextView filterRbTitle;
    /**
     * The third view slot. The concrete binding fills it from the vDescTV id.
     */
    @NonNull
    public final android.widget.TextView vDescTV;
    /**
     * These four fields are public, start as null and are written only by whatever the subclass
     * setters do.
     */
    @Bindable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionVO2 mVo;
    @Bindable
    public Boolean mSelected;
    @Bindable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

    /**
     * Hands the component, root and local field count to ViewDataBinding before keeping the three
     * views.
     */
    public AppVhFilterSingleRangeConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView filterRbRecyclerview
        , android.widget.TextView filterRbTitle
        , android.widget.TextView vDescTV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRbRecyclerview = filterRbRecyclerview;
        this.filterRbTitle = filterRbTitle;
        this.vDescTV = vDescTV;
    }
    /**
     * Abstract, so the storage and rebind behaviour of each variable is decided by the subclass.
     */
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionVO2 Vo);
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionVO2 getVo() {
        return mVo;
    }
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionItemInteract ItemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhFilterSingleRangeConditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterSingleRangeConditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this type for the range-condition layout id.
        return (AppVhFilterSingleRangeConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_filter_single_range_condition, root, attachToRoot, component);
    }
    @NonNull
    public static AppVhFilterSingleRangeConditionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterSingleRangeConditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, leaving the caller to place the returned root
        // view.
        return (AppVhFilterSingleRangeConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_filter_single_range_condition, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static AppVhFilterSingleRangeConditionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhFilterSingleRangeConditionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets the binding for this layout id on the view and casts it to this type.
        return (AppVhFilterSingleRangeConditionBinding) ViewDataBinding.bind(component, view, R.layout.app_vh_filter_single_range_condition);
    }
}
