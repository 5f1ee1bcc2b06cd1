/*
 * Binds one tab entry in a search result list: a RelativeLayout root that receives a tracked click
 * handler, and a title TextView showing the tab name from vo.searchGoodsModelTabBean. The
 * itemInteract and vo setters set a bit in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits and refreshes only the parts whose inputs changed. Clicks come back through
 * _internalCallbackOnClick, which forwards the current vo to itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import osp.leobert.android.davinci.DaVinCiExpression;

public class AppVhSearchAllGoodsModelTabBindingImpl extends AppVhSearchAllGoodsModelTabBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills just two slots: slot 0 is the root and slot 1 is the
        // title passed to the parent constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSearchAllGoodsModelTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhSearchAllGoodsModelTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTabTitle is a parent field, so its tag can only be cleared after super has assigned
        // it.
        this.tvTabTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x8 set; since the vo mask 0xc contains it, the first pass also sets the
        // title text, to null while vo is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same id mapping as the other row bindings: 59, 120 and 126 reach itemInteract, vh and vo;
     * any other id yields false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.widget.SearchAllGoodsModelTabItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.widget.SearchAllGoodsModelTabVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.widget.SearchAllGoodsModelTabItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Only stores vh; with no dirty bit and no rebind, changing it does not refresh the row.
     */
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.widget.SearchAllGoodsModelTabVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setting only itemInteract gives flags 0x1, outside both masks 0xc and 0x8, so
     * nothing is rebound; the click handler picks up the new value when it runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.search.widget.SearchAllGoodsModelTabVO2 vo = mVo;
        com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelTabBean voSearchGoodsModelTabBean = null;
        java.lang.String searchGoodsModelTabBeanTabName = null;

        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.searchGoodsModelTabBean
                    voSearchGoodsModelTabBean = vo.getSearchGoodsModelTabBean();
                }


                if (voSearchGoodsModelTabBean != null) {
                    // read vo.searchGoodsModelTabBean.tabName
                    searchGoodsModelTabBeanTabName = voSearchGoodsModelTabBean.getTabName();
                }
        }
        // Applied only on passes that include 0x8, which invalidateAll sets, so a vo change does
        // not reapply the click handler or the two title shape expressions.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.daVinCiByEnable(this.tvTabTitle, DaVinCiExpression.shape().rectAngle().stroke("1", "@i2").corner("3dp"), DaVinCiExpression.shape().rectAngle().solid("@i1").corner("3dp"));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The tab name is null when vo or its bean is null, and setText then leaves the title
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabTitle, searchGoodsModelTabBeanTabName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.widget.SearchAllGoodsModelTabVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.search.widget.SearchAllGoodsModelTabItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // A null itemInteract drops the click; the vo read at click time is passed even when null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {



            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
