/*
 * Gives typed access to the nine views of fragment_m_brand_car_list and offers the static
 * factories that create the binding. These views are the root FrameLayout, a NestedScrollView, a
 * RecyclerView, a dim overlay, and the group and carport row views. The inflate overloads without
 * a component forward DataBindingUtil's default component to the deprecated overloads, which
 * inflate the layout through ViewDataBinding.inflateInternal. bind wraps a tree already inflated
 * from that layout. The constructor sets each final field once from views the subclass has found.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentMBrandCarListBinding extends ViewDataBinding {
    /**
     * The root of the layout: the subclass fills it from slot 0 of the mapped views.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout vCarportBtnLL;
    @NonNull
    public final TextView vCarportBtnTV;
    @NonNull
    public final View vDimOverlay;
    @NonNull
    public final ImageView vGroupFilterIV;
    @NonNull
    public final LinearLayout vGroupLL;
    @NonNull
    public final TextView vGroupTVV;

    /**
     * Takes the views in this parameter order, already cast by the subclass, and stores each one;
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * passes zero.
     */
    public FragmentMBrandCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, NestedScrollView nestedScrollView, RecyclerView recyclerView,
            LinearLayout vCarportBtnLL, TextView vCarportBtnTV, View vDimOverlay, ImageView vGroupFilterIV,
            LinearLayout vGroupLL, TextView vGroupTVV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.vCarportBtnLL = vCarportBtnLL;
        this.vCarportBtnTV = vCarportBtnTV;
        this.vDimOverlay = vDimOverlay;
        this.vGroupFilterIV = vGroupFilterIV;
        this.vGroupLL = vGroupLL;
        this.vGroupTVV = vGroupTVV;
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
     * it.
     */
    @NonNull
    public static FragmentMBrandCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the component-taking overload below.
     */
    @NonNull
    public static FragmentMBrandCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMBrandCarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false mean the returned tree gets no layout params from a container.
        return ViewDataBinding
                .<FragmentMBrandCarListBinding>inflateInternal(inflater, R.layout.fragment_m_brand_car_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMBrandCarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The path every inflate overload reaches; inflateInternal returns the binding built for
        // the inflated tree, typed by the explicit type argument.
        return ViewDataBinding
                .<FragmentMBrandCarListBinding>inflateInternal(inflater, R.layout.fragment_m_brand_car_list, root, attachToRoot, bindingComponent);
    }

    /**
     * view must be the root inflated from fragment_m_brand_car_list, since the lookup is keyed by
     * that layout id.
     */
    public static FragmentMBrandCarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMBrandCarListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast narrows the base type that ViewDataBinding.bind returns.
        return (FragmentMBrandCarListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_m_brand_car_list);
    }
}
