/*
 * Binds the score display item, whose root InterceptTouchFrameLayout and child RecyclerView are
 * only exposed as view references. The setters store their values without marking dirty bits.
 * executeBindings clears the flags without writing to any view, so setting vo, itemInteract or vh
 * never changes what is shown.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhScoreDisplayItemBindingImpl extends AppVhScoreDisplayItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Only vScoreRV is found by id, in slot 1. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vScoreRV, 1);
    }

    public AppVhScoreDisplayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated, one for the root and one for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhScoreDisplayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes vScoreContainer, so that field and getRoot() refer to the
        // same view.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.ui.framework.InterceptTouchFrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag mapBindings used on the root.
        this.vScoreContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x8 and schedules a pass, which only
                // resets the flags to 0.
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
        // Ids other than 126, 59 and 120 return false. A known id given a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value and sets no dirty bit or rebind, since no binding reads it.
     */
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemItemInteract ItemInteract) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x8L: invalidate all
    flag mapping end*/
}
