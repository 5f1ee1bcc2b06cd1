/*
 * Binds a title row that shows no vo data and has one click target. The title view gets a tracked
 * click listener that calls onEnergyExchangeOrderClick on the current interact. Only a full
 * invalidation (bit 0x10) attaches the listener. setItemInteract sets 0x4, which executeBindings
 * does not test. It needs no rebind, because the click reads mItemInteract when the tap happens.
 * The vo, bp and view holder are stored only.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.mine.sign.vh.GoodTitleItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.GoodTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhGoodTitleBindingImpl extends AppVhGoodTitleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found through its layout tag, so no id-only views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Nullable
    public final android.view.View.OnClickListener titleClickCallback;

    public AppVhGoodTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the title TextView at 1. The base class takes
        // no view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhGoodTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        titleClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that executeBindings tests, so this is what attaches the
                // listener on the first pass.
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
        if (126 == variableId) {
            setVo((GoodTitleVO2) variable);
        }
        else if (9 == variableId) {
            // Id 9 routes to setBp, which only stores the context. The click binding below passes
            // null for its extra arguments and does not use it.
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((GoodTitleItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable GoodTitleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No check in executeBindings matches 0x4, so this rebind leaves the views as they
            // are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable GoodTitleVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll, because no setter sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.titleView, titleClickCallback, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.mine.sign.vh.GoodTitleItemInteract itemInteract = mItemInteract;



        // With no interact set, the tap is ignored.
        if (itemInteract != null) {
            itemInteract.onEnergyExchangeOrderClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
