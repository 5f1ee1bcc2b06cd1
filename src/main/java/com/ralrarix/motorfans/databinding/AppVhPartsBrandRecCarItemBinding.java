/*
 * Declares the binding type for the parts-brand recommended-car item layout. It holds the three
 * views the layout names (an image, an ad tag and the container card) and the bindable vo,
 * itemInteract and vh fields. The setters are abstract, so a subclass decides how each value marks
 * the binding dirty, while the getters just return the stored fields. The static inflate and bind
 * methods create or attach a binding for R.layout.app_vh_parts_brand_rec_car_item, using
 * DataBindingUtil's default component when none is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.AdTagView;
import com.zennerel.emotofine.refit.parts.brand.PartsBrandRecCarItemItemInteract;
import com.zennerel.emotofine.refit.parts.brand.PartsBrandRecCarItemVO2;

public abstract class AppVhPartsBrandRecCarItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;
    @NonNull
    public final AdTagView vAdNewIV;
    @NonNull
    public final CardView vContainerCV;
    /**
     * These fields are protected so the subclass's setters can write them directly, and the
     * getters below read them.
     */
    @Bindable
    protected PartsBrandRecCarItemVO2 mVo;
    @Bindable
    protected PartsBrandRecCarItemItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * AppVhPartsBrandRecCarItemBindingImpl passes 0.
     */
    public AppVhPartsBrandRecCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView img, AdTagView vAdNewIV, CardView vContainerCV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.vAdNewIV = vAdNewIV;
        this.vContainerCV = vContainerCV;
    }

    public abstract void setVo(@Nullable PartsBrandRecCarItemVO2 Vo);

    @Nullable
    public PartsBrandRecCarItemVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable PartsBrandRecCarItemItemInteract ItemInteract);

    @Nullable
    public PartsBrandRecCarItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhPartsBrandRecCarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the process-wide default component from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhPartsBrandRecCarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated under root, attached to it only when attachToRoot is true, and
        // the binding created for it is returned.
        return ViewDataBinding.<AppVhPartsBrandRecCarItemBinding>inflateInternal(inflater, R.layout.app_vh_parts_brand_rec_car_item, root, attachToRoot, component);
    }

    @NonNull
    public static AppVhPartsBrandRecCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhPartsBrandRecCarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout's root layout params are not resolved against any container.
        return ViewDataBinding.<AppVhPartsBrandRecCarItemBinding>inflateInternal(inflater, R.layout.app_vh_parts_brand_rec_car_item, null, false, component);
    }

    public static AppVhPartsBrandRecCarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhPartsBrandRecCarItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, because the lookup is made by this layout id
        // and the result is cast to this type.
        return (AppVhPartsBrandRecCarItemBinding)bind(component, view, R.layout.app_vh_parts_brand_rec_car_item);
    }
}
