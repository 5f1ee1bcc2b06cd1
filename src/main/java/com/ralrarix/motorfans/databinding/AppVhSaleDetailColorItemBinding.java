/*
 * Declares the binding type for the color choice row. It holds the color image view and three
 * bindable variables (item handler, view holder and Vo), with abstract setters that the
 * implementation overrides to flag changes and request rebinds. Static inflate and bind methods
 * create a binding for layout app_vh_sale_detail_color_item or attach one to an existing view. The
 * overloads that take a component are deprecated in favor of the default component.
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
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailColorItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailColorItemVO2;

/**
 * 颜色选择item
 */
public abstract class AppVhSaleDetailColorItemBinding extends ViewDataBinding {
    /**
     * A named field because the implementation registers its id separately. No binding expression
     * writes to it.
     */
    @NonNull
    public final CircleImageView vColorIV;
    /**
     * These fields change only through the abstract setters. The implementation reads them in
     * executeBindings and in its click handler.
     */
    @Bindable
    protected SaleDetailColorItemItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected SaleDetailColorItemVO2 mVo;

    /**
     * _localFieldCount is the number of observed fields. The implementation passes 0.
     */
    public AppVhSaleDetailColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView vColorIV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vColorIV = vColorIV;
    }
    public abstract void setItemInteract(@Nullable SaleDetailColorItemItemInteract ItemInteract);

    @Nullable
    public SaleDetailColorItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable SaleDetailColorItemVO2 Vo);

    @Nullable
    public SaleDetailColorItemVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhSaleDetailColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhSaleDetailColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhSaleDetailColorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_detail_color_item, root, attachToRoot, component);
    }
    @NonNull
    public static AppVhSaleDetailColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhSaleDetailColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppVhSaleDetailColorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_detail_color_item, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static AppVhSaleDetailColorItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhSaleDetailColorItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhSaleDetailColorItemBinding) ViewDataBinding.bind(component, view, R.layout.app_vh_sale_detail_color_item);
    }
}
