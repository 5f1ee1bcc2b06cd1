/*
 * Abstract binding for the view_chat_top_date_ride_card layout: it holds one ImageView and three
 * TextViews and offers static inflate and bind factories. It declares no variables and no setters,
 * only the view fields. The overloads without a component use DataBindingUtil's default component
 * and pass the layout to inflateInternal or bind, which build the concrete subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChatTopDateRideCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView newPosLine;
    @NonNull
    public final android.widget.TextView position;
    @NonNull
    public final android.widget.TextView positionNew;
    @NonNull
    public final android.widget.TextView time;

    /**
     * Parameter order is newPosLine, position, positionNew, time; the subclass reorders its array
     * slots to match.
     */
    public ViewChatTopDateRideCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView newPosLine
        , android.widget.TextView position
        , android.widget.TextView positionNew
        , android.widget.TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newPosLine = newPosLine;
        this.position = position;
        this.positionNew = positionNew;
        this.time = time;
    }

    @NonNull
    public static ViewChatTopDateRideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChatTopDateRideCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewChatTopDateRideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewChatTopDateRideCardBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.view_chat_top_date_ride_card, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewChatTopDateRideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewChatTopDateRideCardBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.view_chat_top_date_ride_card, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be this layout's root; the result of the generic bind is cast to this type, so
     * another layout's binding fails the cast.
     */
    public static ViewChatTopDateRideCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChatTopDateRideCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewChatTopDateRideCardBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.view_chat_top_date_ride_card);
    }
}
