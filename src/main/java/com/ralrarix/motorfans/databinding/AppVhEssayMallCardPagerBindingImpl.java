/*
 * Holds the pager layout's views without binding any expression to them. The root FrameLayout is
 * kept as mboundView0, and the recycler is found through the layout's recycler_card id.
 * setVariable still routes the vo, item-interact and holder ids to setters, but those setters only
 * store the references, so the data is reached through the getters. executeBindings only clears
 * the dirty flags, so the constructor's invalidateAll just leads to that clearing pass.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhEssayMallCardPagerBindingImpl extends AppVhEssayMallCardPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.recycler_card to slot 1, so mapBindings puts the recycler there and leaves
        // slot 0 for the root.
        sViewsWithIds.put(R.id.recycler_card, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public AppVhEssayMallCardPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the recycler at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhEssayMallCardPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8 and requests a rebind; since nothing is bound, that pass only resets the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false, and an object of the wrong type fails at
        // the cast.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerVO2 Vo) {
        // Stores the value without a dirty bit or a rebind request, because no view in this layout
        // is bound to it.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, so hasPendingBindings reports false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
