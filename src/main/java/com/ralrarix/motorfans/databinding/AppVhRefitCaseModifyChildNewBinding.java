/*
 * Declares the six view fields and three bindable variables for the row layout
 * R.layout.app_vh_refit_case_modify_child_new, along with static inflate and bind helpers that
 * return this type. A subclass finds the image, the root ConstraintLayout and four TextViews in
 * the inflated tree and passes them to the constructor, which keeps them as final public fields.
 * Setting the variables is abstract and left to the subclass, while the getters here read the
 * protected fields directly. The inflate helpers differ only in whether they take a parent and a
 * component; all of them reach ViewDataBinding.inflateInternal with this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.cases.RefitCaseModifyChildNewItemInteract;
import com.zennerel.emotofine.refit.cases.RefitCaseModifyChildNewVO2;

public abstract class AppVhRefitCaseModifyChildNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView attr;
    @NonNull
    public final TextView emptyPrice;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView priceStr;
    @NonNull
    public final TextView title;
    /**
     * These stay null until a subclass setter assigns them, and the getters return them as they
     * are.
     */
    @Bindable
    protected RefitCaseModifyChildNewVO2 mVo;
    @Bindable
    protected RefitCaseModifyChildNewItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    /**
     * Nine parameters, where the six views follow the base arguments in the order attr,
     * emptyPrice, img, itemLayout, priceStr, title. A subclass that passes them in another order
     * silently binds the wrong views to TextView slots, or fails a cast.
     */
    public AppVhRefitCaseModifyChildNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attr, TextView emptyPrice, ImageView img, ConstraintLayout itemLayout, TextView priceStr, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attr = attr;
        this.emptyPrice = emptyPrice;
        this.img = img;
        this.itemLayout = itemLayout;
        this.priceStr = priceStr;
        this.title = title;
    }
    /**
     * The concrete class decides what storing does. getVo below returns the stored value, or null
     * before any call.
     */
    public abstract void setVo(@Nullable RefitCaseModifyChildNewVO2 VO2);
    @Nullable
    public RefitCaseModifyChildNewVO2 getVo() {
        return mVo;
    }
    public abstract void setItemInteract(@Nullable RefitCaseModifyChildNewItemInteract ItemInteract);
    @Nullable
    public RefitCaseModifyChildNewItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static AppVhRefitCaseModifyChildNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the new view to root, while false
        // uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitCaseModifyChildNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The bindingComponent is handed to inflateInternal unchanged; null is accepted here.
        return ViewDataBinding.<AppVhRefitCaseModifyChildNewBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_modify_child_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhRefitCaseModifyChildNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Results in no parent and no attach, so the caller places binding.getRoot() in a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitCaseModifyChildNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and false, the inflated view gets no parent-derived layout params.
        return ViewDataBinding.<AppVhRefitCaseModifyChildNewBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_modify_child_new, null, false, bindingComponent);
    }
    public static AppVhRefitCaseModifyChildNewBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhRefitCaseModifyChildNewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the library maps this layout id to this binding type.
        return (AppVhRefitCaseModifyChildNewBinding)bind(bindingComponent, view, R.layout.app_vh_refit_case_modify_child_new);
    }
}
