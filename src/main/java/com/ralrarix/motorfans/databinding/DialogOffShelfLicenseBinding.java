/*
 * Declares the close button, the selectContent and vContainer layouts and the sureBtn text of the
 * off-shelf license dialog. It also offers static inflate and bind entry points for the
 * dialog_off_shelf_license layout. The short overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which call inflateInternal or bind with the layout id. The
 * subclass constructor passes in the views already found in the tree.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogOffShelfLicenseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeBtn;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout selectContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView sureBtn;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout vContainer;

    /**
     * This constructor will be used by subclasses.
     */
    public DialogOffShelfLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeBtn, android.widget.LinearLayout selectContent
        , android.widget.TextView sureBtn, android.widget.LinearLayout vContainer
        ) {
        // The view fields are assigned after the superclass constructor; the implementing class
        // passes a local field count of 0 because it watches no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.selectContent = selectContent;
        this.sureBtn = sureBtn;
        this.vContainer = vContainer;
    }
    // inflate
    @androidx.annotation.NonNull
    public static DialogOffShelfLicenseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as the component overload with a null parent: the view is not attached and gets no
        // parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DialogOffShelfLicenseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the root view take layout params from root
        // without being added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOffShelfLicenseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogOffShelfLicenseBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.dialog_off_shelf_license, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOffShelfLicenseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogOffShelfLicenseBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.dialog_off_shelf_license, null, false, bindingComponent);
    }
    //bind
    public static DialogOffShelfLicenseBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOffShelfLicenseBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view is expected to be the root of a dialog_off_shelf_license inflation. The library
        // chooses which binding class to build from this layout id, and the result is cast to this
        // type.
        return (DialogOffShelfLicenseBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.dialog_off_shelf_license);
    }
}
