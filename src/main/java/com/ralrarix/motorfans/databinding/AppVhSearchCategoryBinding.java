/*
 * Declares the typed binding for a search category row, with one TextView, tvCategoryName, and
 * three bindable variables: vo, itemInteract and vh. The static inflate and bind helpers go
 * through the data binding runtime with layout app_vh_search_category. The concrete subclass
 * supplies the setters and so decides how a change reaches the view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.index.search.SearchCategoryItemInteract;
import com.ralrarix.motorfans.modules.zone.index.search.SearchCategoryVO2;

public abstract class AppVhSearchCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCategoryName;
    /**
     * The subclass's executeBindings reads vo for the category name, and its click callback reads
     * all three fields.
     */
    @Bindable
    public SearchCategoryVO2 mVo;
    @Bindable
    public SearchCategoryItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * The single view comes from the subclass, which takes it from bindings slot 1.
     */
    public AppVhSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCategoryName = tvCategoryName;
    }

    public abstract void setVo(@Nullable SearchCategoryVO2 Vo);

    @Nullable
    public SearchCategoryVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable SearchCategoryItemInteract ItemInteract);

    @Nullable
    public SearchCategoryItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The caller must attach the returned root itself.
        return ViewDataBinding.<AppVhSearchCategoryBinding>inflateInternal(inflater, R.layout.app_vh_search_category, null, false, component);
    }

    public static AppVhSearchCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view tree; the cast expects a view inflated from
        // app_vh_search_category.
        return (AppVhSearchCategoryBinding)bind(component, view, R.layout.app_vh_search_category);
    }

    @Deprecated
    @NonNull
    public static AppVhSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end point of the inflate overloads.
        return ViewDataBinding.<AppVhSearchCategoryBinding>inflateInternal(inflater, R.layout.app_vh_search_category, root, attachToRoot, component);
    }
}
