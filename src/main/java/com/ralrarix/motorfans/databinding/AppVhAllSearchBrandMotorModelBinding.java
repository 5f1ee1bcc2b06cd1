/*
 * Connects a search result row for a brand's motor models, holding a TextView for the brand count,
 * to four bindable variables: its value object, a tracking context, an interaction handler and the
 * view holder showing it. The setters are left to an implementing subclass and the getters only
 * read the public fields, so a value is visible through a getter once a setter or a direct write
 * has stored it. All inflate and bind overloads reach the base class with
 * app_vh_all_search_brand_motor_model, and each casts the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhAllSearchBrandMotorModelBinding extends ViewDataBinding {
    @Bindable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2 mVo;
    @Bindable
    public osp.leobert.android.tracker.BuryPointContext mBp;
    @Bindable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    /**
     * The count text view, fixed at construction so callers can update it without a view lookup.
     */
    @NonNull
    public final TextView tvBrandCount;

    /**
     * _localFieldCount goes to the base class to size its observed field tracking; tvBrandCount
     * must belong to _root.
     */
    public AppVhAllSearchBrandMotorModelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBrandCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBrandCount = tvBrandCount;
    }
    /**
     * Every setter takes null; how the value is applied to the views is defined in the
     * implementing subclass.
     */
    public abstract void setVo (@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2 Vo);
    public abstract void setBp (@Nullable osp.leobert.android.tracker.BuryPointContext Bp);
    public abstract void setItemInteract (@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelItemInteract ItemInteract);
    public abstract void setVh (@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    /**
     * Returns mVo as it stands, null before any value is stored.
     */
    @Nullable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2 getVo() {
        return mVo;
    }
    @Nullable
    public osp.leobert.android.tracker.BuryPointContext getBp() {
        return mBp;
    }
    @Nullable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelItemInteract getItemInteract() {
        return mItemInteract;
    }
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }
    /**
     * The deprecated overload it delegates to receives the default binding component; the row
     * comes back with no parent, so the caller must attach it.
     */
    @NonNull
    public static AppVhAllSearchBrandMotorModelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchBrandMotorModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppVhAllSearchBrandMotorModelBinding)inflateInternal(inflater, R.layout.app_vh_all_search_brand_motor_model, null, false, bindingComponent);
    }
    /**
     * With a parent and attachToRoot false the row is inflated against that parent but not added,
     * leaving insertion to the list.
     */
    @NonNull
    public static AppVhAllSearchBrandMotorModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchBrandMotorModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhAllSearchBrandMotorModelBinding)inflateInternal(inflater, R.layout.app_vh_all_search_brand_motor_model, root, attachToRoot, bindingComponent);
    }
    /**
     * Reuses a view already inflated from this layout rather than creating a new one; a view from
     * any other layout does not fit the cast in the two-argument overload.
     */
    public static AppVhAllSearchBrandMotorModelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhAllSearchBrandMotorModelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AppVhAllSearchBrandMotorModelBinding)bind(component, view, R.layout.app_vh_all_search_brand_motor_model);
    }
}
