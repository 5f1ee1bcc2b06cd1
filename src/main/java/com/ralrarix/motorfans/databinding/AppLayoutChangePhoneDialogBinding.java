/*
 * Holds typed references to the five views of the app_layout_change_phone_dialog layout,
 * bindPhoneDialogBtnGetcode, bindPhoneDialogEtCode, bindPhoneDialogEtPhone,
 * bindPhoneDialogImgCancel and bindPhoneDialogTvTitle, along with two bindable variables, a
 * ChangePhoneDialog.Model and a ChangePhoneDialog.CallbackInternal. Callers obtain an instance
 * through the static inflate or bind methods. Each of these passes this layout id to
 * ViewDataBinding, either directly or through the deprecated overloads that take an explicit
 * component. After that, callers hand over the model and callback through the setters a subclass
 * supplies, while the getters here only read the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog;

public abstract class AppLayoutChangePhoneDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindPhoneDialogBtnGetcode;
    @NonNull
    public final EditText bindPhoneDialogEtCode;
    @NonNull
    public final ClearableEditText bindPhoneDialogEtPhone;
    @NonNull
    public final ImageView bindPhoneDialogImgCancel;
    @NonNull
    public final TextView bindPhoneDialogTvTitle;
    @Bindable
    public ChangePhoneDialog.Model mModel;
    @Bindable
    public ChangePhoneDialog.CallbackInternal mCallback;

    /**
     * The views arrive already cast and are stored as given, while _localFieldCount goes to
     * ViewDataBinding and tells it how many observable fields the subclass tracks.
     */
    public AppLayoutChangePhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bindPhoneDialogBtnGetcode, EditText bindPhoneDialogEtCode, ClearableEditText bindPhoneDialogEtPhone, ImageView bindPhoneDialogImgCancel, TextView bindPhoneDialogTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindPhoneDialogBtnGetcode = bindPhoneDialogBtnGetcode;
        this.bindPhoneDialogEtCode = bindPhoneDialogEtCode;
        this.bindPhoneDialogEtPhone = bindPhoneDialogEtPhone;
        this.bindPhoneDialogImgCancel = bindPhoneDialogImgCancel;
        this.bindPhoneDialogTvTitle = bindPhoneDialogTvTitle;
    }

    /**
     * Abstract, so how a new model reaches mModel and the views is decided by the subclass.
     */
    public abstract void setModel(@Nullable ChangePhoneDialog.Model model);

    @Nullable
    public ChangePhoneDialog.Model getModel() {
        return mModel;
    }

    public abstract void setCallback(@Nullable ChangePhoneDialog.CallbackInternal callback);

    @Nullable
    public ChangePhoneDialog.CallbackInternal getCallback() {
        return mCallback;
    }

    @NonNull
    public static AppLayoutChangePhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppLayoutChangePhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppLayoutChangePhoneDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppLayoutChangePhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here is what ties the returned binding to
        // app_layout_change_phone_dialog.
        return ViewDataBinding.<AppLayoutChangePhoneDialogBinding>inflateInternal(inflater, R.layout.app_layout_change_phone_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppLayoutChangePhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppLayoutChangePhoneDialogBinding>inflateInternal(inflater, R.layout.app_layout_change_phone_dialog, null, false, component);
    }

    @Deprecated
    public static AppLayoutChangePhoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from this same layout.
        return (AppLayoutChangePhoneDialogBinding)bind(component, view, R.layout.app_layout_change_phone_dialog);
    }
}
