/*
 * Declares the content text, the selectBtn image and the vContainer root of a license select item,
 * with static inflate and bind entry points for dialog_off_shelf_license_select_item. Every
 * overload without a component supplies DataBindingUtil's default one and reaches inflateInternal
 * or the library's bind with this layout id. That builds the concrete binding, whose constructor
 * stores the three views here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogOffShelfLicenseSelectItemBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView content;
    @androidx.annotation.NonNull
    public final android.widget.ImageView selectBtn;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout vContainer;

    /**
     * This constructor will be used by subclasses.
     */
    public DialogOffShelfLicenseSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content, android.widget.ImageView selectBtn
        , android.widget.LinearLayout vContainer
        ) {
        // Views are kept in final fields, so a binding always points at the views of the one tree
        // it was built from.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.selectBtn = selectBtn;
        this.vContainer = vContainer;
    }
    // inflate
    @androidx.annotation.NonNull
    public static DialogOffShelfLicenseSelectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the caller to add the returned
        // root to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DialogOffShelfLicenseSelectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for the new root's layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOffShelfLicenseSelectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogOffShelfLicenseSelectItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.dialog_off_shelf_license_select_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOffShelfLicenseSelectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passing a null parent means layout params declared on the root element are not applied
        // at inflation.
        return androidx.databinding.ViewDataBinding.<DialogOffShelfLicenseSelectItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.dialog_off_shelf_license_select_item, null, false, bindingComponent);
    }
    //bind
    public static DialogOffShelfLicenseSelectItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOffShelfLicenseSelectItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The library picks which binding class to create from this layout id, so view should be
        // the root of that layout before the cast.
        return (DialogOffShelfLicenseSelectItemBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.dialog_off_shelf_license_select_item);
    }
}
