/*
 * Abstract binding for the view_9image_grid layout: it holds the nine image views and the
 * itemInteract handler, and offers static inflate and bind entry points. The overloads without a
 * component fill in DataBindingUtil's default component. They then pass the layout to
 * inflateInternal, which builds the concrete subclass, or to bind for an already inflated view.
 * The subclass implements setItemInteract by storing the value in mItemInteract and scheduling a
 * rebind.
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

public abstract class View9imageGridBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView1;
    @NonNull
    public final com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView2;
    @NonNull
    public final com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView3;
    @NonNull
    public final com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView4;
    @NonNull
    public final com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView5;
    @NonNull
    public final com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView6;
    @NonNull
    public final com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView7;
    @NonNull
    public final com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView8;
    @NonNull
    public final com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView9;
    // variables
    @Bindable
    public com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick mItemInteract;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views must arrive in the order 1 to 9
     * because each argument is assigned to the field of the same number.
     */
    public View9imageGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView1
        , com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView2
        , com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView3
        , com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView4
        , com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView5
        , com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView6
        , com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView7
        , com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView8
        , com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView iwgtView9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iwgtView1 = iwgtView1;
        this.iwgtView2 = iwgtView2;
        this.iwgtView3 = iwgtView3;
        this.iwgtView4 = iwgtView4;
        this.iwgtView5 = iwgtView5;
        this.iwgtView6 = iwgtView6;
        this.iwgtView7 = iwgtView7;
        this.iwgtView8 = iwgtView8;
        this.iwgtView9 = iwgtView9;
    }

    /**
     * The implementation must store the handler in mItemInteract, since the click path reads only
     * that field.
     */
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick ItemInteract);

    @Nullable
    public com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static View9imageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static View9imageGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static View9imageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<View9imageGridBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.view_9image_grid, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static View9imageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<View9imageGridBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.view_9image_grid, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of a view_9image_grid layout; the generic bind result is cast, so
     * a binding for another layout fails the cast.
     */
    public static View9imageGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static View9imageGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (View9imageGridBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.view_9image_grid);
    }
}
