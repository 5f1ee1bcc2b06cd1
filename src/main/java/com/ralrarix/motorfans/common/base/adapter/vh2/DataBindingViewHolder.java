package com.ralrarix.motorfans.common.base.adapter.vh2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder over a generated binding: itemView is the binding's root. Java subclasses read
 * {@code viewDataBinding}, Kotlin ones {@code binding}; both are the same instance.
 */
public class DataBindingViewHolder<T, VB extends ViewDataBinding> extends AbsViewHolder2<T> {

    public final VB binding;

    protected final VB viewDataBinding;

    public DataBindingViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewDataBinding = binding;
    }

    /** For holders whose item view is another view than the binding's root. */
    public DataBindingViewHolder(@NonNull VB binding, @NonNull View itemView) {
        super(itemView);
        this.binding = binding;
        this.viewDataBinding = binding;
    }

    /**
     * Subclasses bind the item themselves; the base keeps nothing.
     */
    @Override
    public void setData(T data) {

    }
}
