/*
 * Backs a recommend-header item whose only mapped view is a FrameLayout root, and binds no values
 * to any view. Each of the four variables (vo, bp, itemInteract, vh) is stored by its setter with
 * no dirty bit and no rebind request. They act only as state that other code reads back through
 * the superclass. executeBindings just clears mDirtyFlags, so hasPendingBindings turns false after
 * the first pass, which invalidateAll schedules from the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppVhRecommendHeaderBindingImpl extends AppVhRecommendHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhRecommendHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: index 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AppVhRecommendHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings clears this bit without testing it, so it only marks that a pass is
            // pending.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Recognises ids 126, 9, 59 and 120; any other id returns false and leaves every field
        // unchanged.
        boolean variableSet = true;
        // 126: vo
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.second.vh.RecommendHeaderVO2) variable);
        }
        // 9: bp
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        // 59: itemInteract
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.second.vh.RecommendHeaderItemInteract) variable);
        }
        // 120: vh
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.second.vh.RecommendHeaderVO2 Vo) {
        // Only stores the value; no view reads it and no rebind follows.
        this.mVo = Vo;
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.second.vh.RecommendHeaderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bit is inspected, since no view depends on any variable; clearing is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
}
