/*
 * Declares the abstract binding for the calculate-parts search layout, exposing its search field,
 * back icon, result list, state container and search label. The factories follow the same pattern
 * as the list binding. The plain overloads use DataBindingUtil's default component and forward to
 * deprecated ones, which call ViewDataBinding with this layout id and cast the result. A concrete
 * subclass maps the views and passes them to the constructor in declared order.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;

public abstract class ActivityCalculatePartsSearchBinding extends ViewDataBinding {

    @NonNull
    public final ClearableEditText etSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final FrameLayout stateViewStub;

    @NonNull
    public final TextView tvSearch;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; the five views are
     * fixed once assigned.
     */
    public ActivityCalculatePartsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ClearableEditText etSearch, AppCompatImageView ivBack,
                                               RecyclerView rvSearch, FrameLayout stateViewStub,
                                               TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.rvSearch = rvSearch;
        this.stateViewStub = stateViewStub;
        this.tvSearch = tvSearch;
    }

    /**
     * The cast assumes the given view is the root of activity_calculate_parts_search.
     */
    public static ActivityCalculatePartsSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or root only lends layout
     * parameters.
     */
    @NonNull
    public static ActivityCalculatePartsSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCalculatePartsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller is responsible for attaching the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalculatePartsSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCalculatePartsSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_calculate_parts_search);
    }

    @Deprecated
    @NonNull
    public static ActivityCalculatePartsSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
        return (ActivityCalculatePartsSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculate_parts_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCalculatePartsSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // Always passes root null and attachToRoot false, so the result is never attached to a
        // parent.
        return (ActivityCalculatePartsSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculate_parts_search, null, false, bindingComponent);
    }
}
