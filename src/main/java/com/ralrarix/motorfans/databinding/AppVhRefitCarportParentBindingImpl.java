/*
 * Concrete binding for the parent carport row: it locates the root LinearLayoutCompat and itemRv
 * in the inflated view and keeps the three variables in fields. No view property depends on any
 * variable, so the setters only store their argument and executeBindings just clears the dirty
 * flags. The invalidate and rebind calls still run, so after the first pass the binding reports no
 * pending work.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhRefitCarportParentBindingImpl extends AppVhRefitCarportParentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // itemRv goes to slot 1 of the bindings array and slot 0 is the root, which gives the size
        // 2 passed to mapBindings.
        sViewsWithIds.put(R.id.itemRv, 1);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AppVhRefitCarportParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhRefitCarportParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass; hasPendingBindings stays true until that
        // pass clears it.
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
        // Ids 126, 59 and 120 select vo, itemInteract and vh, and other ids return false. The cast
        // throws if the value has the wrong type.
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.vh.RefitCarportParentVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.vh.RefitCarportParentItemInteract) variable);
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
    public void setVo(@Nullable com.zennerel.emotofine.refit.vh.RefitCarportParentVO2 Vo) {
        // Stored without a dirty bit or rebind request, so getVo sees the change at once and no
        // view is refreshed.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.vh.RefitCarportParentItemInteract ItemInteract) {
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
            // There is nothing to apply; clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
