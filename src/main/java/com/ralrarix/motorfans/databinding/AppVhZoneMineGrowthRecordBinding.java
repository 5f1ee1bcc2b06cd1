/*
 * Declares the binding type for the app_vh_zone_mine_growth_record row layout. It exposes the
 * layout's circle, line, content and time views as final fields and holds the row's bindable
 * variables as public fields with getters. Setters are left abstract for the concrete subclass.
 * Static factories inflate the layout or wrap a view already inflated from it, and the subclass
 * supplies the view references through this class's constructor.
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

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneMineGrowthRecordBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor and never reassigned. The subclass puts text into content and
     * time, while circle and line are only exposed for direct use by callers.
     */
    @NonNull
    public final View circle;

    @NonNull
    public final TextView content;

    @NonNull
    public final View line;

    @NonNull
    public final TextView time;

    /**
     * The subclass's setters write these fields directly. The getters return the stored value,
     * which the views only show after the next executeBindings.
     */
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordVO2 mVo;

    /**
     * The subclass must pass the views in this order: circle, content, line, time. circle and line
     * are both typed View, so swapping those two would compile and cast without error but fill the
     * wrong fields.
     */
    public AppVhZoneMineGrowthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
,View circle,TextView content,View line,TextView time    ) {
        super(_bindingComponent, _root, _localFieldCount    );
        this.circle = circle;
        this.content = content;
        this.line = line;
        this.time = time;
    }

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    /**
     * Abstract, so the subclass decides whether setting this value requests a rebind. In this
     * layout only setVo does so.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);
    @Nullable
    public com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordItemInteract itemInteract);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);
    @Nullable
    public com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordVO2 getVo() {
        return mVo;
    }

    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordVO2 vo);

    /**
     * Inflates with no parent and the default component, returning a detached root that the caller
     * must attach.
     */
    @NonNull
    public static AppVhZoneMineGrowthRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhZoneMineGrowthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no parent layout params are applied to the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_zone_mine_growth_record, null, false, component);
    }

    /**
     * Passing the real parent with attachToRoot false resolves the root's layout params against
     * that parent without attaching the root to it.
     */
    @NonNull
    public static AppVhZoneMineGrowthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
, boolean attachToRoot    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhZoneMineGrowthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
, boolean attachToRoot    , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_zone_mine_growth_record, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view with the default component.
     */
    public static AppVhZoneMineGrowthRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhZoneMineGrowthRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from app_vh_zone_mine_growth_record.
        return (AppVhZoneMineGrowthRecordBinding)bind(component, view, R.layout.app_vh_zone_mine_growth_record);
    }
}
