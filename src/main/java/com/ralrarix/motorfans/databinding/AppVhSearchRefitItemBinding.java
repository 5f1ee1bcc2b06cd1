/*
 * Declares the abstract binding for a refit search-result card. It exposes six child views as
 * final fields and three bindable variables, vo, itemInteract and vh, with getters here and
 * setters left to the implementation. The static inflate and bind methods create or attach a
 * binding for the app_vh_search_refit_item layout through ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil's default one and then delegate to the deprecated forms that
 * take it.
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
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;

public abstract class AppVhSearchRefitItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView browseCount;
    @NonNull
    public final TextView content;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ConstraintLayout parentLayout;
    // variables
    @Bindable
    protected com.ralrarix.motorfans.search.tab.refit.SearchRefitItemVO mVo;
    @Bindable
    protected com.ralrarix.motorfans.search.tab.refit.SearchRefitItemItemInteract mItemInteract;
    @Bindable
    protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;


    /**
     * The views arrive already looked up, in the order author, browseCount, content, headImg, img,
     * parentLayout; a subclass must pass them in exactly this order or they land in the wrong
     * fields.
     */
    public AppVhSearchRefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView author, TextView browseCount, TextView content, CircleImageView headImg, ImageView img
        , ConstraintLayout parentLayout
    ) {
        // _localFieldCount is how many observable fields the binding tracks; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.browseCount = browseCount;
        this.content = content;
        this.headImg = headImg;
        this.img = img;
        this.parentLayout = parentLayout;
    }
    /**
     * The getter returns whatever the implementation's setter last stored, or null before any
     * call.
     */
    public abstract void setVo(@Nullable com.ralrarix.motorfans.search.tab.refit.SearchRefitItemVO Vo);
    @Nullable
    public com.ralrarix.motorfans.search.tab.refit.SearchRefitItemVO getVo() {
        return mVo;
    }
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.refit.SearchRefitItemItemInteract ItemInteract);
    @Nullable
    public com.ralrarix.motorfans.search.tab.refit.SearchRefitItemItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhSearchRefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhSearchRefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, the same as the deprecated
        // two-argument form it calls.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhSearchRefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppVhSearchRefitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_search_refit_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AppVhSearchRefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot are passed straight through, so the usual LayoutInflater rules
        // for attaching to the parent apply.
        return (AppVhSearchRefitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_search_refit_item, root, attachToRoot, bindingComponent);
    }
    public static AppVhSearchRefitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhSearchRefitItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view already inflated from app_vh_search_refit_item; the layout id tells
        // the binder which binding to build.
        return (AppVhSearchRefitItemBinding)bind(bindingComponent, view, R.layout.app_vh_search_refit_item);
    }
}
