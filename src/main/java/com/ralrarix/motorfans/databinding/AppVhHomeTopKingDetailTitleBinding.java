/*
 * Declares the typed binding for the app_vh_home_top_king_detail_title layout: a title text view,
 * three bindable variables with getters and abstract setters, and static factories that inflate or
 * bind that layout. The short overloads add DataBindingUtil's default component and defer to
 * deprecated overloads, which hand the layout id to ViewDataBinding to build the matching binding.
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
import com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleItemInteract;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleVO2;

public abstract class AppVhHomeTopKingDetailTitleBinding extends ViewDataBinding {
    @Bindable
    public HomeTopKingDetailTitleItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public HomeTopKingDetailTitleVO2 mVo;

    /**
     * Set once by the constructor; the concrete binding supplies it from slot 1 of its bindings
     * array.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass resolves tvTitle from the inflated layout and passes it in; this class does not
     * look it up.
     */
    public AppVhHomeTopKingDetailTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setItemInteract(@Nullable HomeTopKingDetailTitleItemInteract itemInteract);

    @Nullable
    public HomeTopKingDetailTitleItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable HomeTopKingDetailTitleVO2 vo);

    @Nullable
    public HomeTopKingDetailTitleVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhHomeTopKingDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any app-wide binding component also applies
        // to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhHomeTopKingDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout rather than inflating a new
     * one.
     */
    public static AppVhHomeTopKingDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhHomeTopKingDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<AppVhHomeTopKingDetailTitleBinding>inflateInternal(inflater, R.layout.app_vh_home_top_king_detail_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppVhHomeTopKingDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // where it belongs.
        return ViewDataBinding.<AppVhHomeTopKingDetailTitleBinding>inflateInternal(inflater, R.layout.app_vh_home_top_king_detail_title, null, false, component);
    }

    @Deprecated
    public static AppVhHomeTopKingDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhHomeTopKingDetailTitleBinding)bind(component, view, R.layout.app_vh_home_top_king_detail_title);
    }
}
