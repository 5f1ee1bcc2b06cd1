/*
 * Implements the car line binding for a layout with no binding expressions. The setters store vo,
 * item interact and vh without setting a dirty bit or requesting a rebind, and executeBindings
 * only clears the pending bits. The constructor maps one view, the root parentLayout, then calls
 * invalidateAll, so the first pass sets 0x8 and simply clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitBrandCarLineItemInteract;
import com.zennerel.emotofine.refit.vh.RefitBrandCarLineVO2;

public class AppVhRefitBrandCarLineBindingImpl extends AppVhRefitBrandCarLineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public AppVhRefitBrandCarLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: parentLayout is the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhRefitBrandCarLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Still schedules a pass even though nothing is bound, so hasPendingBindings
                // reports true until that pass runs.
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
        // The ids match the other row bindings: 126 vo, 59 item interact, 120 vh; anything else
        // returns false.
        if (126 == variableId) {
            setVo((RefitBrandCarLineVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((RefitBrandCarLineItemInteract) variable);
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
    public void setVo(@Nullable RefitBrandCarLineVO2 Vo) {
        // Stores only, because no view reads the vo here, so no rebind is needed.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable RefitBrandCarLineItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change notification never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
