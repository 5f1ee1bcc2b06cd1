/*
 * Declares a linear layout and a text view of the zone top count row, the three bindable variables
 * that the subclass sets, and factories that inflate or bind the app_vh_zone_top_count layout. The
 * non-deprecated factories add the default binding component and delegate to the deprecated
 * overloads, which call ViewDataBinding.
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

public abstract class AppVhZoneTopCountBinding extends ViewDataBinding {

    /**
     * Keeps the two views found in the inflated layout in final fields and passes _localFieldCount
     * on to ViewDataBinding.
     */
    public AppVhZoneTopCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llMyZone
        , android.widget.TextView tvMyZone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMyZone = llMyZone;
        this.tvMyZone = tvMyZone;
    }
    /**
     * The subclass implements these setters and chooses which of them schedule a rebind.
     */
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountItemInteract ItemInteract);
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountVO2 Vo);

    /**
     * The getters return the stored variables, which are null until set.
     */
    @Nullable
    public com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountVO2 getVo() {
        return mVo;
    }

    @NonNull
    public final android.widget.LinearLayout llMyZone;
    @NonNull
    public final android.widget.TextView tvMyZone;
    @Bindable
    public com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountVO2 mVo;

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static AppVhZoneTopCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhZoneTopCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppVhZoneTopCountBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhZoneTopCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_vh_zone_top_count and casts the binding that ViewDataBinding creates for
        // it.
        return (AppVhZoneTopCountBinding) ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_zone_top_count, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AppVhZoneTopCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppVhZoneTopCountBinding) ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_zone_top_count, null, false, bindingComponent);
    }
    @Deprecated
    public static AppVhZoneTopCountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from app_vh_zone_top_count.
        return (AppVhZoneTopCountBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.app_vh_zone_top_count);
    }
}
