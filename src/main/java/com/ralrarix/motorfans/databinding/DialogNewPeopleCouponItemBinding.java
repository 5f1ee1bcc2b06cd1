/*
 * Declares the four text views of the coupon item layout and the static ways to get a binding for
 * it. Each inflate overload without a component fills in DataBindingUtil's default one and ends in
 * inflateInternal with the layout id. bind does the same for an existing view, asking the binding
 * library to build the concrete binding for that layout. Subclasses supply the views through the
 * constructor, which stores them in final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogNewPeopleCouponItemBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView contentTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView fullUsed;
    @androidx.annotation.NonNull
    public final android.widget.TextView money;
    @androidx.annotation.NonNull
    public final android.widget.TextView time;

    /**
     * This constructor will be used by subclasses.
     */
    public DialogNewPeopleCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentTv, android.widget.TextView fullUsed
        , android.widget.TextView money, android.widget.TextView time
        ) {
        // _localFieldCount sizes the superclass table of observed fields; the implementing class
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.fullUsed = fullUsed;
        this.money = money;
        this.time = time;
    }
    // inflate
    @androidx.annotation.NonNull
    public static DialogNewPeopleCouponItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DialogNewPeopleCouponItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogNewPeopleCouponItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogNewPeopleCouponItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.dialog_new_people_coupon_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogNewPeopleCouponItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent is passed, so the returned root view gets no layout params from a container
        // until it is added to one.
        return androidx.databinding.ViewDataBinding.<DialogNewPeopleCouponItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.dialog_new_people_coupon_item, null, false, bindingComponent);
    }
    //bind
    public static DialogNewPeopleCouponItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNewPeopleCouponItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must be the root of a dialog_new_people_coupon_item inflation, since the
        // library picks the binding class by this layout id before the cast.
        return (DialogNewPeopleCouponItemBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.dialog_new_people_coupon_item);
    }
}
