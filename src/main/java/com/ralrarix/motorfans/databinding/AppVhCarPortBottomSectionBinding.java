/*
 * Connects the app_vh_car_port_bottom_section layout to three bindable values: a
 * CarPortBottomSectionVO2, a CarPortBottomSectionItemInteract and the DataBindingViewHolder.
 * Unlike its sibling bindings, it holds no view fields, so its views are reached only through the
 * root. Instances come from inflate or bind, both keyed on this layout's id. A concrete subclass
 * implements the setters, and the getters read back the fields those setters write.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarPortBottomSectionBinding extends ViewDataBinding {

    /**
     * The field is null until setVo runs, and it is read back unchanged by getVo.
     */
    @Bindable
    public CarPortBottomSectionVO2 mVo;

    @Bindable
    public CarPortBottomSectionItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    public AppVhCarPortBottomSectionBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        ) {
        // Only the field count reaches the base class. No view references are kept here, so
        // callers reach the layout through getRoot().
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(@Nullable CarPortBottomSectionVO2 vo);

    @Nullable
    public CarPortBottomSectionVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable CarPortBottomSectionItemInteract itemInteract);

    @Nullable
    public CarPortBottomSectionItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhCarPortBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Root supplies the layout params, and the view joins
        // it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhCarPortBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhCarPortBottomSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_car_port_bottom_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppVhCarPortBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhCarPortBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // to a container.
        return (AppVhCarPortBottomSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_car_port_bottom_section, null, false, bindingComponent);
    }

    public static AppVhCarPortBottomSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhCarPortBottomSectionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout rather than creating a new one, and casts
        // the base result to this type.
        return (AppVhCarPortBottomSectionBinding)bind(bindingComponent, view, R.layout.app_vh_car_port_bottom_section);
    }
}
