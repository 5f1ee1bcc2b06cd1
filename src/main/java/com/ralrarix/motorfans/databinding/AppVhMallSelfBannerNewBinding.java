/*
 * Declares the binding for layout app_vh_mall_self_banner_new. It holds two banner ImageViews, a
 * ConstraintLayout for each, and a parent ConstraintLayout, plus three bindable variables: vh, vo
 * and itemInteract. The constructor stores the views the subclass passes in; the static methods
 * inflate or bind that layout and cast the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewVO2;

public abstract class AppVhMallSelfBannerNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView banner1;
    @NonNull
    public final ConstraintLayout banner1Layout;
    @NonNull
    public final ImageView banner2;
    @NonNull
    public final ConstraintLayout banner2Layout;
    /**
     * A field of this binding, distinct from View.getParent(); the subclass decides which view it
     * refers to.
     */
    @NonNull
    public final ConstraintLayout parent;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public MallBannerNewVO2 mVo;

    @Bindable
    public MallBannerNewItemInteract mItemInteract;

    /**
     * The three ConstraintLayout arguments share a type, so passing them in the wrong order still
     * compiles but binds the wrong views.
     */
    public AppVhMallSelfBannerNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView banner1, ConstraintLayout banner1Layout, ImageView banner2,
        ConstraintLayout banner2Layout, ConstraintLayout parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner1 = banner1;
        this.banner1Layout = banner1Layout;
        this.banner2 = banner2;
        this.banner2Layout = banner2Layout;
        this.parent = parent;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable MallBannerNewVO2 Vo);

    @Nullable
    public MallBannerNewVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable MallBannerNewItemInteract ItemInteract);

    @Nullable
    public MallBannerNewItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static AppVhMallSelfBannerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhMallSelfBannerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return (AppVhMallSelfBannerNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_mall_self_banner_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhMallSelfBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhMallSelfBannerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater ignores the root element's layout_* attributes.
        return (AppVhMallSelfBannerNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_mall_self_banner_new, null, false, bindingComponent);
    }
    public static AppVhMallSelfBannerNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhMallSelfBannerNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the layout id selects the binding class to build
        // for it.
        return (AppVhMallSelfBannerNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_vh_mall_self_banner_new);
    }
}
