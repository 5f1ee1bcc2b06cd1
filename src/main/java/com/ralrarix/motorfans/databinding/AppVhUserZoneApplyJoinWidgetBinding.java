/*
 * Declares the binding for the app_vh_user_zone_apply_join_widget layout: six final view
 * references, three bindable variables, and static bind and inflate factories. Factories without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the component overloads.
 * Those overloads cast the result of the base bind or inflateInternal to this type. Changes to vo,
 * vh or itemInteract go through abstract setters, so any rebind behaviour comes from the subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneApplyJoinWidgetItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneApplyJoinWidgetVO2;

public abstract class AppVhUserZoneApplyJoinWidgetBinding extends ViewDataBinding {
    /**
     * The six view fields are final and set once from the constructor arguments in the same order;
     * none is expected to be null.
     */
    @NonNull
    public final ImageView applyRefused;
    @NonNull
    public final ImageView applyRun;
    @NonNull
    public final TextView applyStatus;
    @NonNull
    public final ImageView ivZone;
    @NonNull
    public final CircleImageView zoneImager;
    @NonNull
    public final TextView zoneName;
    /**
     * The variable fields are public and mutable, and the getters return them as stored. Writing
     * one directly skips the setter, and with it any dirty flag or rebind.
     */
    @Bindable
    public UserZoneApplyJoinWidgetItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public UserZoneApplyJoinWidgetVO2 mVo;

    /**
     * _localFieldCount is forwarded unchanged; subclasses must pass the views in exactly this
     * order.
     */
    public AppVhUserZoneApplyJoinWidgetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView applyRefused, ImageView applyRun, TextView applyStatus,
        ImageView ivZone, CircleImageView zoneImager, TextView zoneName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyRefused = applyRefused;
        this.applyRun = applyRun;
        this.applyStatus = applyStatus;
        this.ivZone = ivZone;
        this.zoneImager = zoneImager;
        this.zoneName = zoneName;
    }

    /**
     * The view must be the root of an app_vh_user_zone_apply_join_widget layout for the component
     * overload's cast to hold.
     */
    public static AppVhUserZoneApplyJoinWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhUserZoneApplyJoinWidgetBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AppVhUserZoneApplyJoinWidgetBinding)bind(component, view, R.layout.app_vh_user_zone_apply_join_widget);
    }

    @NonNull
    public static AppVhUserZoneApplyJoinWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with root null, no parent layout
     * params are applied.
     */
    @NonNull
    public static AppVhUserZoneApplyJoinWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhUserZoneApplyJoinWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhUserZoneApplyJoinWidgetBinding)inflateInternal(inflater, R.layout.app_vh_user_zone_apply_join_widget, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhUserZoneApplyJoinWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AppVhUserZoneApplyJoinWidgetBinding)inflateInternal(inflater, R.layout.app_vh_user_zone_apply_join_widget, null, false, component);
    }

    @Nullable
    public UserZoneApplyJoinWidgetItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public UserZoneApplyJoinWidgetVO2 getVo() {
        return mVo;
    }

    /**
     * Each subclass decides whether a setter also marks views dirty and requests a rebind.
     */
    public abstract void setItemInteract(
        @Nullable UserZoneApplyJoinWidgetItemInteract itemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    public abstract void setVo(@Nullable UserZoneApplyJoinWidgetVO2 vo);
}
