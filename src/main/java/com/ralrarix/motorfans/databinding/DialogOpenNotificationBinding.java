/*
 * Declares the ivAll, ivDelete and ivOpenNotificationSure images and the rlCommonDialog layout of
 * the open-notification dialog, plus static inflate and bind entry points for
 * dialog_open_notification. The component-free overloads add DataBindingUtil's default component
 * and forward to the component overloads. Those call inflateInternal or the library's bind with
 * this layout id. The concrete subclass passes the found views into the constructor, which stores
 * them in final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenNotificationBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAll;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDelete;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivOpenNotificationSure;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rlCommonDialog;

    /**
     * This constructor will be used by subclasses.
     */
    public DialogOpenNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAll, android.widget.ImageView ivDelete
        , android.widget.ImageView ivOpenNotificationSure, android.widget.LinearLayout rlCommonDialog
        ) {
        // The superclass is built first with the observed-field count, which is 0 from the
        // implementing class, before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAll = ivAll;
        this.ivDelete = ivDelete;
        this.ivOpenNotificationSure = ivOpenNotificationSure;
        this.rlCommonDialog = rlCommonDialog;
    }
    // inflate
    @androidx.annotation.NonNull
    public static DialogOpenNotificationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and the caller must add it to a
        // container or dialog.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DialogOpenNotificationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root with attachToRoot false supplies layout params only; with true, the inflated view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOpenNotificationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogOpenNotificationBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.dialog_open_notification, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOpenNotificationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogOpenNotificationBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.dialog_open_notification, null, false, bindingComponent);
    }
    //bind
    public static DialogOpenNotificationBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOpenNotificationBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view should be the root of a dialog_open_notification inflation. The library chooses the
        // binding class from this layout id, and the result is cast here.
        return (DialogOpenNotificationBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.dialog_open_notification);
    }
}
