/*
 * Declares the views and bindable variables of the parts result-header layout, plus the static
 * factories that create a binding for it. Views come in through the constructor and stay fixed.
 * The four variables are protected fields read by the getters and written by the abstract setters
 * that a subclass implements. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.app_vh_result_header_parts; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.argument.PartsResultHeaderItemInteract;
import com.zennerel.emotofine.refit.parts.argument.PartsResultHeaderVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhResultHeaderPartsBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final ImageView resultCarHeadChange;
    @NonNull
    public final TextView resultCarHeadName;
    @NonNull
    public final ImageView resultCarHeadPraiseDelete;
    @NonNull
    public final TextView resultCarHeadPrice;
    @NonNull
    public final TextView tvCompare;
    @NonNull
    public final FrameLayout vCompareStatusFL;
    @NonNull
    public final ImageView vFactoryNotConfig;
    /**
     * AppVhResultHeaderPartsBindingImpl assigns these fields in its setters and raises a dirty bit
     * for every one except mBp.
     */
    @Bindable
    protected BuryPointContext mBp;
    @Bindable
    protected PartsResultHeaderItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected PartsResultHeaderVO2 mVo;

    /**
     * Each view argument is stored as given; the subclass passes them in the order of its
     * bindings-array slots, and _localFieldCount tells the base class how many observable fields
     * to track.
     */
    public AppVhResultHeaderPartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            View line, ImageView resultCarHeadChange, TextView resultCarHeadName,
                                            ImageView resultCarHeadPraiseDelete, TextView resultCarHeadPrice,
                                            TextView tvCompare, FrameLayout vCompareStatusFL,
                                            ImageView vFactoryNotConfig) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.resultCarHeadChange = resultCarHeadChange;
        this.resultCarHeadName = resultCarHeadName;
        this.resultCarHeadPraiseDelete = resultCarHeadPraiseDelete;
        this.resultCarHeadPrice = resultCarHeadPrice;
        this.tvCompare = tvCompare;
        this.vCompareStatusFL = vCompareStatusFL;
        this.vFactoryNotConfig = vFactoryNotConfig;
    }

    /**
     * Expects view to be the root of an inflated app_vh_result_header_parts layout.
     */
    public static AppVhResultHeaderPartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhResultHeaderPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhResultHeaderPartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhResultHeaderPartsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class bind result to this type.
        return (AppVhResultHeaderPartsBinding) bind(component, view, R.layout.app_vh_result_header_parts);
    }

    public abstract void setBp(@Nullable BuryPointContext Bp);

    @NonNull
    @Deprecated
    public static AppVhResultHeaderPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.app_vh_result_header_parts, root, attachToRoot, component);
    }

    @Nullable
    public BuryPointContext getBp() {
        // Getters return the stored reference directly, which is null until the matching setter
        // has run.
        return mBp;
    }

    @Nullable
    public PartsResultHeaderItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    @Deprecated
    public static AppVhResultHeaderPartsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root is detached and
        // LayoutInflater does not apply layout parameters to it from a parent.
        return inflateInternal(inflater, R.layout.app_vh_result_header_parts, null, false, component);
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public PartsResultHeaderVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable PartsResultHeaderItemInteract ItemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    public abstract void setVo(@Nullable PartsResultHeaderVO2 Vo);
}
