/*
 * Binds the essay vote view-holder layout, whose only mapped view is the root EssayVoteView, to
 * three variables. setVariable routes integer ids to the setters, and the setters only store their
 * values. The dirty flags track whether a binding pass is pending. executeBindings clears the
 * flags and writes nothing to the view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhEssayVoteBindingImpl extends AppVhEssayVoteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public AppVhEssayVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 bound view, and the next constructor reads it from
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhEssayVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.detail.view.EssayVoteView) bindings[0]
            );
        // Clears the tag the layout used to mark this view for binding, now that mapping is done.
        this.viewVote.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the 0x8 full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any other pending bits and leaves only the
                // full-refresh bit.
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
        // An unknown id returns false so the caller knows the variable does not belong to this
        // layout. A known id with an object of the wrong type throws ClassCastException at the
        // cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.vh.EssayVoteVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.vh.EssayVoteItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.vh.EssayVoteVO2 Vo) {
        // Stores the value only: it sets no dirty bit and requests no rebind.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.vh.EssayVoteItemInteract ItemInteract) {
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
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): all
    flag mapping end*/
}
