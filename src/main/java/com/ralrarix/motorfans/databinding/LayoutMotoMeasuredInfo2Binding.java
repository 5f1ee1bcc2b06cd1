/*
 * Base binding for the layout_moto_measured_info_2 resource. It holds the rvContent RecyclerView
 * and the bindable Vo and Vh values, and leaves their setters to a subclass. Every static inflate
 * and bind method ends in a ViewDataBinding call tied to that one layout. The shorter overloads
 * fill in DataBindingUtil's default component. A caller inflates a new tree or binds an existing
 * view, then sets Vo and Vh through the concrete binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo2VO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfo2Binding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the subclass's view mapping; final, so it never
     * changes.
     */
    @NonNull
    public final RecyclerView rvContent;

    /**
     * Returned by getVo; public, so it can also be written directly without going through setVo.
     */
    @Bindable
    public MotoMeasuredInfo2VO mVo;

    @Bindable
    public DataBindingViewHolder mVh;

    public LayoutMotoMeasuredInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvContent
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // LayoutMotoMeasuredInfo2BindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }
    public abstract void setVo(@Nullable MotoMeasuredInfo2VO Vo);
    @Nullable
    public MotoMeasuredInfo2VO getVo() {
        return mVo;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static LayoutMotoMeasuredInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMotoMeasuredInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The two-argument overload passes a null parent and false, so the inflated tree is
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMotoMeasuredInfo2Binding bind(@NonNull android.view.View view) {
        // Wraps an existing view instead of inflating one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMotoMeasuredInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_moto_measured_info_2 into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<LayoutMotoMeasuredInfo2Binding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_moto_measured_info_2, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutMotoMeasuredInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMotoMeasuredInfo2Binding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_moto_measured_info_2, null, false, component);
    }
    @Deprecated
    public static LayoutMotoMeasuredInfo2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, so the result is cast to this type.
        return (LayoutMotoMeasuredInfo2Binding)bind(component, view, com.ralrarix.motorfans.R.layout.layout_moto_measured_info_2);
    }
}
