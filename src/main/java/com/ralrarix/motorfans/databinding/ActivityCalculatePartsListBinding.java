/*
 * Declares the abstract binding for the calculate-parts list layout: five non-null view fields
 * plus static factories that inflate or bind it. The short overloads fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding with this
 * layout's id and cast the result to this type. A subclass supplies the views in constructor order
 * together with its count of observed fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityCalculatePartsListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnCustomData;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvParts;

    @NonNull
    public final FrameLayout stateViewStub;

    @NonNull
    public final BarStyle4 toolBar;

    /**
     * The views are stored once here and never reassigned; the subclass decides which mapped slot
     * feeds each argument.
     */
    public ActivityCalculatePartsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout btnCustomData, ImageView ivSearch, RecyclerView rvParts,
                                             FrameLayout stateViewStub, BarStyle4 toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCustomData = btnCustomData;
        this.ivSearch = ivSearch;
        this.rvParts = rvParts;
        this.stateViewStub = stateViewStub;
        this.toolBar = toolBar;
    }

    /**
     * Binds an already inflated view; the cast assumes that view is the root of this layout.
     */
    public static ActivityCalculatePartsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityCalculatePartsListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCalculatePartsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters apply and the caller must add
        // the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalculatePartsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCalculatePartsListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_calculate_parts_list);
    }

    @Deprecated
    @NonNull
    public static ActivityCalculatePartsListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        return (ActivityCalculatePartsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculate_parts_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCalculatePartsListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (ActivityCalculatePartsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculate_parts_list, null, false, bindingComponent);
    }
}
