/*
 * Declares the typed binding for the modification case item layout: seven non-null view references
 * taken from the inflated tree, plus three bindable variables (value object, item interaction,
 * view holder). Callers create it through the inflate or bind overloads, each ending in the data
 * binding library's inflateInternal or bind call with this layout id. A concrete subclass supplies
 * the abstract setters and decides whether a variable change schedules a rebind. Getters return
 * the stored field, so they reflect the last setter call.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationCaseItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationCaseItemVO2;

public abstract class AppVhAllSearchModificationCaseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView browseCount;
    @NonNull
    public final TextView content;
    @NonNull
    public final CardView cvRoot;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ConstraintLayout parentLayout;
    @Bindable
    protected AllSearchModificationCaseItemVO2 mVo;

    @Bindable
    protected AllSearchModificationCaseItemInteract mItemInteract;

    @Bindable
    protected DataBindingViewHolder mVh;

    /**
     * The views arrive already resolved and cast by the subclass. They are stored as final, so one
     * binding keeps the same view instances for its whole life, and _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    public AppVhAllSearchModificationCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView author, TextView browseCount, TextView content, CardView cvRoot, CircleImageView headImg, ImageView img, ConstraintLayout parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.browseCount = browseCount;
        this.content = content;
        this.cvRoot = cvRoot;
        this.headImg = headImg;
        this.img = img;
        this.parentLayout = parentLayout;
    }

    @NonNull
    public static AppVhAllSearchModificationCaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AppVhAllSearchModificationCaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_vh_all_search_modification_case_item. When attachToRoot is false, root only
        // supplies layout params, and the caller must add the returned view itself.
        return ViewDataBinding.<AppVhAllSearchModificationCaseItemBinding>inflateInternal(inflater, R.layout.app_vh_all_search_modification_case_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppVhAllSearchModificationCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AppVhAllSearchModificationCaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the returned root has no parent and no layout params
        // derived from one.
        return ViewDataBinding.<AppVhAllSearchModificationCaseItemBinding>inflateInternal(inflater, R.layout.app_vh_all_search_modification_case_item, null, false, bindingComponent);
    }

    public static AppVhAllSearchModificationCaseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static AppVhAllSearchModificationCaseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the cast relies on that view coming from
        // this layout id.
        return (AppVhAllSearchModificationCaseItemBinding)bind(bindingComponent, view, R.layout.app_vh_all_search_modification_case_item);
    }

    /**
     * Abstract so each implementation chooses whether setting the value also sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setVo(@Nullable AllSearchModificationCaseItemVO2 Vo);

    @Nullable
    public AllSearchModificationCaseItemVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable AllSearchModificationCaseItemInteract ItemInteract);

    @Nullable
    public AllSearchModificationCaseItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
}
