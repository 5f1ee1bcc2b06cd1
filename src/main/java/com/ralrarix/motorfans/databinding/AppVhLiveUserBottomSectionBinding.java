/*
 * Declares the binding type for a live user list's bottom section, holding one count TextView and
 * two bindable variables: the section item and its view holder. Every inflate and bind helper
 * resolves to the same layout resource through ViewDataBinding, using the default binding
 * component when none is given. Setters are abstract and the getters return the last stored value,
 * which is null until a setter runs.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.live.vh.LiveUserBottomSectionVO2;

public abstract class AppVhLiveUserBottomSectionBinding extends ViewDataBinding {

    // variables
    @Bindable
    public LiveUserBottomSectionVO2 mVo;
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * Receives the TextView already located by the subclass from its bindings array;
     * _localFieldCount is the number of observable fields the base tracks.
     */
    public AppVhLiveUserBottomSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView vUnLoginCountTV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vUnLoginCountTV = vUnLoginCountTV;
    }
    @NonNull
    public static AppVhLiveUserBottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhLiveUserBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because the cast in the delegate expects this
     * binding type.
     */
    public static AppVhLiveUserBottomSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppVhLiveUserBottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhLiveUserBottomSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_live_user_bottom_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AppVhLiveUserBottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return (AppVhLiveUserBottomSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_live_user_bottom_section, null, false, bindingComponent);
    }
    @Deprecated
    public static AppVhLiveUserBottomSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppVhLiveUserBottomSectionBinding)bind(bindingComponent, view, R.layout.app_vh_live_user_bottom_section);
    }

    /**
     * The subclass only stores the value, so callers that need the views redrawn must invalidate
     * or rebind themselves.
     */
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveUserBottomSectionVO2 Vo);
    @Nullable
    public com.ralrarix.motorfans.modules.live.vh.LiveUserBottomSectionVO2 getVo() {
        return mVo;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    /**
     * Always holds the view found for its id when the binding was built; it is never reassigned.
     */
    @NonNull
    public final TextView vUnLoginCountTV;
}
