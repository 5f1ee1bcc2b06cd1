/*
 * Declares the binding for the app_vh_user_zone_admin_log layout: four final view references,
 * three bindable variables, and static bind and inflate factories. Factories given no component
 * fall back to DataBindingUtil.getDefaultComponent(). Variables are set through abstract setters,
 * so whether a change reaches the views depends on the subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneAdminLogItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneAdminLogVO2;

public abstract class AppVhUserZoneAdminLogBinding extends ViewDataBinding {
    /**
     * The four views are final and assigned once in the constructor: the CircleImageView first,
     * then the three TextViews.
     */
    @NonNull
    public final CircleImageView adminriziImager;
    @NonNull
    public final TextView adminriziLiuyan;
    @NonNull
    public final TextView adminriziTime;
    @NonNull
    public final TextView adminriziTitle;
    /**
     * The variable fields are public and mutable. Assigning one directly bypasses the setter, so
     * no dirty flag is set and no rebind is requested.
     */
    @Bindable
    public UserZoneAdminLogItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public UserZoneAdminLogVO2 mVo;

    /**
     * Subclasses pass the views by position, so the arguments must follow this parameter order,
     * not the layout's view order.
     */
    public AppVhUserZoneAdminLogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView adminriziImager, TextView adminriziLiuyan,
        TextView adminriziTime, TextView adminriziTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminriziImager = adminriziImager;
        this.adminriziLiuyan = adminriziLiuyan;
        this.adminriziTime = adminriziTime;
        this.adminriziTitle = adminriziTitle;
    }

    /**
     * The view must be the root of an app_vh_user_zone_admin_log layout for the component
     * overload's cast to hold.
     */
    public static AppVhUserZoneAdminLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhUserZoneAdminLogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AppVhUserZoneAdminLogBinding)bind(component, view, R.layout.app_vh_user_zone_admin_log);
    }

    /**
     * Same as inflate(inflater, null, false) with the default component; the view starts detached.
     */
    @NonNull
    public static AppVhUserZoneAdminLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhUserZoneAdminLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhUserZoneAdminLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhUserZoneAdminLogBinding)inflateInternal(inflater, R.layout.app_vh_user_zone_admin_log, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhUserZoneAdminLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AppVhUserZoneAdminLogBinding)inflateInternal(inflater, R.layout.app_vh_user_zone_admin_log, null, false, component);
    }

    @Nullable
    public UserZoneAdminLogItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public UserZoneAdminLogVO2 getVo() {
        return mVo;
    }

    /**
     * Each subclass decides whether setting a variable flags views dirty or only stores the value.
     */
    public abstract void setItemInteract(@Nullable UserZoneAdminLogItemInteract itemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    public abstract void setVo(@Nullable UserZoneAdminLogVO2 vo);
}
