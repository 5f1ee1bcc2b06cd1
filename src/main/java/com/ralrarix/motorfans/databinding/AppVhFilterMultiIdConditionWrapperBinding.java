/*
 * Links the layout app_vh_filter_multi_id_condition_wrapper to typed references for a title text
 * view and a recycler view, and holds four nullable bindable variables: ItemInteract, Selected, Vh
 * and Vo. Static inflate and bind methods build the instance through the ViewDataBinding base
 * routines, using the default binding component unless one is passed in. State goes in through the
 * abstract setters, and the getters read back the public m-fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Abstract because its four setters are only declared, so a concrete subclass supplies their
 * behaviour.
 */
public abstract class AppVhFilterMultiIdConditionWrapperBinding extends ViewDataBinding {

    // bindings
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperItemInteract ItemInteract);

    /**
     * Selected is a boxed Boolean, so null is a legal value alongside true and false.
     */
    public abstract void setSelected(@Nullable Boolean Selected);

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);

    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperVO2 Vo);

    // variables
    @Bindable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperItemInteract mItemInteract;
    /**
     * mSelected can be null, so code that reads getSelected and unboxes it must check for null
     * first or risk a NullPointerException.
     */
    @Bindable
    public Boolean mSelected;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperVO2 mVo;
    // views
    @NonNull
    public final RecyclerView filterRbRecyclerview;
    @NonNull
    public final android.widget.TextView filterRbTitle;

    /**
     * _localFieldCount is forwarded for the base class's observer bookkeeping. Both views are kept
     * as given and must already belong to _root.
     */
    public AppVhFilterMultiIdConditionWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView filterRbRecyclerview
        , android.widget.TextView filterRbTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRbRecyclerview = filterRbRecyclerview;
        this.filterRbTitle = filterRbTitle;
    }

    //getters
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperItemInteract getItemInteract() {
        return mItemInteract;
    }
    @Nullable
    public Boolean getSelected() {
        // Returns the field as it stands, with no default, so the result is null until something
        // assigns it.
        return mSelected;
    }
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhFilterMultiIdConditionWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterMultiIdConditionWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation happens here. root and attachToRoot reach the inflater unchanged, so with
        // attachToRoot false the view is measured against root's layout params but not added to
        // it.
        return ViewDataBinding.<AppVhFilterMultiIdConditionWrapperBinding>inflateInternal(inflater, R.layout.app_vh_filter_multi_id_condition_wrapper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhFilterMultiIdConditionWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterMultiIdConditionWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<AppVhFilterMultiIdConditionWrapperBinding>inflateInternal(inflater, R.layout.app_vh_filter_multi_id_condition_wrapper, null, false, bindingComponent);
    }
    @NonNull
    public static AppVhFilterMultiIdConditionWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterMultiIdConditionWrapperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from
        // app_vh_filter_multi_id_condition_wrapper, because bind looks up the binding by that
        // layout id.
        return (AppVhFilterMultiIdConditionWrapperBinding)bind(bindingComponent, view, R.layout.app_vh_filter_multi_id_condition_wrapper);
    }
}
