/*
 * Gives typed access to the app_vh_sale_score_label_flex layout: it holds the FlexboxLayout from
 * that layout and three bindable variables, vo, item interact and view holder, whose setters a
 * subclass supplies. The static inflate overloads build the view tree and the binding together
 * from the layout resource, while the bind overloads wrap a view already inflated from it; the
 * overloads without a component argument pass DataBindingUtil's default component.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailScoreLabelItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleScoreLabelFlexVO2;

abstract public class AppVhSaleScoreLabelFlexBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass passes in; being final, it cannot be
     * replaced after construction.
     */
    @NonNull
    public final FlexboxLayout vBoxLayout;

    /**
     * Written by the subclass's setVo and returned unchanged by getVo.
     */
    @Bindable
    public SaleScoreLabelFlexVO2 mVo;

    @Bindable
    public SaleDetailScoreLabelItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * The local field count goes to ViewDataBinding unchanged; the subclass in this document
     * passes 0.
     */
    public AppVhSaleScoreLabelFlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FlexboxLayout vBoxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBoxLayout = vBoxLayout;
    }

    public abstract void setVo(@Nullable SaleScoreLabelFlexVO2 vo);

    public abstract void setItemInteract(@Nullable SaleDetailScoreLabelItemInteract itemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public SaleScoreLabelFlexVO2 getVo() {
        return mVo;
    }

    @Nullable
    public SaleDetailScoreLabelItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhSaleScoreLabelFlexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the view is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSaleScoreLabelFlexBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhSaleScoreLabelFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a container itself.
        return (AppVhSaleScoreLabelFlexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_score_label_flex, null,
                false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppVhSaleScoreLabelFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root as it is created.
        return (AppVhSaleScoreLabelFlexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_score_label_flex,
                root, attachToRoot, bindingComponent);
    }

    public static AppVhSaleScoreLabelFlexBinding bind(@NonNull View view) {
        // Meant for a view inflated from app_vh_sale_score_label_flex; the layout id is passed on
        // so the library can pick the binding for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSaleScoreLabelFlexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppVhSaleScoreLabelFlexBinding) bind(bindingComponent, view, R.layout.app_vh_sale_score_label_flex);
    }
}
