/*
 * Declares the binding contract for the app_vh_first_big_image layout, which exposes no view
 * fields and three bindable variables: a FirstBigImageVO2, a FirstBigImageItemInteract and the
 * owning DataBindingViewHolder. Getters return the stored fields, and the setters are left to a
 * subclass. Static inflate and bind helpers build instances through ViewDataBinding. When no
 * component is given, they use DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.FirstBigImageItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FirstBigImageVO2;

public abstract class AppVhFirstBigImageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public fields that start as null and change only through the subclass setters.
     */
    @Bindable
    public FirstBigImageVO2 mVo;
    @Bindable
    public FirstBigImageItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * Only forwards to ViewDataBinding, since no views are held here.
     */
    public AppVhFirstBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so storing and refreshing are decided by the subclass.
     */
    public abstract void setVo(@Nullable FirstBigImageVO2 Vo);
    @Nullable
    public FirstBigImageVO2 getVo() {
        return mVo;
    }
    public abstract void setItemInteract(@Nullable FirstBigImageItemInteract ItemInteract);
    @Nullable
    public FirstBigImageItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhFirstBigImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFirstBigImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhFirstBigImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_first_big_image, root, attachToRoot, component);
    }
    @NonNull
    public static AppVhFirstBigImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFirstBigImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (AppVhFirstBigImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_first_big_image, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static AppVhFirstBigImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhFirstBigImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AppVhFirstBigImageBinding) ViewDataBinding.bind(component, view, R.layout.app_vh_first_big_image);
    }
}
