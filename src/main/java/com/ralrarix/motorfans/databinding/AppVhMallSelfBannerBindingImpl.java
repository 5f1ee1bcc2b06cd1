/*
 * Binds the banner row without driving any view from data. The setters only store vo, bp,
 * itemInteract and vh, and executeBindings only clears the dirty flags. vContentLL is the layout's
 * root, taken from slot 0. The stored values can be read through the base getters; nothing in this
 * class reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfBannerItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfBannerVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhMallSelfBannerBindingImpl extends AppVhMallSelfBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhMallSelfBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot, because the root is the only view this binding references.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhMallSelfBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // The root is also vContentLL, so this clears the tag that mapBindings used to find it.
        this.vContentLL.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and requests a rebind, but executeBindings does no view work for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 125, 9, 59 and 119 are the ids for vo, bp, itemInteract and vh; any other id returns
        // false.
        if (125 == variableId) {
            setVo((MallSelfBannerVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((MallSelfBannerItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable MallSelfBannerVO2 Vo) {
        // No dirty bit, notifyPropertyChanged or rebind request, so assigning vo does not refresh
        // anything.
        this.mVo = Vo;
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable MallSelfBannerItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false after a single pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 4 (0x10L): null
    flag mapping end*/
}
