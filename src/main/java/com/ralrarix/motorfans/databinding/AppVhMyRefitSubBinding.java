/*
 * Holds the single RecyclerView of layout app_vh_my_refit_sub, plus factory methods that inflate
 * or bind that layout. When no binding component is given, they default to
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component go through
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppVhMyRefitSubBinding extends ViewDataBinding {
    /**
     * Assigned once from the subclass's bindings array; no adapter or data is set on it here.
     */
    @NonNull
    public final RecyclerView vhRv;

    public AppVhMyRefitSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView vhRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRv = vhRv;
    }
    /**
     * attachToRoot follows LayoutInflater: true adds the view to root, while false uses root only
     * for layout parameters.
     */
    @NonNull
    public static AppVhMyRefitSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhMyRefitSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout.
     */
    public static AppVhMyRefitSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes inflating this layout produces an instance of this binding type.
     */
    @NonNull
    @Deprecated
    public static AppVhMyRefitSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhMyRefitSubBinding)inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_my_refit_sub, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AppVhMyRefitSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AppVhMyRefitSubBinding)inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_my_refit_sub, null, false, component);
    }
    /**
     * Binds an existing view using the given component.
     */
    @Deprecated
    public static AppVhMyRefitSubBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhMyRefitSubBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_my_refit_sub);
    }
}
