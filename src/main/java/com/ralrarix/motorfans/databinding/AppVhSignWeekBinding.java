/*
 * Holds the view references and bindable variables for the R.layout.app_vh_sign_week layout, and
 * offers static factories that either bind an existing view or inflate that layout. Every factory
 * overload ends in the ViewDataBinding helpers bind or inflateInternal with this layout id.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). Getters return the
 * stored variables directly. The setters are abstract, so a concrete subclass such as
 * AppVhSignWeekBindingImpl decides whether a new value schedules a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.sign.vh.SignWeekItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.SignWeekVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Abstract because the four variable setters have no body here; instances are obtained through the
 * bind and inflate factories below.
 */
public abstract class AppVhSignWeekBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSelfMallParent;
    @NonNull
    public final RecyclerView recyclerDay;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout topView;
    @NonNull
    public final TextView tvEnergyCount;
    @NonNull
    public final TextView tvEnergyMoneyStr;
    @NonNull
    public final TextView tvMissDay;
    @NonNull
    public final TextView tvSupNum;
    @NonNull
    public final TextView tvTotalDay;
    @NonNull
    public final LinearLayout viewEnergy;
    @Bindable
    public SignWeekItemInteract mItemInteract;
    @Bindable
    public SignWeekVO2 mVo;
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * Receives the child views already located by the subclass and stores each in a final field;
     * _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because it observes no
     * fields.
     */
    public AppVhSignWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSelfMallParent, RecyclerView recyclerDay, RelativeLayout rlHeader
        , RelativeLayout topView, TextView tvEnergyCount, TextView tvEnergyMoneyStr, TextView tvMissDay
        , TextView tvSupNum, TextView tvTotalDay, LinearLayout viewEnergy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSelfMallParent = llSelfMallParent;
        this.recyclerDay = recyclerDay;
        this.rlHeader = rlHeader;
        this.topView = topView;
        this.tvEnergyCount = tvEnergyCount;
        this.tvEnergyMoneyStr = tvEnergyMoneyStr;
        this.tvMissDay = tvMissDay;
        this.tvSupNum = tvSupNum;
        this.tvTotalDay = tvTotalDay;
        this.viewEnergy = viewEnergy;
    }

    /**
     * Binds a view already inflated from app_vh_sign_week, delegating to the two-argument overload
     * with the default binding component.
     */
    public static AppVhSignWeekBinding bind(@NonNull View view) {
        return AppVhSignWeekBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSignWeekBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (AppVhSignWeekBinding)bind(_bindingComponent, view, R.layout.app_vh_sign_week);
    }

    /**
     * With attachToRoot true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static AppVhSignWeekBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return AppVhSignWeekBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSignWeekBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return AppVhSignWeekBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhSignWeekBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object _bindingComponent) {
        return (AppVhSignWeekBinding)inflateInternal(layoutInflater, R.layout.app_vh_sign_week, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppVhSignWeekBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (AppVhSignWeekBinding)inflateInternal(layoutInflater, R.layout.app_vh_sign_week, viewGroup, attachToRoot, _bindingComponent);
    }

    /**
     * Getters return the current field and can be null until the matching setter has run.
     */
    @Nullable
    public SignWeekItemInteract getItemInteract() {
        return mItemInteract;
    }

    /**
     * In the subclass this records a dirty bit, notifies the property change and requests a
     * rebind.
     */
    public abstract void setItemInteract(@Nullable SignWeekItemInteract signWeekItemInteract);

    @Nullable
    public SignWeekVO2 getVo() {
        return mVo;
    }

    public abstract void setVo(@Nullable SignWeekVO2 signWeekVO);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    /**
     * In the subclass this only stores the value; no dirty bit is set and no rebind is requested.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder dataBindingViewHolder);
}
