/*
 * Declares the binding type for the app_vh_zone_member_group row layout. It holds the row's
 * bindable variables as public fields, exposes getters for them, and leaves every setter abstract
 * so the concrete subclass decides which changes schedule a rebind. Static factories either
 * inflate the layout or wrap a view already inflated from it. Callers obtain an instance from one
 * of these factories and then push values in through the setters or through setVariable.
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

public abstract class AppVhZoneMemberGroupBinding extends ViewDataBinding {
    /**
     * The subclass's setters write these public fields directly, and the getters just return them.
     * Because rebinding is deferred, a value read here can be newer than what the views currently
     * show.
     */
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVO2 mVo;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because it
     * registers no observable fields.
     */
    public AppVhZoneMemberGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount    );
    }

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    /**
     * This setter is abstract, as are the other setters below. The subclass chooses whether
     * storing the value also marks a dirty bit and requests a rebind.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);
    @Nullable
    public com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupItemInteract itemInteract);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);
    @Nullable
    public com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVO2 getVo() {
        return mVo;
    }

    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVO2 vo);

    /**
     * Inflates with no parent and the default binding component. The returned root is detached, so
     * the caller must add it to a view hierarchy.
     */
    @NonNull
    public static AppVhZoneMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhZoneMemberGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // inflated root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_zone_member_group, null, false, component);
    }

    /**
     * Pass the real parent with attachToRoot false so the root's layout params resolve against
     * that parent without the root being attached to it.
     */
    @NonNull
    public static AppVhZoneMemberGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
, boolean attachToRoot    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhZoneMemberGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
, boolean attachToRoot    , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_zone_member_group, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view using the default component. The cast below assumes the view was
     * inflated from app_vh_zone_member_group.
     */
    public static AppVhZoneMemberGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhZoneMemberGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhZoneMemberGroupBinding)bind(component, view, R.layout.app_vh_zone_member_group);
    }
}
