/*
 * Declares the binding for the app_vh_user_used_motor_header layout: final references to seven of
 * its views, four bindable variables, and static bind and inflate factories. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the component overloads.
 * Those overloads cast what the base bind or inflateInternal returns to this type. The setters are
 * abstract, so the subclass decides whether a change marks views dirty and schedules a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserUsedMotorHeaderItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserUsedMotorHeaderVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUserUsedMotorHeaderBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the argument at the same
     * position; none is expected to be null.
     */
    @NonNull
    public final RelativeLayout rlAgency;
    @NonNull
    public final RelativeLayout rlRefreshMotor;
    @NonNull
    public final TextView tvApplyAgencyTextOne;
    @NonNull
    public final TextView tvOpenNotification;
    @NonNull
    public final TextView tvRefreshTextOne;
    @NonNull
    public final TextView tvRefreshTextTwo;
    @NonNull
    public final View viewLine;
    /**
     * The variable fields are public and mutable. Assigning one directly skips the setter, so no
     * dirty flag is set and no rebind is requested. The getters return the fields as stored.
     */
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public UserUsedMotorHeaderItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public UserUsedMotorHeaderVO2 mVo;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Subclasses pass the seven views by
     * position, so their order must match this parameter list.
     */
    public AppVhUserUsedMotorHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rlAgency, RelativeLayout rlRefreshMotor,
        TextView tvApplyAgencyTextOne, TextView tvOpenNotification, TextView tvRefreshTextOne,
        TextView tvRefreshTextTwo, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAgency = rlAgency;
        this.rlRefreshMotor = rlRefreshMotor;
        this.tvApplyAgencyTextOne = tvApplyAgencyTextOne;
        this.tvOpenNotification = tvOpenNotification;
        this.tvRefreshTextOne = tvRefreshTextOne;
        this.tvRefreshTextTwo = tvRefreshTextTwo;
        this.viewLine = viewLine;
    }

    /**
     * The view must be the root of an app_vh_user_used_motor_header layout, because the component
     * overload casts the base bind result to this type.
     */
    public static AppVhUserUsedMotorHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhUserUsedMotorHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AppVhUserUsedMotorHeaderBinding)bind(component, view, R.layout.app_vh_user_used_motor_header);
    }

    /**
     * Equivalent to inflate(inflater, null, false) with the default component, so the view starts
     * detached.
     */
    @NonNull
    public static AppVhUserUsedMotorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhUserUsedMotorHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhUserUsedMotorHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhUserUsedMotorHeaderBinding)inflateInternal(inflater, R.layout.app_vh_user_used_motor_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhUserUsedMotorHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AppVhUserUsedMotorHeaderBinding)inflateInternal(inflater, R.layout.app_vh_user_used_motor_header, null, false, component);
    }

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    @Nullable
    public UserUsedMotorHeaderItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public UserUsedMotorHeaderVO2 getVo() {
        return mVo;
    }

    /**
     * Each setter's reaction is up to the subclass: it may only store the value, or also flag
     * views dirty and request a rebind.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);

    public abstract void setItemInteract(@Nullable UserUsedMotorHeaderItemInteract itemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    public abstract void setVo(@Nullable UserUsedMotorHeaderVO2 vo);
}
