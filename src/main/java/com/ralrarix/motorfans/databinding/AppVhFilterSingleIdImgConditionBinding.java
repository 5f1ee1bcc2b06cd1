/*
 * Declares the binding contract for a filter row layout with a title TextView and a RecyclerView,
 * plus four bindable variables: a view object, a selected flag, an item interaction handler and
 * the owning view holder. Subclasses supply the setters, while the getters here return the stored
 * fields. Static inflate and bind helpers build instances through ViewDataBinding for the
 * app_vh_filter_single_id_img_condition layout. When no binding component is passed, they use the
 * default from DataBindingUtil.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhFilterSingleIdImgConditionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * View references are final and set once, from the constructor arguments.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterRbRecyclerview;
    @NonNull
    public final android.widget.TextView filterRbTitle;
    /**
     * These variable fields are public and written by the subclass setters. All four start as
     * null, so each getter returns null until its setter runs.
     */
    @Bindable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVO2 mVo;
    @Bindable
    public Boolean mSelected;
    @Bindable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdImgConditionItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

    /**
     * Passes the component, root and local field count straight to ViewDataBinding, then stores
     * the two views.
     */
    public AppVhFilterSingleIdImgConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView filterRbRecyclerview
        , android.widget.TextView filterRbTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRbRecyclerview = filterRbRecyclerview;
        this.filterRbTitle = filterRbTitle;
    }
    /**
     * Abstract, so the concrete subclass decides what storing each variable does.
     */
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVO2 Vo);
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVO2 getVo() {
        return mVo;
    }
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdImgConditionItemInteract ItemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdImgConditionItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhFilterSingleIdImgConditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterSingleIdImgConditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts whatever binding inflateInternal returns for this layout id to this type.
        return (AppVhFilterSingleIdImgConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_filter_single_id_img_condition, root, attachToRoot, component);
    }
    @NonNull
    public static AppVhFilterSingleIdImgConditionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterSingleIdImgConditionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (AppVhFilterSingleIdImgConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_filter_single_id_img_condition, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static AppVhFilterSingleIdImgConditionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhFilterSingleIdImgConditionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (AppVhFilterSingleIdImgConditionBinding) ViewDataBinding.bind(component, view, R.layout.app_vh_filter_single_id_img_condition);
    }
}
