/*
 * Declares the typed view fields and bindable variables for the case-detail row layout
 * R.layout.app_vh_refit_case_detail, and offers static inflate and bind helpers that return this
 * type. The view references come in through the constructor from a subclass that has already found
 * them in the inflated tree, and they stay final for the life of the binding. The three variables
 * are protected so that subclass setters can assign them; the getters here only read them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the overloads
 * without a component pass DataBindingUtil's default one.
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
import com.zennerel.emotofine.refit.cases.RefitCaseDetailItemInteract;
import com.zennerel.emotofine.refit.cases.RefitCaseDetailVO2;

public abstract class AppVhRefitCaseDetailBinding extends ViewDataBinding {
    @NonNull
    public final View bg1;
    @NonNull
    public final TextView key;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final TextView value;
    @Bindable
    protected RefitCaseDetailVO2 mVo;
    @Bindable
    protected RefitCaseDetailItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    public AppVhRefitCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg1, TextView key, ConstraintLayout parentLayout, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg1 = bg1;
        this.key = key;
        this.parentLayout = parentLayout;
        this.value = value;
    }
    /**
     * This is abstract so the concrete subclass decides what storing a value does. getVo returns
     * whatever was last stored, or null before any call.
     */
    public abstract void setVo(@Nullable RefitCaseDetailVO2 VO2);
    @Nullable
    public RefitCaseDetailVO2 getVo() {
        return mVo;
    }
    public abstract void setItemInteract(@Nullable RefitCaseDetailItemInteract ItemInteract);
    @Nullable
    public RefitCaseDetailItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static AppVhRefitCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component. With attachToRoot true the new view is added to
        // root; with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppVhRefitCaseDetailBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhRefitCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false, so the view comes back detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<AppVhRefitCaseDetailBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_detail, null, false, bindingComponent);
    }
    public static AppVhRefitCaseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhRefitCaseDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        // The cast relies on the library returning this binding type for this layout id.
        return (AppVhRefitCaseDetailBinding)bind(bindingComponent, view, R.layout.app_vh_refit_case_detail);
    }
}
