/*
 * Declares the views and bindable variables of the zone task detail row, plus static factories
 * that inflate or bind its layout. A concrete subclass passes the views in through the constructor
 * and implements the four setters, and the getters return whatever those setters stored. The
 * non-deprecated inflate and bind methods add the default binding component and call the
 * deprecated overloads, which use the app_vh_zone_task_detail layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneTaskDetailBinding extends ViewDataBinding {

    /**
     * Receives views already found in the inflated layout and keeps them in final fields.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public AppVhZoneTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView energy
        , android.widget.ImageView img
        , androidx.cardview.widget.CardView imgLayout
        , android.widget.TextView name
        , com.ralrarix.motorfans.modules.zone.detail.rank.OrientationEditText reasonTv
        , android.widget.TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.energy = energy;
        this.img = img;
        this.imgLayout = imgLayout;
        this.name = name;
        this.reasonTv = reasonTv;
        this.time = time;
    }
    /**
     * Implemented by the subclass, which decides which of these setters mark a change and schedule
     * a rebind.
     */
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailItemInteract ItemInteract);
    public abstract void setBp(@Nullable BuryPointContext Bp);
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailVO2 Vo);

    /**
     * Each getter returns the matching field as stored, which is null until its setter has run.
     */
    @Nullable
    public com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailVO2 getVo() {
        return mVo;
    }

    /**
     * Final view references set once in the constructor; they are not null for a correctly
     * inflated layout.
     */
    @NonNull
    public final android.widget.TextView energy;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final androidx.cardview.widget.CardView imgLayout;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final com.ralrarix.motorfans.modules.zone.detail.rank.OrientationEditText reasonTv;
    @NonNull
    public final android.widget.TextView time;
    /**
     * Written by the subclass setters and read there by its binding and click code.
     */
    @Bindable
    public com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailItemInteract mItemInteract;
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailVO2 mVo;

    @NonNull
    public static AppVhZoneTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhZoneTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppVhZoneTaskDetailBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhZoneTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_vh_zone_task_detail and casts the binding that ViewDataBinding creates for
        // it to this type.
        return (AppVhZoneTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_zone_task_detail, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AppVhZoneTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, with no parent and attachToRoot false.
        return (AppVhZoneTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_zone_task_detail, null, false, bindingComponent);
    }
    @Deprecated
    public static AppVhZoneTaskDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only if the view was inflated from app_vh_zone_task_detail.
        return (AppVhZoneTaskDetailBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.app_vh_zone_task_detail);
    }
}
