/*
 * Typed binding for the app_vh_license_business layout. It holds five child views: the license,
 * price, saleTag and wheelTag TextViews and a LicenseText named licenseTag. It also carries three
 * bindable variables: a view holder, a LicenseBusinessVO2 and a LicenseBusinessItemInteract. The
 * concrete subclass resolves the child views and hands them to the constructor, which stores them
 * in final fields. The inflate and bind factories all point at the same layout, the setters are
 * left abstract, and the getters return the stored variables.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseBusinessItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseBusinessVO2;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseText;

public abstract class AppVhLicenseBusinessBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once at construction, so they point at the same views for
     * the life of the binding.
     */
    @NonNull
    public final TextView license;

    @NonNull
    public final LicenseText licenseTag;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView saleTag;

    @NonNull
    public final TextView wheelTag;

    /**
     * Bindable variables start null and are written only by the subclass setters.
     */
    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public LicenseBusinessVO2 mVo;

    @Bindable
    public LicenseBusinessItemInteract mItemInteract;

    /**
     * The view arguments come in a fixed order (license, licenseTag, price, saleTag, wheelTag). A
     * subclass must pass its resolved views in exactly this order or the fields will hold the
     * wrong views.
     */
    public AppVhLicenseBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView license,
        LicenseText licenseTag,
        TextView price,
        TextView saleTag,
        TextView wheelTag) {
        // The superclass is initialised first, then the five views are stored in the order they
        // arrive.
        super(_bindingComponent, _root, _localFieldCount);
        this.license = license;
        this.licenseTag = licenseTag;
        this.price = price;
        this.saleTag = saleTag;
        this.wheelTag = wheelTag;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable LicenseBusinessVO2 vo);

    @Nullable
    public LicenseBusinessVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable LicenseBusinessItemInteract itemInteract);

    @Nullable
    public LicenseBusinessItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static AppVhLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component. root and attachToRoot go through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppVhLicenseBusinessBinding>inflateInternal(inflater, R.layout.app_vh_license_business, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with R.layout.app_vh_license_business.
        return ViewDataBinding.<AppVhLicenseBusinessBinding>inflateInternal(inflater, R.layout.app_vh_license_business, root, attachToRoot, component);
    }

    public static AppVhLicenseBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhLicenseBusinessBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from app_vh_license_business.
        return (AppVhLicenseBusinessBinding)bind(component, view, R.layout.app_vh_license_business);
    }
}
