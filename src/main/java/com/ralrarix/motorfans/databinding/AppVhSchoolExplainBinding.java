/*
 * Gives typed access to the app_vh_school_explain layout: it holds the RecyclerView from that
 * layout and three bindable variables, vo, item interact and view holder, whose setters a subclass
 * supplies. The static inflate overloads build the view tree and the binding together from the
 * layout resource; the bind overloads wrap a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component, so callers usually need only the
 * first inflate or bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.SchoolExplainVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

abstract public class AppVhSchoolExplainBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass passes in; final, so it cannot be
     * replaced after construction.
     */
    @NonNull
    public final RecyclerView vRecyclerView;

    /**
     * Written by the subclass's setVo and returned unchanged by getVo.
     */
    @Bindable
    public SchoolExplainVO2 mVo;

    /**
     * Written by the subclass's setItemInteract; getItemInteract returns whatever was last set, or
     * null if nothing was.
     */
    @Bindable
    public SchoolExplainItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * The local field count goes unchanged to ViewDataBinding.
     */
    public AppVhSchoolExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView vRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vRecyclerView = vRecyclerView;
    }

    public abstract void setVo(@Nullable SchoolExplainVO2 vo);

    public abstract void setItemInteract(@Nullable SchoolExplainItemInteract itemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public SchoolExplainVO2 getVo() {
        return mVo;
    }

    @Nullable
    public SchoolExplainItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhSchoolExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the view is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSchoolExplainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhSchoolExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the caller to add the returned root to a
        // container.
        return (AppVhSchoolExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_school_explain, null,
                false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppVhSchoolExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root as it is created.
        return (AppVhSchoolExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_school_explain,
                root, attachToRoot, bindingComponent);
    }

    public static AppVhSchoolExplainBinding bind(@NonNull View view) {
        // Meant for a view inflated from app_vh_school_explain; the layout id is passed on so the
        // library can pick the binding for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSchoolExplainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppVhSchoolExplainBinding) bind(bindingComponent, view, R.layout.app_vh_school_explain);
    }
}
