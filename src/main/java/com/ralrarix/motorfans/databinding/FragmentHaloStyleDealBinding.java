/*
 * Gives typed access to the two views of fragment_halo_style_deal, a RecyclerView and a publish
 * ImageView, plus static factories that build the binding. The inflate overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which inflate
 * through ViewDataBinding.inflateInternal. bind wraps a tree already inflated from the same
 * layout. The constructor sets both fields once, from views the subclass has already found.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentHaloStyleDealBinding extends ViewDataBinding {
    @NonNull
    public final ImageView vDealPublishIV;
    @NonNull
    public final RecyclerView vRecyclerView;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes zero.
     */
    public FragmentHaloStyleDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView vDealPublishIV, RecyclerView vRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vDealPublishIV = vDealPublishIV;
        this.vRecyclerView = vRecyclerView;
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
     * it.
     */
    @NonNull
    public static FragmentHaloStyleDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHaloStyleDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHaloStyleDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent is null and attach is false, so the returned tree stands alone.
        return ViewDataBinding
                .<FragmentHaloStyleDealBinding>inflateInternal(inflater, R.layout.fragment_halo_style_deal, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHaloStyleDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding
                .<FragmentHaloStyleDealBinding>inflateInternal(inflater, R.layout.fragment_halo_style_deal, root, attachToRoot, bindingComponent);
    }

    /**
     * view must be the root inflated from fragment_halo_style_deal, because the lookup is keyed by
     * that layout id.
     */
    public static FragmentHaloStyleDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHaloStyleDealBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast narrows the base type that ViewDataBinding.bind returns; the layout id tells
        // the library which binding to build.
        return (FragmentHaloStyleDealBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_halo_style_deal);
    }
}
