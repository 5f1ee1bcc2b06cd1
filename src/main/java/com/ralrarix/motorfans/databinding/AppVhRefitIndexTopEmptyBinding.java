/*
 * Declares the abstract binding for the app_vh_refit_index_top_empty layout, with typed references
 * to a DataFilterView, a FrameLayout, a TextView and a ConstraintLayout. It carries the same three
 * bindable variable types as AppVhRefitIndexItemBinding: RefitIndexItemVO2,
 * RefitIndexItemItemInteract and DataBindingViewHolder. Every static inflate and bind overload
 * hands this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given. The setters are left to a
 * subclass, and the getters return the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;
import com.zennerel.emotofine.refit.RefitIndexItemItemInteract;
import com.zennerel.emotofine.refit.RefitIndexItemVO2;

public abstract class AppVhRefitIndexTopEmptyBinding extends ViewDataBinding {
    @NonNull
    public final DataFilterView filterView;
    /**
     * Here parentLayout is a FrameLayout, unlike the ConstraintLayout field of the same name in
     * the index item binding.
     */
    @NonNull
    public final FrameLayout parentLayout;
    @NonNull
    public final TextView topContent;
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * Protected so subclass setters can store them; each is null until set.
     */
    @Bindable
    protected RefitIndexItemItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected RefitIndexItemVO2 mVo;

    /**
     * Views are passed in already resolved from the inflated layout; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public AppVhRefitIndexTopEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DataFilterView filterView
            , FrameLayout parentLayout
            , TextView topContent
            , ConstraintLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterView = filterView;
        this.parentLayout = parentLayout;
        this.topContent = topContent;
        this.topLayout = topLayout;
    }

    @NonNull
    public static AppVhRefitIndexTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Delegates with the default component; attachToRoot chooses whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhRefitIndexTopEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AppVhRefitIndexTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (AppVhRefitIndexTopEmptyBinding) inflateInternal(inflater, R.layout.app_vh_refit_index_top_empty, null, false, component);
    }

    public static AppVhRefitIndexTopEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AppVhRefitIndexTopEmptyBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // Looks up the binding for an already inflated view of this layout instead of inflating a
        // new one.
        return (AppVhRefitIndexTopEmptyBinding) bind(component, view, R.layout.app_vh_refit_index_top_empty);
    }

    @Deprecated
    @NonNull
    public static AppVhRefitIndexTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return (AppVhRefitIndexTopEmptyBinding) inflateInternal(inflater, R.layout.app_vh_refit_index_top_empty, root, attachToRoot, component);
    }

    /**
     * Only the setters are abstract, so the subclass decides what storing a value triggers.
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
        // Returns the last handler stored by setItemInteract, or null if none was set.
        return mItemInteract;
    }
}
