/*
 * Binds the search-conditions row, whose root is a FrameLayout, to four variables: a
 * SearchConditionsVO2, a BuryPointContext, an interaction handler and the holding
 * DataBindingViewHolder. setVariable routes an id to one setter, and each setter only stores the
 * reference. mDirtyFlags is state shared under the instance lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhSearchConditionsBindingImpl extends AppVhSearchConditionsBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id, so the bindings array holds only the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public AppVhSearchConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 1-slot array whose index 0 is the root FrameLayout, which the next
        // constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhSearchConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // A known id casts the value and hands it to one setter, so a value of the wrong type
        // throws ClassCastException, while null passes through. An unknown id changes nothing and
        // returns false.
        if (125 == variableId) {
            setVo((SearchConditionsVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsItemInteract) variable);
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
    public void setVo(@Nullable SearchConditionsVO2 Vo) {
        // Stores the reference and does nothing else; no rebind is requested.
        this.mVo = Vo;
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsItemInteract ItemInteract) {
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
            // Resetting to 0 is the whole bind step, and it is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
