/*
 * Declares the abstract binding for the school-explain item layout: the picture and title views
 * plus three bindable values. Subclasses such as AppVhSchoolExplainItemBindingImpl implement the
 * setters, which store into the protected fields that the getters return. The static inflate and
 * bind methods pass R.layout.app_vh_school_explain_item to ViewDataBinding, which creates the
 * concrete instance rather than these methods calling a constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.ScalImageView;

public abstract class AppVhSchoolExplainItemBinding extends ViewDataBinding {
    @NonNull
    public final ScalImageView vPicIV;

    @NonNull
    public final AppCompatTextView vTitleTV;

    /**
     * Written by the subclass setter. getVo returns whatever was stored last, and null before any
     * set.
     */
    @Bindable
    protected SchoolExplainItemVO2 mVo;

    @Bindable
    protected SchoolExplainItemItemInteract mItemInteract;

    @Bindable
    protected DataBindingViewHolder mVh;

    /**
     * The subclass passes the views taken from its binding slots, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public AppVhSchoolExplainItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ScalImageView vPicIV, AppCompatTextView vTitleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vPicIV = vPicIV;
        this.vTitleTV = vTitleTV;
    }

    public abstract void setVo(@Nullable SchoolExplainItemVO2 Vo);

    @Nullable
    public SchoolExplainItemVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable SchoolExplainItemItemInteract ItemInteract);

    @Nullable
    public SchoolExplainItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhSchoolExplainItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSchoolExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhSchoolExplainItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params to the inflated view. The
        // cast assumes this layout id maps to this binding type.
        return (AppVhSchoolExplainItemBinding)ViewDataBinding.<AppVhSchoolExplainItemBinding>inflateInternal(inflater, R.layout.app_vh_school_explain_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppVhSchoolExplainItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view's layout params are not resolved against a
        // container.
        return (AppVhSchoolExplainItemBinding)ViewDataBinding.<AppVhSchoolExplainItemBinding>inflateInternal(inflater, R.layout.app_vh_school_explain_item, null, false, component);
    }

    public static AppVhSchoolExplainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSchoolExplainItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout. The layout id tells ViewDataBinding which
        // binding class to build around it.
        return (AppVhSchoolExplainItemBinding)bind(component, view, R.layout.app_vh_school_explain_item);
    }
}
