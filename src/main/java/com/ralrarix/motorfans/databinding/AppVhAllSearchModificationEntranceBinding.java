/*
 * Declares the typed binding for the modification entrance layout, whose only referenced view is
 * the root CardView. It holds three bindable variables (a value object, an item interaction and a
 * view holder), exposed through getters and abstract setters. Creation goes through the inflate or
 * bind overloads, each ending in the library's inflateInternal or bind call with this layout id.
 * The subclass decides what each setter triggers.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceVO2;

public abstract class AppVhAllSearchModificationEntranceBinding extends ViewDataBinding {
    /**
     * The card is the clickable surface that the implementation wires to the item interaction.
     */
    @NonNull
    public final CardView modifyItemLL;
    @Bindable
    protected AllSearchModificationEntranceVO2 mVo;

    /**
     * The implementation reads this at click time, so while it is null a tap on the card does
     * nothing.
     */
    @Bindable
    protected AllSearchModificationEntranceItemInteract mItemInteract;

    @Bindable
    protected DataBindingViewHolder mVh;

    /**
     * modifyItemLL is final, so a binding keeps one card for its whole lifetime.
     */
    public AppVhAllSearchModificationEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView modifyItemLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modifyItemLL = modifyItemLL;
    }

    @NonNull
    public static AppVhAllSearchModificationEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AppVhAllSearchModificationEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_vh_all_search_modification_entrance under root; when attachToRoot is false,
        // root only lends layout params.
        return ViewDataBinding.<AppVhAllSearchModificationEntranceBinding>inflateInternal(inflater, R.layout.app_vh_all_search_modification_entrance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppVhAllSearchModificationEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AppVhAllSearchModificationEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the result has no parent-derived layout params until the caller attaches
        // it.
        return ViewDataBinding.<AppVhAllSearchModificationEntranceBinding>inflateInternal(inflater, R.layout.app_vh_all_search_modification_entrance, null, false, bindingComponent);
    }

    public static AppVhAllSearchModificationEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static AppVhAllSearchModificationEntranceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches this binding type to a view already inflated from this layout.
        return (AppVhAllSearchModificationEntranceBinding)bind(bindingComponent, view, R.layout.app_vh_all_search_modification_entrance);
    }

    public abstract void setVo(@Nullable AllSearchModificationEntranceVO2 Vo);

    @Nullable
    public AllSearchModificationEntranceVO2 getVo() {
        return mVo;
    }

    /**
     * The implementation sets flag 0x2L and requests a rebind when this is set.
     */
    public abstract void setItemInteract(@Nullable AllSearchModificationEntranceItemInteract ItemInteract);

    @Nullable
    public AllSearchModificationEntranceItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
}
