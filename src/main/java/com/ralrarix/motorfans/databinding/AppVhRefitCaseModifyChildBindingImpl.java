/*
 * Concrete binding for the modify-child row. It finds the root ConstraintLayout, two TextViews and
 * a plain View in the inflated tree, hands them to the parent constructor, and tracks pending work
 * in mDirtyFlags. setVariable sends ids 126, 59 and 120 to the three typed setters, and those
 * setters only store the values. invalidateAll sets the flag to 0x8 and asks for a rebind;
 * executeBindings resets it to 0 without touching any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhRefitCaseModifyChildBindingImpl extends AppVhRefitCaseModifyChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots in the bindings array: leftView is 1, key is 2, value is 3, and the root is 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftView, 1);
        sViewsWithIds.put(R.id.key, 2);
        sViewsWithIds.put(R.id.value, 3);
    }

    public AppVhRefitCaseModifyChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one more than the highest slot used, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhRefitCaseModifyChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants key, leftView, parentLayout, value, so the slots are read as 2, 1, 0,
        // 3. Swapping the first two would fail the TextView cast on leftView's view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, so this clears the root's mapping tag.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones value with 0x8 and
        // hasPendingBindings returns true right after construction.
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
        // For example, setVariable(120, holder) casts holder to DataBindingViewHolder, stores it
        // and returns true. An unknown id returns false and changes nothing.
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.vh.RefitCaseModifyChildVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.vh.RefitCaseModifyChildItemInteract) variable);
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
    public void setVo(@Nullable com.zennerel.emotofine.refit.vh.RefitCaseModifyChildVO2 Vo) {
        // Stores the reference only; no flag is changed and no rebind is requested.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.vh.RefitCaseModifyChildItemInteract ItemInteract) {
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
            // The flag goes from 0x8 to 0 here, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
