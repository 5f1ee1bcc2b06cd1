/*
 * Declares the typed handle for the parts child item layout: four view fields fixed by the
 * constructor, three @Bindable variables with getters, and static factory methods. Subclasses
 * supply the setters, so how a change is recorded is decided there. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with layout
 * app_vh_refit_parts_child_item, so that layout id decides which concrete binding is built.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.detail.index.RefitPartsChildItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.detail.index.RefitPartsChildItemVO2;

public abstract class AppVhRefitPartsChildItemBinding extends ViewDataBinding {
    /**
     * The views are final and set only in the constructor; their order in the constructor
     * signature must match the casts the subclass makes from its slot array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardView;
    @NonNull
    public final CardView headImg;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView name;

    /**
     * The variables live here so the getters work for any subclass; the abstract setters below
     * decide whether storing one also marks the binding dirty.
     */
    @Bindable
    protected RefitPartsChildItemItemInteract mItemInteract;

    @Bindable
    protected DataBindingViewHolder mVh;

    @Bindable
    protected RefitPartsChildItemVO2 mVo;

    public AppVhRefitPartsChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardView, CardView headImg, ImageView img
        , TextView name
    ) {
        // The count of observable local fields is passed straight through; the Impl passes 0, so
        // no observable field is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.headImg = headImg;
        this.img = img;
        this.name = name;
    }
    public abstract void setItemInteract(@Nullable RefitPartsChildItemItemInteract ItemInteract);
    @Nullable
    public RefitPartsChildItemItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVo(@Nullable RefitPartsChildItemVO2 Vo);
    @Nullable
    public RefitPartsChildItemVO2 getVo() {
        return mVo;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhRefitPartsChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhRefitPartsChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root receives no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitPartsChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhRefitPartsChildItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_parts_child_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AppVhRefitPartsChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root right away; with root null the
        // flag has no parent to attach to.
        return ViewDataBinding.<AppVhRefitPartsChildItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_parts_child_item, root, attachToRoot, component);
    }

    @NonNull
    public static AppVhRefitPartsChildItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component, and
        // casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitPartsChildItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhRefitPartsChildItemBinding)bind(component, view, R.layout.app_vh_refit_parts_child_item);
    }
}
