/*
 * Base binding for the layout_moto_measured_info_footer_vh resource. It holds an arrow image view,
 * a description text view, and bindable Vo and Vh values whose setters are abstract. Unlike
 * LayoutMotoMeasuredInfoFooterBinding, this footer takes a Vo and a view holder. Its static
 * inflate and bind methods all resolve to ViewDataBinding calls for that one layout. Overloads
 * without a component argument use DataBindingUtil's default component, so a caller can inflate or
 * bind and then set Vo and Vh on the subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoFooterVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoFooterVhBinding extends ViewDataBinding {

    /**
     * Both view fields are final and non-null, set once in the constructor from the subclass's
     * mapping.
     */
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatTextView tvDesc;

    /**
     * Returned by getVo; public, so code can also assign it without calling setVo.
     */
    @Bindable
    public MotoMeasuredInfoFooterVO mVo;

    /**
     * Returned by getVh; the concrete binding decides what setVh does beyond storing it.
     */
    @Bindable
    public DataBindingViewHolder mVh;

    public LayoutMotoMeasuredInfoFooterVhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivArrow, AppCompatTextView tvDesc
        ) {
        // Passes the observable field count up to ViewDataBinding before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvDesc = tvDesc;
    }
    /**
     * Abstract, so any change tracking for Vo belongs to the subclass.
     */
    public abstract void setVo(@Nullable MotoMeasuredInfoFooterVO Vo);
    @Nullable
    public MotoMeasuredInfoFooterVO getVo() {
        return mVo;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static LayoutMotoMeasuredInfoFooterVhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMotoMeasuredInfoFooterVhBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The two-argument overload inflates with a null parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMotoMeasuredInfoFooterVhBinding bind(@NonNull android.view.View view) {
        // Wraps an existing footer view instead of inflating one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMotoMeasuredInfoFooterVhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_moto_measured_info_footer_vh into root; the tree is attached only when
        // attachToRoot is true.
        return ViewDataBinding.<LayoutMotoMeasuredInfoFooterVhBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_moto_measured_info_footer_vh, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutMotoMeasuredInfoFooterVhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attachment returns a tree the caller must place itself.
        return ViewDataBinding.<LayoutMotoMeasuredInfoFooterVhBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_moto_measured_info_footer_vh, null, false, component);
    }
    @Deprecated
    public static LayoutMotoMeasuredInfoFooterVhBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The inherited bind yields a ViewDataBinding for layout_moto_measured_info_footer_vh,
        // which is cast to this type.
        return (LayoutMotoMeasuredInfoFooterVhBinding)bind(component, view, com.ralrarix.motorfans.R.layout.layout_moto_measured_info_footer_vh);
    }
}
