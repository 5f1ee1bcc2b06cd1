/*
 * Base binding for the dialog_calculate_custom_data layout: it holds the confirm button, close
 * icon and input container as public final fields and offers static bind and inflate entry points.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * matching deprecated overload. Those call ViewDataBinding's bind or inflateInternal with this
 * layout id and cast the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * 计算器自定义数据弹窗 DataBinding
 * 对应 dialog_calculate_custom_data.xml
 */
public abstract class DialogCalculateCustomDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llInputContainer;

    /**
     * Binds a view that has already been inflated, instead of inflating a new one.
     */
    public static DialogCalculateCustomDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static DialogCalculateCustomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCalculateCustomDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCalculateCustomDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_calculate_custom_data);
    }

    @Deprecated
    @NonNull
    public static DialogCalculateCustomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCalculateCustomDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calculate_custom_data, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static DialogCalculateCustomDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCalculateCustomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCalculateCustomDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calculate_custom_data, null, false, bindingComponent);
    }

    /**
     * Subclasses pass the three views in this order; nonlinearLocalFieldCount goes straight to
     * ViewDataBinding.
     */
    public DialogCalculateCustomDataBinding(Object bindingComponent, View view, int nonlinearLocalFieldCount, TextView btnConfirm, ImageView ivClose, LinearLayout llInputContainer) {
        super(bindingComponent, view, nonlinearLocalFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.llInputContainer = llInputContainer;
    }
}
