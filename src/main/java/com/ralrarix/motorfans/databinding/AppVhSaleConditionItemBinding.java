/*
 * Declares the condition row binding type. It holds the bindable vo, itemInteract and vh fields
 * with getters, leaves the setters abstract for the concrete binding, and offers static inflate
 * and bind entry points. The short overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads that take a component. Those overloads inflate or bind the
 * app_vh_sale_condition_item layout from this package's own R.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleConditionItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleConditionItemVO2;

public abstract class AppVhSaleConditionItemBinding extends ViewDataBinding {
    /**
     * These fields are protected so the concrete subclass can assign them in its setters; the
     * getters below return them directly.
     */
    @Bindable
    protected SaleConditionItemVO2 mVo;
    @Bindable
    protected SaleConditionItemItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    public AppVhSaleConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVo(@Nullable SaleConditionItemVO2 vo);
    @Nullable
    public SaleConditionItemVO2 getVo() {
        return mVo;
    }
    public abstract void setItemInteract(@Nullable SaleConditionItemItemInteract itemInteract);
    @Nullable
    public SaleConditionItemItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhSaleConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhSaleConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AppVhSaleConditionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppVhSaleConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means no container supplies layout params for the
        // inflated row.
        return ViewDataBinding.<AppVhSaleConditionItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_condition_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static AppVhSaleConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhSaleConditionItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_condition_item, root, attachToRoot, component);
    }
    @Deprecated
    public static AppVhSaleConditionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (AppVhSaleConditionItemBinding) ViewDataBinding.bind(component, view, R.layout.app_vh_sale_condition_item);
    }
}
