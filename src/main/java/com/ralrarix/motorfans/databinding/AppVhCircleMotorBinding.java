/*
 * Declares the binding for the app_vh_circle_motor layout, with three bindable variables
 * (CircleMotorItemInteract, view holder, CircleMotorVO2) and no public view fields. Callers reach
 * the layout only through the variables it binds. The setters are abstract and provided by the
 * concrete subclass. The static inflate and bind overloads all resolve to ViewDataBinding calls
 * with R.layout.app_vh_circle_motor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.group.widget.CircleMotorItemInteract;
import com.ralrarix.motorfans.group.widget.CircleMotorVO2;

public abstract class AppVhCircleMotorBinding extends ViewDataBinding {
    // variables
    @Bindable
    public CircleMotorItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public CircleMotorVO2 mVo;


    /**
     * No view arguments are passed up: every view of this layout is held by the subclass itself.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public AppVhCircleMotorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemInteract(@Nullable CircleMotorItemInteract ItemInteract);
    @Nullable
    public CircleMotorItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable CircleMotorVO2 Vo);
    @Nullable
    public CircleMotorVO2 getVo() {
        return mVo;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static AppVhCircleMotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate through the deprecated overload, which passes null and false, so the
     * caller must attach the returned root.
     */
    @NonNull
    public static AppVhCircleMotorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhCircleMotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhCircleMotorBinding>inflateInternal(inflater, R.layout.app_vh_circle_motor, null, false, component);
    }

    /**
     * Both deprecated inflate overloads hand R.layout.app_vh_circle_motor to inflateInternal; this
     * one keeps the caller's root and attach choice.
     */
    @Deprecated
    @NonNull
    public static AppVhCircleMotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhCircleMotorBinding>inflateInternal(inflater, R.layout.app_vh_circle_motor, root, attachToRoot, component);
    }

    /**
     * Returns a binding for a view inflated from app_vh_circle_motor; the result is cast, so the
     * view must come from that layout.
     */
    public static AppVhCircleMotorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhCircleMotorBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhCircleMotorBinding)bind(component, view, R.layout.app_vh_circle_motor);
    }
}
