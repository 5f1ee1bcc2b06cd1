/*
 * Declares the binding for the app_vh_search_hot_list layout. It keeps a HorizontalRecyclerView
 * and a TextView from that layout as final fields, next to three bindable variables: an
 * interaction handler, the holding DataBindingViewHolder and a SearchHotListVO2. The setters are
 * left to a subclass, which also passes the two views into the constructor. The inflate and bind
 * overloads route through ViewDataBinding with this layout id, defaulting the DataBindingComponent
 * when it is omitted.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class AppVhSearchHotListBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, so it points at the same view for the binding's whole
     * life.
     */
    @NonNull
    public final HorizontalRecyclerView miniVideoRecycler;

    @NonNull
    public final TextView miniVideoTitle;

    /**
     * Read back unchanged by the getters; null until a setter in the subclass stores a value.
     */
    @Bindable
    public SearchHotListItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public SearchHotListVO2 mVo;

    /**
     * The view arguments follow the usual three and fill the fields in declaration order: recycler
     * first, then the title.
     */
    public AppVhSearchHotListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalRecyclerView miniVideoRecycler
        , TextView miniVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.miniVideoRecycler = miniVideoRecycler;
        this.miniVideoTitle = miniVideoTitle;
    }
    /**
     * Abstract, so any rebind on set comes from the implementing class.
     */
    public abstract void setItemInteract(@Nullable SearchHotListItemInteract ItemInteract);

    @Nullable
    public SearchHotListItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable SearchHotListVO2 Vo);

    @Nullable
    public SearchHotListVO2 getVo() {
        return mVo;
    }
    @NonNull
    public static AppVhSearchHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhSearchHotListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhSearchHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates app_vh_search_hot_list and returns its binding, already typed
        // as this class.
        return ViewDataBinding.<AppVhSearchHotListBinding>inflateInternal(inflater, R.layout.app_vh_search_hot_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhSearchHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root during the call.
        return ViewDataBinding.<AppVhSearchHotListBinding>inflateInternal(inflater, R.layout.app_vh_search_hot_list, root, attachToRoot, component);
    }
    public static AppVhSearchHotListBinding bind(@NonNull View view) {
        // Falls back to the default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhSearchHotListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view as app_vh_search_hot_list and casts the result to this type.
        return (AppVhSearchHotListBinding)bind(component, view, R.layout.app_vh_search_hot_list);
    }
}
