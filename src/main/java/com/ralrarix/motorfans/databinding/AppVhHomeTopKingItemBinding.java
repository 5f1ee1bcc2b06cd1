/*
 * Declares the typed binding for the app_vh_home_top_king_item layout. It holds four views (a
 * container, an icon, a name text and an AdTagView), three bindable variables with getters and
 * abstract setters, and static factories that inflate or bind that layout. A concrete subclass
 * supplies the views through the constructor and implements the setters. The short factory
 * overloads fill in DataBindingUtil's default component and delegate to deprecated overloads that
 * pass the layout id to ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingItemItemInteract;
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingItemVO2;
import com.ralrarix.motorfans.view.AdTagView;

public abstract class AppVhHomeTopKingItemBinding extends ViewDataBinding {
    /**
     * Public bindable fields hold the current variables; the getters return them as stored, and
     * writing them directly bypasses whatever the subclass setters do.
     */
    @Bindable
    public HomeTopKingItemItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public HomeTopKingItemVO2 mVo;

    @NonNull
    public final RelativeLayout itemTopContainer;

    @NonNull
    public final ImageView itemTopIcon;

    @NonNull
    public final TextView itemTopName;

    /**
     * Typed as the app's AdTagView rather than a plain view, so callers reach its own methods
     * without a cast.
     */
    @NonNull
    public final AdTagView vAdBageTV;

    /**
     * Each view argument is stored unchanged in its final field, so these references are fixed for
     * the binding's lifetime.
     */
    public AppVhHomeTopKingItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout itemTopContainer, ImageView itemTopIcon,
            TextView itemTopName, AdTagView vAdBageTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTopContainer = itemTopContainer;
        this.itemTopIcon = itemTopIcon;
        this.itemTopName = itemTopName;
        this.vAdBageTV = vAdBageTV;
    }

    public abstract void setItemInteract(@Nullable HomeTopKingItemItemInteract itemInteract);

    @Nullable
    public HomeTopKingItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable HomeTopKingItemVO2 vo);

    @Nullable
    public HomeTopKingItemVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhHomeTopKingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so any app-wide binding component also
        // applies to the inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhHomeTopKingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static AppVhHomeTopKingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhHomeTopKingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhHomeTopKingItemBinding>inflateInternal(inflater, R.layout.app_vh_home_top_king_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppVhHomeTopKingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<AppVhHomeTopKingItemBinding>inflateInternal(inflater, R.layout.app_vh_home_top_king_item, null, false, component);
    }

    @Deprecated
    public static AppVhHomeTopKingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create; the result is cast to this
        // type.
        return (AppVhHomeTopKingItemBinding)bind(component, view, R.layout.app_vh_home_top_king_item);
    }
}
