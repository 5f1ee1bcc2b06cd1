/*
 * Holds typed references to four views of the app_layout_custom_price_dialog layout: the cancel
 * image, the title, the DoubleButtonSeekBar priceSeek and the priceTv text. It also holds bindable
 * CustomPriceDialog.Model and CustomPriceDialog.CallbackInternal variables. Instances come from
 * the static inflate or bind methods, which pass this layout id to ViewDataBinding. A subclass
 * implements setModel and setCallback, while the getters here only return the stored fields. The
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar;
import com.ralrarix.motorfans.modules.carbarn.filter.CustomPriceDialog;

public abstract class AppLayoutCustomPriceDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bindPhoneDialogImgCancel;
    @NonNull
    public final TextView bindPhoneDialogTvTitle;
    @NonNull
    public final DoubleButtonSeekBar priceSeek;
    @NonNull
    public final TextView priceTv;
    @Bindable
    public CustomPriceDialog.Model mModel;
    @Bindable
    public CustomPriceDialog.CallbackInternal mCallback;

    /**
     * The view arguments are stored as given, and _localFieldCount is handed to ViewDataBinding as
     * the number of observable fields the subclass tracks.
     */
    public AppLayoutCustomPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bindPhoneDialogImgCancel, TextView bindPhoneDialogTvTitle, DoubleButtonSeekBar priceSeek, TextView priceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindPhoneDialogImgCancel = bindPhoneDialogImgCancel;
        this.bindPhoneDialogTvTitle = bindPhoneDialogTvTitle;
        this.priceSeek = priceSeek;
        this.priceTv = priceTv;
    }

    /**
     * Abstract: the subclass decides how the model is stored and when the views are refreshed.
     */
    public abstract void setModel(@Nullable CustomPriceDialog.Model model);

    @Nullable
    public CustomPriceDialog.Model getModel() {
        return mModel;
    }

    public abstract void setCallback(@Nullable CustomPriceDialog.CallbackInternal callback);

    @Nullable
    public CustomPriceDialog.CallbackInternal getCallback() {
        return mCallback;
    }

    @NonNull
    public static AppLayoutCustomPriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppLayoutCustomPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppLayoutCustomPriceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppLayoutCustomPriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here is what binds the returned object to app_layout_custom_price_dialog.
        return ViewDataBinding.<AppLayoutCustomPriceDialogBinding>inflateInternal(inflater, R.layout.app_layout_custom_price_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppLayoutCustomPriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppLayoutCustomPriceDialogBinding>inflateInternal(inflater, R.layout.app_layout_custom_price_dialog, null, false, component);
    }

    @Deprecated
    public static AppLayoutCustomPriceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (AppLayoutCustomPriceDialogBinding)bind(component, view, R.layout.app_layout_custom_price_dialog);
    }
}
