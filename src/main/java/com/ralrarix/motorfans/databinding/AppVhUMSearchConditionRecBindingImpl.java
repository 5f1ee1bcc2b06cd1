/*
 * Concrete binding for the search-condition list holder. It stores its four variables but binds
 * nothing to the view, so the RecyclerView is exposed and never filled here. The setters only
 * assign fields, with no dirty bits and no rebind request, and executeBindings only clears the
 * flags. Anything that fills conditionRecycler or reacts to these variables has to do so outside
 * this class.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionRecItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionRecVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhUMSearchConditionRecBindingImpl extends AppVhUMSearchConditionRecBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    public long mDirtyFlags = -1L;
    public AppVhUMSearchConditionRecBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // One binding slot, with no included layouts and no id-only views; slot 0 holds the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AppVhUMSearchConditionRecBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
                );
        this.conditionRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the only bit this class ever sets; it keeps hasPendingBindings true until
            // the next executeBindings clears it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 routes to setBp here; unknown ids change nothing and return false.
        if (125 == variableId) {
            setVo((UMSearchConditionRecVO2) variable);
        } else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        } else if (59 == variableId) {
            setItemInteract((UMSearchConditionRecItemInteract) variable);
        } else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable UMSearchConditionRecVO2 Vo) {
        // Assignment only: no dirty bit and no rebind, so hasPendingBindings does not change.
        this.mVo = Vo;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    public void setItemInteract(@Nullable UMSearchConditionRecItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit, both the initial -1 and the 16 from invalidateAll, without
            // touching any view.
            mDirtyFlags = 0;
        }
    }
}
