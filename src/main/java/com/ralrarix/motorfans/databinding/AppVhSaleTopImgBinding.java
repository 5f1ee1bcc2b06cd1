/*
 * Gives typed access to the app_vh_sale_top_img layout through three bindable variables, vo, item
 * interact and view holder, whose setters a subclass supplies. Unlike the score-label binding it
 * exposes no child view field, so the constructor takes only the component, the root and the local
 * field count. The inflate overloads build the view tree and the binding from the layout resource;
 * the bind overloads wrap a view already inflated from it, with the default component filled in
 * where none is given.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleTopImgItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleTopImgVO2;

abstract public class AppVhSaleTopImgBinding extends ViewDataBinding {

    /**
     * Read by the subclass when binding and when a click arrives; getVo returns it unchanged.
     */
    @Bindable
    public SaleTopImgVO2 mVo;

    /**
     * Read by the subclass's click handler, which skips the call when this is null.
     */
    @Bindable
    public SaleTopImgItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * No views are passed here; the subclass takes them from the bindings array itself.
     */
    public AppVhSaleTopImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(@Nullable SaleTopImgVO2 vo);

    public abstract void setItemInteract(@Nullable SaleTopImgItemInteract itemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public SaleTopImgVO2 getVo() {
        return mVo;
    }

    @Nullable
    public SaleTopImgItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhSaleTopImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, leaving the caller to attach the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSaleTopImgBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhSaleTopImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false: the returned root is not in any container yet.
        return (AppVhSaleTopImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_top_img, null,
                false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppVhSaleTopImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhSaleTopImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_top_img,
                root, attachToRoot, bindingComponent);
    }

    public static AppVhSaleTopImgBinding bind(@NonNull View view) {
        // Meant for a view inflated from app_vh_sale_top_img; the layout id travels with the call
        // so the library can pick the binding for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSaleTopImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppVhSaleTopImgBinding) bind(bindingComponent, view, R.layout.app_vh_sale_top_img);
    }
}
