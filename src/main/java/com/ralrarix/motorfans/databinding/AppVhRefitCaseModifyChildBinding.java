/*
 * Declares the view fields and bindable variables for the child row layout
 * R.layout.app_vh_refit_case_modify_child, and provides static ways to inflate that layout or
 * attach to an existing view. A subclass finds the four views in the inflated tree and passes them
 * through the constructor, where they become final public fields. The variables vo, itemInteract
 * and vh are protected so that subclass setters can write them, while the getters here only read
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitCaseModifyChildItemInteract;
import com.zennerel.emotofine.refit.vh.RefitCaseModifyChildVO2;

public abstract class AppVhRefitCaseModifyChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView key;
    @NonNull
    public final View leftView;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final TextView value;
    /**
     * Subclass setters assign these fields; each starts null and the getters below return the last
     * value set.
     */
    @Bindable
    protected RefitCaseModifyChildVO2 mVo;
    @Bindable
    protected RefitCaseModifyChildItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    /**
     * Argument order matters: a subclass must pass key, leftView, parentLayout and value in this
     * order, or the fields will hold the wrong views.
     */
    public AppVhRefitCaseModifyChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView key, View leftView, ConstraintLayout parentLayout, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.key = key;
        this.leftView = leftView;
        this.parentLayout = parentLayout;
        this.value = value;
    }
    /**
     * This is abstract, so the concrete class decides whether storing a value also schedules a
     * rebind.
     */
    public abstract void setVo(@Nullable RefitCaseModifyChildVO2 VO2);
    @Nullable
    public RefitCaseModifyChildVO2 getVo() {
        return mVo;
    }
    public abstract void setItemInteract(@Nullable RefitCaseModifyChildItemInteract ItemInteract);
    @Nullable
    public RefitCaseModifyChildItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static AppVhRefitCaseModifyChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. When attachToRoot is true, root becomes
        // the parent of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitCaseModifyChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppVhRefitCaseModifyChildBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_modify_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhRefitCaseModifyChildBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand that leaves the view without a parent; the caller must add binding.getRoot()
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitCaseModifyChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and attachToRoot false mean no parent layout params are applied at inflation
        // time.
        return ViewDataBinding.<AppVhRefitCaseModifyChildBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_modify_child, null, false, bindingComponent);
    }
    public static AppVhRefitCaseModifyChildBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated from this layout; it does not inflate a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhRefitCaseModifyChildBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast depends on the library mapping this layout id to this binding type.
        return (AppVhRefitCaseModifyChildBinding)bind(bindingComponent, view, R.layout.app_vh_refit_case_modify_child);
    }
}
