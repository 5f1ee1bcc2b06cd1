/*
 * Concrete binding for the modify-child-new row. It finds six views in the inflated tree, passes
 * them to the parent in the order the parent expects, and tracks pending work with one dirty-flag
 * field. Variables set through setVariable or the typed setters are only stored. invalidateAll
 * sets mDirtyFlags to 0x8 and requests a rebind. executeBindings clears the flag and writes
 * nothing to the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhRefitCaseModifyChildNewBindingImpl extends AppVhRefitCaseModifyChildNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots in the bindings array: img is 1, title is 2, attr is 3, priceStr is 4, emptyPrice
        // is 5, and the root is 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.attr, 3);
        sViewsWithIds.put(R.id.priceStr, 4);
        sViewsWithIds.put(R.id.emptyPrice, 5);
    }

    public AppVhRefitCaseModifyChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 through 5; a smaller size leaves no place for emptyPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhRefitCaseModifyChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order attr, emptyPrice, img, itemLayout, priceStr, title maps to slots 3, 5, 1,
        // 0, 4, 2. For example, moving bindings[1] to the first position would try to cast the
        // ImageView to TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // itemLayout is slot 0, the root, so this clears the root's mapping tag.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones value with 0x8, so pending work is reported from the
        // start.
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
        // For example, setVariable(126, vo) casts vo to RefitCaseModifyChildNewVO2 and returns
        // true. If vo is a different type, the cast throws ClassCastException. Any id other than
        // 126, 59 or 120 returns false.
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.cases.RefitCaseModifyChildNewVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.cases.RefitCaseModifyChildNewItemInteract) variable);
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
    public void setVo(@Nullable com.zennerel.emotofine.refit.cases.RefitCaseModifyChildNewVO2 Vo) {
        // Only assigns the field; nothing marks the binding dirty.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.cases.RefitCaseModifyChildNewItemInteract ItemInteract) {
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
        // Held under the same lock as hasPendingBindings, so a reader sees either 0x8 or 0 and
        // never a stale value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
