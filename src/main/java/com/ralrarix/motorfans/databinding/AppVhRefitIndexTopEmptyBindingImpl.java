/*
 * Binds a view holder layout made of a root frame, a constraint layout, a filter view and a text
 * view to three variables: an interaction handler, a value object and a view holder. The
 * constructor maps the inflated tree into a slot array, hands the typed views to the base class,
 * tags the root and marks the binding dirty. The setters only store their argument, and
 * executeBindings updates no view and only clears the dirty bits, so the variables are held for
 * other code to read back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhRefitIndexTopEmptyBindingImpl extends AppVhRefitIndexTopEmptyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so filterView lands in slot 2 and is cast to DataFilterView in the second
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.filterView, 2);
        sViewsWithIds.put(R.id.topContent, 3);
    }

    public AppVhRefitIndexTopEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root slot plus the three id entries above; adding another id view
        // means raising both this count and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhRefitIndexTopEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.ride.route.DataFilterView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.parentLayout.setTag(null);
        // Records this binding against the root so it can be found from the view later.
        setRootTag(root);
        // The all-ones initializer on mDirtyFlags runs as soon as super returns, and this call
        // replaces it with the single bit 0x8 and schedules a pass.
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
        // variable ids: 126 vo, 59 itemInteract, 120 vh
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.RefitIndexItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.RefitIndexItemVO2) variable);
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
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.RefitIndexItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVo(@Nullable com.zennerel.emotofine.refit.RefitIndexItemVO2 Vo) {
        this.mVo = Vo;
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
            // Clearing every bit under the lock is the whole pass, and it makes hasPendingBindings
            // report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
