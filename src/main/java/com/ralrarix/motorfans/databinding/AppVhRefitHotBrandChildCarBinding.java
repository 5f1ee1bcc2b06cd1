/*
 * Declares the abstract binding for the app_vh_refit_hot_brand_child_car layout. It keeps typed
 * references to five views of that layout and three bindable variables: a DataBindingViewHolder, a
 * RefitHotBrandChildCarItemInteract and a RefitHotBrandChildCarVO2. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id, using DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass
 * builds the view references and implements the three setters, which decide whether a change
 * schedules a rebind; the getters here only return the stored fields.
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
import com.ralrarix.motorfans.view.AdTagView;
import com.zennerel.emotofine.refit.vh.RefitHotBrandChildCarItemInteract;
import com.zennerel.emotofine.refit.vh.RefitHotBrandChildCarVO2;

public abstract class AppVhRefitHotBrandChildCarBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final AdTagView vAdBageTV;
    /**
     * The three bindable fields are protected so the subclass setters can write them, and each
     * stays null until its setter is called.
     */
    @Bindable
    protected RefitHotBrandChildCarItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected RefitHotBrandChildCarVO2 mVo;

    /**
     * The view arguments are already resolved from the inflated layout by the subclass, and
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
     */
    public AppVhRefitHotBrandChildCarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView content
            , ImageView img
            , ConstraintLayout parentLayout
            , TextView title
            , AdTagView vAdBageTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.img = img;
        this.parentLayout = parentLayout;
        this.title = title;
        this.vAdBageTV = vAdBageTV;
    }

    @NonNull
    public static AppVhRefitHotBrandChildCarBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhRefitHotBrandChildCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AppVhRefitHotBrandChildCarBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root view is not attached to any
        // ViewGroup.
        return (AppVhRefitHotBrandChildCarBinding) inflateInternal(inflater, R.layout.app_vh_refit_hot_brand_child_car, null, false, component);
    }

    public static AppVhRefitHotBrandChildCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AppVhRefitHotBrandChildCarBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // Binds to a view that is already inflated from this layout instead of inflating a new
        // one.
        return (AppVhRefitHotBrandChildCarBinding) bind(component, view, R.layout.app_vh_refit_hot_brand_child_car);
    }

    @Deprecated
    @NonNull
    public static AppVhRefitHotBrandChildCarBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return (AppVhRefitHotBrandChildCarBinding) inflateInternal(inflater, R.layout.app_vh_refit_hot_brand_child_car, root, attachToRoot, component);
    }

    /**
     * Only the setters are abstract, so the subclass controls whether storing a value marks
     * bindings dirty.
     */
    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    public abstract void setItemInteract(@Nullable RefitHotBrandChildCarItemInteract itemInteract);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public RefitHotBrandChildCarVO2 getVo() {
        return mVo;
    }

    public abstract void setVo(@Nullable RefitHotBrandChildCarVO2 vo);

    @Nullable
    public RefitHotBrandChildCarItemInteract getItemInteract() {
        return mItemInteract;
    }
}
