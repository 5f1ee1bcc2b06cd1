/*
 * Gives typed access to the views of the activity_main_sale layout. These include a drawer layout
 * with its own list and button, an app bar with top lists, a filter view and the main recycler
 * view. includeSearch is the binding of an included layout, not a plain view. All static inflate
 * and bind factories pass this layout's id to the ViewDataBinding base class, which creates the
 * concrete subclass and fills the final fields through the constructor once.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainFilterView;

public abstract class ActivityMainSaleBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Button drawerButton;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView drawerRecyclerView;
    /**
     * A nested binding for the included search layout. Its own fields reach its views, and its
     * root sits inside this tree.
     */
    @NonNull
    public final IncludeSaleCarSearchBinding includeSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final AppBarLayout vAppBarLayout;
    @NonNull
    public final ImageView vBackIV;
    @NonNull
    public final SaleMainFilterView vSaleMainFilter;
    @NonNull
    public final View vShadowView;
    @NonNull
    public final RecyclerView vTopConditionRV;
    @NonNull
    public final RecyclerView vTopImgRV;
    @NonNull
    public final LinearLayout vTopLL;
    @NonNull
    public final ImageView vTopSearch;
    @NonNull
    public final FrameLayout viewDrawerRoot;

    /**
     * Stores each view, and the nested includeSearch binding, in the matching final field.
     * _localFieldCount tells the base class how many local fields it observes.
     */
    public ActivityMainSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
            Button drawerButton, DrawerLayout drawerLayout, RecyclerView drawerRecyclerView,
            IncludeSaleCarSearchBinding includeSearch, RecyclerView recyclerView, RelativeLayout titleBar,
            AppBarLayout vAppBarLayout, ImageView vBackIV, SaleMainFilterView vSaleMainFilter, View vShadowView,
            RecyclerView vTopConditionRV, RecyclerView vTopImgRV, LinearLayout vTopLL, ImageView vTopSearch,
            FrameLayout viewDrawerRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawerButton = drawerButton;
        this.drawerLayout = drawerLayout;
        this.drawerRecyclerView = drawerRecyclerView;
        this.includeSearch = includeSearch;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.vAppBarLayout = vAppBarLayout;
        this.vBackIV = vBackIV;
        this.vSaleMainFilter = vSaleMainFilter;
        this.vShadowView = vShadowView;
        this.vTopConditionRV = vTopConditionRV;
        this.vTopImgRV = vTopImgRV;
        this.vTopLL = vTopLL;
        this.vTopSearch = vTopSearch;
        this.viewDrawerRoot = viewDrawerRoot;
    }

    @NonNull
    public static ActivityMainSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixed layout id, null parent and attach flag false. The caller must place getRoot()
        // itself.
        return ViewDataBinding.<ActivityMainSaleBinding>inflateInternal(inflater, R.layout.activity_main_sale, null, false, component);
    }

    @NonNull
    public static ActivityMainSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root gives layout params even when attachToRoot is false.
        return ViewDataBinding.<ActivityMainSaleBinding>inflateInternal(inflater, R.layout.activity_main_sale, root, attachToRoot, component);
    }

    public static ActivityMainSaleBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_main_sale tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainSaleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding is picked by layout id. The cast only holds for a view from this layout.
        return (ActivityMainSaleBinding)bind(component, view, R.layout.activity_main_sale);
    }
}
