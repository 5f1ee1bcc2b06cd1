/*
 * Declares the binding for the refit-motor ad row layout. It holds the ten views from
 * app_vh_ad_refit_motor that callers use directly, plus three bindable variables: an interaction
 * handler, the owning view holder and the display object. Every static bind and inflate helper
 * ends in ViewDataBinding.bind or inflateInternal with that layout id and casts the result, so
 * each returns this type only for that layout. The implementing class supplies the three setters,
 * which store the variable and schedule a rebind, while the getters here only return the stored
 * field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdRefitMotorItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdRefitMotorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.AdTagView;

public abstract class AppVhAdRefitMotorBinding extends ViewDataBinding {

    @Bindable
    protected AdRefitMotorItemInteract mItemInteract;

    @Bindable
    protected DataBindingViewHolder mVh;

    @Bindable
    protected AdRefitMotorVO2 mVo;

    @NonNull
    public final TextView btnStr;

    @NonNull
    public final ImageView motorImg;

    @NonNull
    public final LinearLayout msgLayout;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView title;

    @NonNull
    public final AdTagView tvCarBadge;

    @NonNull
    public final TextView tvQi;

    @NonNull
    public final View typeLine;

    @NonNull
    public final View volumeLine;

    @NonNull
    public final TextView volumeTv;

    /**
     * The constructor only stores view references that are already located in the inflated
     * hierarchy, and _localFieldCount tells the base class how many observable fields it must
     * watch.
     */
    public AppVhAdRefitMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnStr, ImageView motorImg, LinearLayout msgLayout, TextView price,
        TextView title, AdTagView tvCarBadge, TextView tvQi, View typeLine, View volumeLine,
        TextView volumeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStr = btnStr;
        this.motorImg = motorImg;
        this.msgLayout = msgLayout;
        this.price = price;
        this.title = title;
        this.tvCarBadge = tvCarBadge;
        this.tvQi = tvQi;
        this.typeLine = typeLine;
        this.volumeLine = volumeLine;
        this.volumeTv = volumeTv;
    }

    /**
     * Uses the application-wide default binding component, so callers without a custom component
     * can bind a view that is already inflated.
     */
    public static AppVhAdRefitMotorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhAdRefitMotorBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhAdRefitMotorBinding)bind(component, view, R.layout.app_vh_ad_refit_motor);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied; the
     * overload that takes root supplies them.
     */
    @NonNull
    public static AppVhAdRefitMotorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhAdRefitMotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhAdRefitMotorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhAdRefitMotorBinding)inflateInternal(inflater, R.layout.app_vh_ad_refit_motor,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhAdRefitMotorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AppVhAdRefitMotorBinding)inflateInternal(inflater, R.layout.app_vh_ad_refit_motor, null, false, component);
    }

    @Nullable
    public AdRefitMotorItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public AdRefitMotorVO2 getVo() {
        return mVo;
    }

    /**
     * Setters are abstract because the implementation must also mark its dirty bit and request a
     * rebind, not only store the value.
     */
    public abstract void setItemInteract(@Nullable AdRefitMotorItemInteract itemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    public abstract void setVo(@Nullable AdRefitMotorVO2 vo);
}
