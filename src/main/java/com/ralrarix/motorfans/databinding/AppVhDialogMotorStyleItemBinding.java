/*
 * Binds the list item layout app_vh_dialog_motor_style_item to its views and data. The constructor
 * keeps direct references to three child views: a CardView, a LinearLayout and a TextView. It also
 * holds three bindable variables: the item's DialogMotorStyleItemVO2, its DataBindingViewHolder
 * and a DialogMotorStyleItemItemInteract callback. Every static inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a view
 * that has already been inflated. The getters only read the m-fields, and filling them is left to
 * subclasses through the abstract setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.img.DialogMotorStyleItemItemInteract;
import com.ralrarix.motorfans.cars.img.DialogMotorStyleItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDialogMotorStyleItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout rootFl;
    @NonNull
    public final TextView tvName;
    @Bindable
    public DialogMotorStyleItemVO2 mVo;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public DialogMotorStyleItemItemInteract mItemInteract;


    /**
     * The unchecked warning is suppressed for the superclass call, which receives the binding
     * component, the inflated root view and the count of local observable fields.
     */
    @SuppressWarnings("unchecked")
    public AppVhDialogMotorStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CardView cardView, LinearLayout rootFl, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootFl = rootFl;
        this.tvName = tvName;
    }
    /**
     * Abstract so that a subclass decides how storing the value object updates the bound views;
     * null is accepted.
     */
    public abstract void setVo(@Nullable DialogMotorStyleItemVO2 Vo);
    @Nullable
    public DialogMotorStyleItemVO2 getVo() {
        return mVo;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setItemInteract(@Nullable DialogMotorStyleItemItemInteract ItemInteract);
    @Nullable
    public DialogMotorStyleItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static AppVhDialogMotorStyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhDialogMotorStyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<AppVhDialogMotorStyleItemBinding>inflateInternal(inflater, R.layout.app_vh_dialog_motor_style_item, root, attachToRoot, component);
    }
    @NonNull
    public static AppVhDialogMotorStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhDialogMotorStyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view stays detached and the root
        // element's layout parameters are not applied.
        return ViewDataBinding.<AppVhDialogMotorStyleItemBinding>inflateInternal(inflater, R.layout.app_vh_dialog_motor_style_item, null, false, component);
    }
    public static AppVhDialogMotorStyleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhDialogMotorStyleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general ViewDataBinding type for the layout id, so the cast
        // narrows it to this class.
        return (AppVhDialogMotorStyleItemBinding)bind(component, view, R.layout.app_vh_dialog_motor_style_item);
    }
}
