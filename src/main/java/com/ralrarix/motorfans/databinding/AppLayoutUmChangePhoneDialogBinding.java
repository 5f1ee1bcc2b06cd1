/*
 * Holds typed references to the five views of the app_layout_um_change_phone_dialog layout, with
 * the phone field here being a plain EditText. It also holds bindable
 * UsedMotorChangePhoneDialog.Model and UsedMotorChangePhoneDialog.CallbackInternal variables.
 * Instances come from the static inflate or bind methods, which pass this layout id to
 * ViewDataBinding, with the component-less overloads supplying
 * DataBindingUtil.getDefaultComponent(). A subclass provides setModel and setCallback, and the
 * getters here just return what those stored.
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
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog;

public abstract class AppLayoutUmChangePhoneDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindPhoneDialogBtnGetcode;
    @NonNull
    public final EditText bindPhoneDialogEtCode;
    @NonNull
    public final EditText bindPhoneDialogEtPhone;
    @NonNull
    public final ImageView bindPhoneDialogImgCancel;
    @NonNull
    public final TextView bindPhoneDialogTvTitle;
    @Bindable
    public UsedMotorChangePhoneDialog.Model mModel;
    @Bindable
    public UsedMotorChangePhoneDialog.CallbackInternal mCallback;

    /**
     * Stores each view exactly as passed in, and forwards _localFieldCount to ViewDataBinding as
     * the count of observable fields the subclass watches.
     */
    public AppLayoutUmChangePhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bindPhoneDialogBtnGetcode, EditText bindPhoneDialogEtCode, EditText bindPhoneDialogEtPhone, ImageView bindPhoneDialogImgCancel, TextView bindPhoneDialogTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindPhoneDialogBtnGetcode = bindPhoneDialogBtnGetcode;
        this.bindPhoneDialogEtCode = bindPhoneDialogEtCode;
        this.bindPhoneDialogEtPhone = bindPhoneDialogEtPhone;
        this.bindPhoneDialogImgCancel = bindPhoneDialogImgCancel;
        this.bindPhoneDialogTvTitle = bindPhoneDialogTvTitle;
    }

    /**
     * Abstract: storing the model and refreshing the views are left to the subclass.
     */
    public abstract void setModel(@Nullable UsedMotorChangePhoneDialog.Model model);

    @Nullable
    public UsedMotorChangePhoneDialog.Model getModel() {
        return mModel;
    }

    /**
     * Abstract like setModel; getCallback below only reads mCallback.
     */
    public abstract void setCallback(@Nullable UsedMotorChangePhoneDialog.CallbackInternal callback);

    @Nullable
    public UsedMotorChangePhoneDialog.CallbackInternal getCallback() {
        return mCallback;
    }

    @NonNull
    public static AppLayoutUmChangePhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppLayoutUmChangePhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppLayoutUmChangePhoneDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppLayoutUmChangePhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here ties the returned binding to
        // app_layout_um_change_phone_dialog.
        return ViewDataBinding.<AppLayoutUmChangePhoneDialogBinding>inflateInternal(inflater, R.layout.app_layout_um_change_phone_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppLayoutUmChangePhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppLayoutUmChangePhoneDialogBinding>inflateInternal(inflater, R.layout.app_layout_um_change_phone_dialog, null, false, component);
    }

    @Deprecated
    public static AppLayoutUmChangePhoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout.
        return (AppLayoutUmChangePhoneDialogBinding)bind(component, view, R.layout.app_layout_um_change_phone_dialog);
    }
}
