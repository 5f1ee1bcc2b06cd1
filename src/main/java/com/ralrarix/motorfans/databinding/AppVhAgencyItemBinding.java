/*
 * Binds the agency row layout app_vh_agency_item to four variables: the row data, an interaction
 * handler, a show-action flag and the holding view holder. Callers get an instance from inflate,
 * which builds the layout, or from bind, which wraps a view already built from it. Each short
 * overload passes DataBindingUtil's default component to the overload that takes one. The twelve
 * child views are final fields set once in the constructor, and the variables sit in Bindable
 * fields that plain getters read and abstract setters change.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemVO2;

public abstract class AppVhAgencyItemBinding extends ViewDataBinding {
    /**
     * Wraps a view already inflated from app_vh_agency_item, so no new views are created here.
     */
    public static AppVhAgencyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhAgencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true the row is added to parent; with false, parent only supplies
        // layout params and the caller adds the view later, as a RecyclerView holder needs.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhAgencyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout's id makes the library pick the binding for app_vh_agency_item, and
        // the cast narrows its generic result to this type.
        return (AppVhAgencyItemBinding)ViewDataBinding.<AppVhAgencyItemBinding>bind(component, view, R.layout.app_vh_agency_item);
    }

    @Deprecated
    @NonNull
    public static AppVhAgencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_agency_item, parent, attachToRoot, component);
    }

    @NonNull
    public static AppVhAgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML are not applied until
        // the view is placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhAgencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_agency_item, null, false, component);
    }

    @Bindable
    public AgencyItemItemInteract mItemInteract;

    /**
     * Boxed Boolean, so it is null rather than false until set, and getShowAction can return null.
     */
    @Bindable
    public Boolean mShowAction;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public AgencyItemVO2 mVo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgWeChat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLocationIcon;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final LinearLayout llWeChat;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMotor;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView vShopAgeTV;

    /**
     * _localFieldCount tells ViewDataBinding how many observable variables it tracks; the view
     * arguments must be the matching children of _root.
     */
    public AppVhAgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imgPhone, androidx.appcompat.widget.AppCompatImageView imgWeChat,
        androidx.appcompat.widget.AppCompatImageView ivLocationIcon, android.widget.ImageView ivLogo,
        LinearLayout llPhone, LinearLayout llTag, LinearLayout llWeChat,
        androidx.recyclerview.widget.RecyclerView recyclerMotor, TextView tvAddress, TextView tvDistance,
        TextView tvShopName, TextView vShopAgeTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhone = imgPhone;
        this.imgWeChat = imgWeChat;
        this.ivLocationIcon = ivLocationIcon;
        this.ivLogo = ivLogo;
        this.llPhone = llPhone;
        this.llTag = llTag;
        this.llWeChat = llWeChat;
        this.recyclerMotor = recyclerMotor;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvShopName = tvShopName;
        this.vShopAgeTV = vShopAgeTV;
    }

    /**
     * Abstract, so the concrete binding returned by inflate or bind supplies the update logic for
     * this variable.
     */
    public abstract void setItemInteract(@Nullable AgencyItemItemInteract itemInteract);

    /**
     * Returns the field directly, null until a value has been assigned.
     */
    @Nullable
    public AgencyItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setShowAction(@Nullable Boolean showAction);

    @Nullable
    public Boolean getShowAction() {
        return mShowAction;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable AgencyItemVO2 vo);

    @Nullable
    public AgencyItemVO2 getVo() {
        return mVo;
    }
}
