/*
 * Base binding for the layout_moto_measured_info resource, holding a rvContent RecyclerView and
 * three bindable values: Vo, ItemInteract and Vh. Their setters are abstract, and the getters
 * return the public fields directly. The static inflate and bind overloads route to
 * ViewDataBinding calls for that one layout. The overloads without a component parameter fill in
 * DataBindingUtil's default component. A caller gets a binding from inflate or bind and then sets
 * the three values on the subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoInteract;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoBinding extends ViewDataBinding {

    /**
     * Final and non-null; set once from the view passed up by the subclass constructor.
     */
    @NonNull
    public final RecyclerView rvContent;

    @Bindable
    public MotoMeasuredInfoVO mVo;

    /**
     * Unlike the Info1 and Info2 bindings, this layout also takes an interaction object next to Vo
     * and Vh.
     */
    @Bindable
    public MotoMeasuredInfoInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    public LayoutMotoMeasuredInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvContent
        ) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }
    public abstract void setVo(@Nullable MotoMeasuredInfoVO Vo);
    @Nullable
    public MotoMeasuredInfoVO getVo() {
        return mVo;
    }
    /**
     * Implemented in LayoutMotoMeasuredInfoBindingImpl, where setVariable id 59 also reaches it.
     */
    public abstract void setItemInteract(@Nullable MotoMeasuredInfoInteract ItemInteract);
    @Nullable
    public MotoMeasuredInfoInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static LayoutMotoMeasuredInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMotoMeasuredInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Routes to the two-argument overload, which inflates with a null parent and no
        // attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMotoMeasuredInfoBinding bind(@NonNull android.view.View view) {
        // For views already inflated; the default component is passed to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMotoMeasuredInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_moto_measured_info into root and attaches only when attachToRoot is
        // true.
        return ViewDataBinding.<LayoutMotoMeasuredInfoBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_moto_measured_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutMotoMeasuredInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the caller to add the returned root view
        // somewhere.
        return ViewDataBinding.<LayoutMotoMeasuredInfoBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_moto_measured_info, null, false, component);
    }
    @Deprecated
    public static LayoutMotoMeasuredInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the ViewDataBinding from the inherited bind to this type for the
        // layout_moto_measured_info resource.
        return (LayoutMotoMeasuredInfoBinding)bind(component, view, com.ralrarix.motorfans.R.layout.layout_moto_measured_info);
    }
}
