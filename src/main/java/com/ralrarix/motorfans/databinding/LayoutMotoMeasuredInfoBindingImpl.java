/*
 * Concrete LayoutMotoMeasuredInfoBinding for a FrameLayout root holding a RecyclerView. The
 * constructor maps the tree into two slots, passes slot 1 up as rvContent and keeps slot 0 as
 * rootLayout. setVariable dispatches three numeric ids to setters that only store their value.
 * mDirtyFlags carries the pending state: invalidateAll sets it to 0x8, hasPendingBindings tests it
 * for nonzero, and executeBindings resets it to 0 without updating any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutMotoMeasuredInfoBindingImpl extends LayoutMotoMeasuredInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives rvContent slot 1 in the array that mapBindings builds; slot 0 holds the root.
        sViewsWithIds.put(R.id.rvContent, 1);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LayoutMotoMeasuredInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array length, matching the two indices the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutMotoMeasuredInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on rootLayout; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the mDirtyFlags initializer has set every bit, since Java runs it right after
        // super; this narrows the value to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is nonzero, so hasPendingBindings returns true until executeBindings runs.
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
        // Id 125 selects setVo, 59 selects setItemInteract, and 119 selects setVh; any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoVO) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoVO Vo) {
        // Each setter here only assigns its field; none sets a dirty bit or calls requestRebind.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets pending state only; mVo, mItemInteract and mVh are not read.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
