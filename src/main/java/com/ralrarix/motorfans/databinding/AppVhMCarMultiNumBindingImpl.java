/*
 * Binds an item layout made of a LinearLayout root that holds a RecyclerView and a SmartScrollBar.
 * It accepts vo, itemInteract and vh variables but only stores them. The setters mark nothing
 * dirty, and executeBindings does no more than clear the pending flags, so neither child view gets
 * data from this binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVO2;

public class AppVhMCarMultiNumBindingImpl extends AppVhMCarMultiNumBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by
        // the root LinearLayout, so the children start at 1.
        sViewsWithIds.put(R.id.recycler_rec, 1);
        sViewsWithIds.put(R.id.scrollBar, 2);
    }

    public AppVhMCarMultiNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped children, matching the indices cast in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMCarMultiNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.vhRfhContent.setTag(null);
        setRootTag(root);
        // Marks work as pending, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x8 is the full-invalidation bit for this
                // layout.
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
        // Variable ids are shared keys across layouts; an unknown id leaves variableSet false,
        // which tells the caller this layout has no such variable.
        if (126 == variableId) {
            setVo((MCarMultiNumVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((MCarMultiNumItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable MCarMultiNumVO2 Vo) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so a later
        // change does not refresh any view.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable MCarMultiNumItemInteract ItemInteract) {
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
            // Resetting the flags is the whole pass here; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
