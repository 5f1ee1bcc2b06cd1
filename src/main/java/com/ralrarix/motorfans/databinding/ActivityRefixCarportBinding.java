/*
 * Declares the typed view fields of the carport screen layout and static factories that inflate or
 * bind R.layout.activity_refix_carport. Each inflate overload without a component fills in
 * DataBindingUtil's default component and delegates to a component-taking form. bind(View)
 * delegates the same way. ViewDataBinding then creates the concrete binding, and each factory
 * casts the result to this type. All fields are final and assigned once in the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

public abstract class ActivityRefixCarportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView brandList;

    @NonNull
    public final TextView carportBtn;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView moreBtn;

    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final SideBar sidebar;

    @NonNull
    public final FixedSwipeRefreshLayout swipeLayout;

    @NonNull
    public final RelativeLayout titleLayoutWhite;

    @NonNull
    public final TextView tvLetter;

    /**
     * The view arguments arrive already cast by the subclass from its bindings array, and
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    public ActivityRefixCarportBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView brandList, TextView carportBtn,
            ImageView imageBack, ImageView moreBtn, RelativeLayout parent, SideBar sidebar,
            FixedSwipeRefreshLayout swipeLayout, RelativeLayout titleLayoutWhite, TextView tvLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandList = brandList;
        this.carportBtn = carportBtn;
        this.imageBack = imageBack;
        this.moreBtn = moreBtn;
        this.parent = parent;
        this.sidebar = sidebar;
        this.swipeLayout = swipeLayout;
        this.titleLayoutWhite = titleLayoutWhite;
        this.tvLetter = tvLetter;
    }

    @NonNull
    public static ActivityRefixCarportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever was installed with
        // DataBindingUtil.setDefaultComponent, or null if nothing was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefixCarportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRefixCarportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater cannot resolve the layout parameters declared on the
        // layout's root element.
        return (ActivityRefixCarportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refix_carport, null, false, component);
    }

    @Deprecated
    public static ActivityRefixCarportBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view that is already inflated instead of inflating a new one. The view is
        // expected to be the root of an activity_refix_carport tree.
        return (ActivityRefixCarportBinding)ViewDataBinding.bind(component, view, R.layout.activity_refix_carport);
    }

    @Deprecated
    @NonNull
    public static ActivityRefixCarportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root as well.
        return (ActivityRefixCarportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refix_carport, root, attachToRoot, component);
    }

    public static ActivityRefixCarportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
