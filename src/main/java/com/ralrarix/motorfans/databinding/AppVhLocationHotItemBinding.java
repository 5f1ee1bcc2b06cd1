/*
 * Declares the binding type for a hot-location item layout, holding an icon, its containing
 * LinearLayoutCompat and a title TextView, with two bindable variables: the location item and its
 * interaction handler. Unlike the live item bindings, it has no view-holder variable. Every
 * inflate and bind helper resolves to the same layout resource through ViewDataBinding, with the
 * default binding component filled in when none is passed. Setters are abstract, and the getters
 * return the last stored value, which is null until set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.address.vovh.LocationHotItemInteract;
import com.ralrarix.motorfans.modules.address.vovh.LocationHotVO2;

public abstract class AppVhLocationHotItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public LocationHotVO2 mVo;
    @Bindable
    public LocationHotItemInteract mItemInteract;

    /**
     * The three views arrive already located, in this order, and are kept as final fields for the
     * life of the binding.
     */
    public AppVhLocationHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView icon, LinearLayoutCompat itemLayout, TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.title = title;
    }
    @NonNull
    public static AppVhLocationHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhLocationHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because the delegate casts its result to this
     * binding type.
     */
    public static AppVhLocationHotItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppVhLocationHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhLocationHotItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_location_hot_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AppVhLocationHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return (AppVhLocationHotItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_location_hot_item, null, false, bindingComponent);
    }
    @Deprecated
    public static AppVhLocationHotItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppVhLocationHotItemBinding)bind(bindingComponent, view, R.layout.app_vh_location_hot_item);
    }

    public abstract void setVo(@Nullable LocationHotVO2 Vo);
    @Nullable
    public LocationHotVO2 getVo() {
        return mVo;
    }

    /**
     * The handler is a bindable variable; how it is wired to the item layout is up to the
     * subclass.
     */
    public abstract void setItemInteract(@Nullable LocationHotItemInteract ItemInteract);
    @Nullable
    public LocationHotItemInteract getItemInteract() {
        return mItemInteract;
    }
    @NonNull
    public final ImageView icon;
    /**
     * itemLayout is exposed next to icon and title, so callers can reach the container as well as
     * its children.
     */
    @NonNull
    public final LinearLayoutCompat itemLayout;
    @NonNull
    public final TextView title;
}
