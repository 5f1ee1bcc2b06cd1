/*
 * Declares the typed binding for the zone list row layout. It holds the row's button, image, text
 * and container views, and exposes three bindable variables: the item interaction handler, the
 * view holder and the row data. Static factories inflate or bind the layout. Each factory without
 * a component argument passes DataBindingUtil's default component to the matching overload that
 * takes one, and those overloads reach ViewDataBinding with the row layout id. The setters are
 * abstract, so flagging changes and refreshing views is left to the concrete subclass.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListVO2;

public abstract class AppVhZoneNewListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnAdd;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView mImageExpert;

    @NonNull
    public final ImageView noZhaozoneMain;

    @NonNull
    public final TextView tvNews;

    @NonNull
    public final LinearLayout zhaozoneMain;

    /**
     * Handler the subclass calls when the add button or the zone entry image is tapped; the getter
     * returns whatever was last stored here.
     */
    @Bindable
    public ZoneNewListItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public ZoneNewListVO2 mVo;

    /**
     * Receives views the subclass has already resolved from the inflated layout and keeps them as
     * final references; the component and local field count go straight to ViewDataBinding.
     */
    public AppVhZoneNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView btnAdd, ImageView img,
                                      ImageView mImageExpert, ImageView noZhaozoneMain,
                                      TextView tvNews, LinearLayout zhaozoneMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.img = img;
        this.mImageExpert = mImageExpert;
        this.noZhaozoneMain = noZhaozoneMain;
        this.tvNews = tvNews;
        this.zhaozoneMain = zhaozoneMain;
    }

    /**
     * Abstract so that the concrete binding can mark the value dirty and schedule a rebind after
     * storing it.
     */
    public abstract void setItemInteract(@Nullable ZoneNewListItemInteract itemInteract);

    @Nullable
    public ZoneNewListItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable ZoneNewListVO2 Vo);

    @Nullable
    public ZoneNewListVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhZoneNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component registered there applies to
        // rows inflated through this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhZoneNewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppVhZoneNewListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhZoneNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, inflating R.layout.app_vh_zone_new_list and returning the
        // binding typed to this class.
        return ViewDataBinding.<AppVhZoneNewListBinding>inflateInternal(inflater, R.layout.app_vh_zone_new_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhZoneNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhZoneNewListBinding>inflateInternal(inflater, R.layout.app_vh_zone_new_list, null, false, component);
    }

    @Deprecated
    public static AppVhZoneNewListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast back to this binding.
        return (AppVhZoneNewListBinding)bind(component, view, R.layout.app_vh_zone_new_list);
    }
}
