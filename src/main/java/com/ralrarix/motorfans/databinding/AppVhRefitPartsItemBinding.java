/*
 * Declares the typed handle for the parts item layout: eight view fields, among them a horizontal
 * list refitPartsRv with its scroll bar refitScrollBar, plus three @Bindable variables with
 * getters and static factory methods. The constructor takes the views in alphabetical order, not
 * in the slot order the subclass maps, so each subclass cast must pick the slot that matches the
 * parameter. Subclasses implement the setters. All inflate and bind overloads resolve to layout
 * app_vh_refit_parts_item, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.detail.index.RefitPartsItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.detail.index.RefitPartsItemVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

public abstract class AppVhRefitPartsItemBinding extends ViewDataBinding {
    /**
     * Fields are final and assigned once in the constructor; none of them is the layout root,
     * which a subclass has to keep on its own.
     */
    @NonNull
    public final TextView bfb;
    @NonNull
    public final ImageView carportTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The list and its scroll bar are exposed so holder code can set an adapter and link the bar;
     * nothing in the binding connects them.
     */
    @NonNull
    public final HorizontalRecyclerView refitPartsRv;
    @NonNull
    public final SmartScrollBar refitScrollBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView zan;

    /**
     * Held here so the getters work for every subclass; whether a set marks the binding dirty is
     * up to the abstract setters below.
     */
    @Bindable
    protected RefitPartsItemItemInteract mItemInteract;

    @Bindable
    protected DataBindingViewHolder mVh;

    @Bindable
    protected RefitPartsItemVO2 mVo;

    public AppVhRefitPartsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bfb, ImageView carportTop, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , HorizontalRecyclerView refitPartsRv, SmartScrollBar refitScrollBar, TextView title, TextView titleTv
        , ImageView zan
    ) {
        // The local field count is passed through unchanged; the Impl passes 0, so no observable
        // field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.bfb = bfb;
        this.carportTop = carportTop;
        this.contentLayout = contentLayout;
        this.refitPartsRv = refitPartsRv;
        this.refitScrollBar = refitScrollBar;
        this.title = title;
        this.titleTv = titleTv;
        this.zan = zan;
    }
    public abstract void setItemInteract(@Nullable RefitPartsItemItemInteract ItemInteract);
    @Nullable
    public RefitPartsItemItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVo(@Nullable RefitPartsItemVO2 Vo);
    @Nullable
    public RefitPartsItemVO2 getVo() {
        return mVo;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhRefitPartsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null unless set
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhRefitPartsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitPartsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhRefitPartsItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_parts_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AppVhRefitPartsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root at once; the returned binding is the
        // same either way.
        return ViewDataBinding.<AppVhRefitPartsItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_parts_item, root, attachToRoot, component);
    }

    @NonNull
    public static AppVhRefitPartsItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout with the default component and casts the
        // result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefitPartsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhRefitPartsItemBinding)bind(component, view, R.layout.app_vh_refit_parts_item);
    }
}
