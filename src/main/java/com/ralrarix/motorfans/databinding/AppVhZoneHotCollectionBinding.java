/*
 * Declares the horizontal list reference and three bound variables for the zone hot collection
 * layout, plus the static entry points that inflate or bind it. The subclass passes the mapped
 * list view to the constructor and supplies the setters, and the getters here return what those
 * setters stored. Every inflate overload ends in inflateInternal with the same layout resource,
 * and the bind overloads pass that resource along with the view.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.all.sub.ZoneHotCollectionItemInteract;
import com.ralrarix.motorfans.modules.zone.all.sub.ZoneHotCollectionVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class AppVhZoneHotCollectionBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalRecyclerView recyclerView;

    @Bindable
    public ZoneHotCollectionItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public ZoneHotCollectionVO2 mVo;

    /**
     * _localFieldCount counts the observable fields tracked; the subclass passes 0.
     */
    public AppVhZoneHotCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass only stores this handler and the holder; neither triggers a rebind.
     */
    public abstract void setItemInteract(@Nullable ZoneHotCollectionItemInteract itemInteract);
    @Nullable
    public ZoneHotCollectionItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable ZoneHotCollectionVO2 vo);
    @Nullable
    public ZoneHotCollectionVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhZoneHotCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component for the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhZoneHotCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so a parent's layout params are not applied at inflate time.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppVhZoneHotCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppVhZoneHotCollectionBinding)inflateInternal(inflater, R.layout.app_vh_zone_hot_collection, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AppVhZoneHotCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects this binding class.
        return (AppVhZoneHotCollectionBinding)inflateInternal(inflater, R.layout.app_vh_zone_hot_collection, root, attachToRoot, bindingComponent);
    }
    public static AppVhZoneHotCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhZoneHotCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (AppVhZoneHotCollectionBinding)bind(bindingComponent, view, R.layout.app_vh_zone_hot_collection);
    }
}
