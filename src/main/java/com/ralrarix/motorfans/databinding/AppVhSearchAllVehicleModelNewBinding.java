/*
 * Declares the typed binding for the all-vehicle-model list row, with six view fields and three
 * bindable variables: vo, itemInteract and vh. The views cover a RecyclerView, a bottom text bar
 * and a loading area. A subclass finds the views and passes them to the constructor. The static
 * inflate and bind helpers resolve the concrete class through the data binding runtime from layout
 * app_vh_search_all_vehicle_model_new. The setters are abstract, so the subclass decides whether
 * setting a variable marks anything dirty, and the getters simply return the fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewVO2;

public abstract class AppVhSearchAllVehicleModelNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutLoading;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvBottomText;
    /**
     * These fields hold the current variables: the subclass setters write them and the getters
     * below read them directly.
     */
    @Bindable
    public SearchAllVehicleModelNewVO2 mVo;
    @Bindable
    public SearchAllVehicleModelNewItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
     * the order the subclass lists them from its bindings array, which differs from their slot
     * numbers.
     */
    public AppVhSearchAllVehicleModelNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutLoading, LinearLayout llBottom, LinearLayout llLoading, TextView loadingText
        , RecyclerView recyclerView, TextView tvBottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoading = layoutLoading;
        this.llBottom = llBottom;
        this.llLoading = llLoading;
        this.loadingText = loadingText;
        this.recyclerView = recyclerView;
        this.tvBottomText = tvBottomText;
    }

    public abstract void setVo(@Nullable SearchAllVehicleModelNewVO2 Vo);

    @Nullable
    public SearchAllVehicleModelNewVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable SearchAllVehicleModelNewItemInteract ItemInteract);

    @Nullable
    public SearchAllVehicleModelNewItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhSearchAllVehicleModelNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses whatever default component DataBindingUtil holds, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSearchAllVehicleModelNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is null and attachToRoot is false, so the returned view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhSearchAllVehicleModelNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the view is inflated detached, and the caller must add the returned
        // root to a hierarchy.
        return ViewDataBinding.<AppVhSearchAllVehicleModelNewBinding>inflateInternal(inflater, R.layout.app_vh_search_all_vehicle_model_new, null, false, component);
    }

    public static AppVhSearchAllVehicleModelNewBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSearchAllVehicleModelNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from app_vh_search_all_vehicle_model_new.
        return (AppVhSearchAllVehicleModelNewBinding)bind(component, view, R.layout.app_vh_search_all_vehicle_model_new);
    }

    @Deprecated
    @NonNull
    public static AppVhSearchAllVehicleModelNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, and the runtime picks the concrete binding class for
        // the layout id.
        return ViewDataBinding.<AppVhSearchAllVehicleModelNewBinding>inflateInternal(inflater, R.layout.app_vh_search_all_vehicle_model_new, root, attachToRoot, component);
    }
}
