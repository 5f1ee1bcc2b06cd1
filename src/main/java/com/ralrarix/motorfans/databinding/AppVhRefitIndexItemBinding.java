/*
 * Declares the abstract binding for the app_vh_refit_index_item layout. It holds typed references
 * to seven of its views, among them a CircleImageView and a ConstraintLayout, plus bindable
 * RefitIndexItemVO2, RefitIndexItemItemInteract and DataBindingViewHolder variables. The static
 * inflate and bind overloads all pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, filling in DataBindingUtil.getDefaultComponent() where the caller gives no
 * component. The subclass creates the view references and implements the setters; the getters
 * return whatever was last stored, or null.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.zennerel.emotofine.refit.RefitIndexItemItemInteract;
import com.zennerel.emotofine.refit.RefitIndexItemVO2;

public abstract class AppVhRefitIndexItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adIcon;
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
    /**
     * Written only by the subclass setters; the same item-interaction and vo types are declared in
     * AppVhRefitIndexTopEmptyBinding.
     */
    @Bindable
    protected RefitIndexItemItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected RefitIndexItemVO2 mVo;

    /**
     * The views arrive already looked up from the inflated layout, ordered alphabetically by field
     * name rather than by their slot numbers in the layout.
     */
    public AppVhRefitIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView adIcon
            , TextView author
            , TextView browseCount
            , TextView content
            , CircleImageView headImg
            , ImageView img
            , ConstraintLayout parentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIcon = adIcon;
        this.author = author;
        this.browseCount = browseCount;
        this.content = content;
        this.headImg = headImg;
        this.img = img;
        this.parentLayout = parentLayout;
    }

    @NonNull
    public static AppVhRefitIndexItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates to the four-argument overload; attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhRefitIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AppVhRefitIndexItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Passes null and false for parent and attachToRoot, matching the one-argument overload.
        return (AppVhRefitIndexItemBinding) inflateInternal(inflater, R.layout.app_vh_refit_index_item, null, false, component);
    }

    public static AppVhRefitIndexItemBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AppVhRefitIndexItemBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the view by this layout id, and the result
        // is cast to this type.
        return (AppVhRefitIndexItemBinding) bind(component, view, R.layout.app_vh_refit_index_item);
    }

    @Deprecated
    @NonNull
    public static AppVhRefitIndexItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (AppVhRefitIndexItemBinding) inflateInternal(inflater, R.layout.app_vh_refit_index_item, root, attachToRoot, component);
    }

    /**
     * Abstract so that the subclass decides what storing each variable triggers.
     */
    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    public abstract void setItemInteract(@Nullable RefitIndexItemItemInteract itemInteract);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public RefitIndexItemVO2 getVo() {
        return mVo;
    }

    public abstract void setVo(@Nullable RefitIndexItemVO2 vo);

    @Nullable
    public RefitIndexItemItemInteract getItemInteract() {
        return mItemInteract;
    }
}
