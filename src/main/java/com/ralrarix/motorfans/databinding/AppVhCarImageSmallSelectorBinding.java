/*
 * Connects the app_vh_car_image_small_selector layout to two CardViews and an ImageView, and to
 * three bindable values: a CarImageSmallSelectorVO2, a CarImageSmallSelectorItemInteract and the
 * DataBindingViewHolder. An instance comes from inflate, which creates the views, or from bind,
 * which attaches to existing ones. Both routes go through ViewDataBinding with this layout's id.
 * The view references are fixed in the constructor. A concrete subclass must implement the
 * setters, and the getters return whatever those setters last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarImageSmallSelectorBinding extends ViewDataBinding {

    @NonNull
    public final CardView container;

    @NonNull
    public final CardView vShadowView;

    @NonNull
    public final ImageView vhColorConditionImg;

    /**
     * The fields are null until the matching setter is called, so a holder that reads getVo or
     * getVh before binding gets null.
     */
    @Bindable
    public CarImageSmallSelectorVO2 mVo;

    @Bindable
    public CarImageSmallSelectorItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    public AppVhCarImageSmallSelectorBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , CardView container
        , CardView vShadowView
        , ImageView vhColorConditionImg
    ) {
        // The base class receives _localFieldCount to size its observed-field tracking before the
        // three final view references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.vShadowView = vShadowView;
        this.vhColorConditionImg = vhColorConditionImg;
    }

    public abstract void setVo(@Nullable CarImageSmallSelectorVO2 vo);

    @Nullable
    public CarImageSmallSelectorVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable CarImageSmallSelectorItemInteract itemInteract);

    @Nullable
    public CarImageSmallSelectorItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhCarImageSmallSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed through. With attachToRoot false, root only provides
        // layout params and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhCarImageSmallSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhCarImageSmallSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_car_image_small_selector, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppVhCarImageSmallSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhCarImageSmallSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Both parent and attachToRoot are fixed to null and false, so the returned root view has
        // no parent.
        return (AppVhCarImageSmallSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_car_image_small_selector, null, false, bindingComponent);
    }

    public static AppVhCarImageSmallSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhCarImageSmallSelectorBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds to a view inflated elsewhere from the same layout, and the base result is cast to
        // this type.
        return (AppVhCarImageSmallSelectorBinding)bind(bindingComponent, view, R.layout.app_vh_car_image_small_selector);
    }
}
