/*
 * Declares the bindable vh and vo variables for the brand car model item layout,
 * app_vh_brand_car_model_item, along with their getters and static factories that inflate the
 * layout or bind an existing view. Subclasses implement the setters. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to inflateInternal or bind, together
 * with this layout id.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarModelItemVO2;

public abstract class AppVhBrandCarModelItemBinding extends ViewDataBinding {
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected BrandCarModelItemVO2 mVo;
    /**
     * No view fields are passed up, so a subclass finds the row's views itself.
     */
    public AppVhBrandCarModelItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable BrandCarModelItemVO2 vo);

    @Nullable
    public BrandCarModelItemVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhBrandCarModelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false, root only supplies its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhBrandCarModelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhBrandCarModelItemBinding>inflateInternal(inflater, R.layout.app_vh_brand_car_model_item, root, attachToRoot, component);
    }

    @NonNull
    public static AppVhBrandCarModelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhBrandCarModelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the root's layout_ attributes are not turned into
        // layout parameters until a parent adds the view.
        return ViewDataBinding.<AppVhBrandCarModelItemBinding>inflateInternal(inflater, R.layout.app_vh_brand_car_model_item, null, false, component);
    }

    public static AppVhBrandCarModelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhBrandCarModelItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells bind which binding class to create for the view, and the result is
        // cast to this type.
        return (AppVhBrandCarModelItemBinding)bind(component, view, R.layout.app_vh_brand_car_model_item);
    }
}
