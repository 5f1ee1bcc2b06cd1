/*
 * Declares the abstract binding for the app_vh_refit_index_sub layout, whose only referenced view
 * is the RecyclerView vhRv and which has no bindable variables. The static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. They use DataBindingUtil.getDefaultComponent() when no component is passed, and the concrete
 * subclass supplies the view reference.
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

import com.ralrarix.motorfans.R;

public abstract class AppVhRefitIndexSubBinding extends ViewDataBinding {
    /**
     * Nothing in this binding sets an adapter or layout manager on this list.
     */
    @NonNull
    public final RecyclerView vhRv;

    /**
     * Receives vhRv already found in the inflated layout; _localFieldCount is passed through to
     * ViewDataBinding.
     */
    public AppVhRefitIndexSubBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView vhRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRv = vhRv;
    }

    @NonNull
    public static AppVhRefitIndexSubBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhRefitIndexSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AppVhRefitIndexSubBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // No parent is passed, so the returned view is detached.
        return (AppVhRefitIndexSubBinding) inflateInternal(inflater, R.layout.app_vh_refit_index_sub, null, false, component);
    }

    public static AppVhRefitIndexSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AppVhRefitIndexSubBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Binds a view already inflated from this layout rather than creating one.
        return (AppVhRefitIndexSubBinding) bind(component, view, R.layout.app_vh_refit_index_sub);
    }

    @Deprecated
    @NonNull
    public static AppVhRefitIndexSubBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return (AppVhRefitIndexSubBinding) inflateInternal(inflater, R.layout.app_vh_refit_index_sub, root, attachToRoot, component);
    }
}
