/*
 * Declares the binding for the app_vh_search_home_hot_item layout. It keeps direct references to
 * an AdTagView and a TextView from that layout, beside three bindable variables: an interaction
 * handler, the holding DataBindingViewHolder and a SearchHomeHotItemVO2. A subclass supplies the
 * setters and the view references through the constructor. The static inflate and bind overloads
 * create or attach the layout and fill in the default DataBindingComponent when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.main.vh.SearchHomeHotItemItemInteract;
import com.ralrarix.motorfans.search.main.vh.SearchHomeHotItemVO2;
import com.ralrarix.motorfans.view.AdTagView;

public abstract class AppVhSearchHomeHotItemBinding extends ViewDataBinding {

    /**
     * Final and non-null: set once in the constructor from the view the subclass found in the
     * inflated layout.
     */
    @NonNull
    public final AdTagView vAdBadgeTV;

    @NonNull
    public final TextView vHotNameTV;

    /**
     * The getters read these fields as they are, so a value stays null until the subclass setter
     * stores one.
     */
    @Bindable
    public SearchHomeHotItemItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public SearchHomeHotItemVO2 mVo;

    /**
     * The two views come after the usual three arguments, in the same order as the fields they
     * fill.
     */
    public AppVhSearchHomeHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdTagView vAdBadgeTV
        , TextView vHotNameTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vAdBadgeTV = vAdBadgeTV;
        this.vHotNameTV = vHotNameTV;
    }
    /**
     * Abstract; the concrete binding decides what, beyond storing, setting the handler does.
     */
    public abstract void setItemInteract(@Nullable SearchHomeHotItemItemInteract ItemInteract);

    @Nullable
    public SearchHomeHotItemItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable SearchHomeHotItemVO2 Vo);

    @Nullable
    public SearchHomeHotItemVO2 getVo() {
        return mVo;
    }
    @NonNull
    public static AppVhSearchHomeHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhSearchHomeHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the root to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhSearchHomeHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // attachToRoot false with a null parent inflates a detached root.
        return ViewDataBinding.<AppVhSearchHomeHotItemBinding>inflateInternal(inflater, R.layout.app_vh_search_home_hot_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhSearchHomeHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to the given parent as part of inflation.
        return ViewDataBinding.<AppVhSearchHomeHotItemBinding>inflateInternal(inflater, R.layout.app_vh_search_home_hot_item, root, attachToRoot, component);
    }
    public static AppVhSearchHomeHotItemBinding bind(@NonNull View view) {
        // Uses the component registered as default with DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhSearchHomeHotItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against app_vh_search_home_hot_item and casts the result to this binding type.
        return (AppVhSearchHomeHotItemBinding)bind(component, view, R.layout.app_vh_search_home_hot_item);
    }
}
