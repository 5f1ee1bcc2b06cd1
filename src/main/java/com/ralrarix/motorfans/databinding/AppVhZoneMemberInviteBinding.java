/*
 * Declares the binding type for the app_vh_zone_member_invite row layout. It exposes no child
 * views, only bindable variables as public fields with getters, and every setter is left abstract
 * for the concrete subclass. Static factories inflate the layout or wrap a view already inflated
 * from it. Code holding an instance sets the item value, tracking context and handler, and the
 * subclass turns those into a tracked click on the row.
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

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneMemberInviteBinding extends ViewDataBinding {
    /**
     * The subclass writes these fields directly in its setters. The getters return the stored
     * value, which may not yet be reflected in the views until executeBindings runs.
     */
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteVO2 mVo;

    /**
     * The subclass passes 0 here because it tracks no observable fields.
     */
    public AppVhZoneMemberInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount    );
    }

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    /**
     * Abstract, so the subclass decides whether this setter requests a rebind. In this layout, the
     * subclass makes bp, the handler and vo mark bits, and setVh only stores its value.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);
    @Nullable
    public com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteItemInteract itemInteract);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);
    @Nullable
    public com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteVO2 getVo() {
        return mVo;
    }

    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteVO2 vo);

    /**
     * Inflates with no parent and the default component, returning a detached root that the caller
     * must attach.
     */
    @NonNull
    public static AppVhZoneMemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhZoneMemberInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_zone_member_invite, null, false, component);
    }

    /**
     * Passing the real parent with attachToRoot false lets the root's layout params resolve
     * against that parent while the root stays detached.
     */
    @NonNull
    public static AppVhZoneMemberInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
, boolean attachToRoot    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhZoneMemberInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
, boolean attachToRoot    , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_zone_member_invite, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view with the default component. The cast in the overload below assumes
     * the view came from app_vh_zone_member_invite.
     */
    public static AppVhZoneMemberInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhZoneMemberInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhZoneMemberInviteBinding)bind(component, view, R.layout.app_vh_zone_member_invite);
    }
}
