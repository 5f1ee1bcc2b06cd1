/*
 * Implements the setters of AppVhFilterSingleRangeConditionBinding for a RelativeLayout root
 * holding a title, a RecyclerView and a description view. The constructor resolves those views
 * through sViewsWithIds, passes them up, tags the root and schedules a rebind. setVariable
 * dispatches to setters that only store values. executeBindings clears the dirty flags and leaves
 * the views alone.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhFilterSingleRangeConditionBindingImpl extends AppVhFilterSingleRangeConditionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the ids fill slots 1 (title), 2 (list) and 3 (description).
        sViewsWithIds.put(R.id.filter_rb_title, 1);
        sViewsWithIds.put(R.id.filter_rb_recyclerview, 2);
        sViewsWithIds.put(R.id.vDescTV, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // pending binding flags, non-zero while a rebind is outstanding
    public long mDirtyFlags = -1L;

    public AppVhFilterSingleRangeConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one above the highest id slot. The constructor below indexes bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhFilterSingleRangeConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (count 0). Slots are passed as list 2, title 1, description 3 to
        // match the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the binding with it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1. Any nonzero value makes hasPendingBindings report
                // pending work.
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
        // Compares the id with four fixed numbers. setVariable(119, holder) stores mVh and returns
        // true, while any other id returns false untouched. A wrong-typed value for a matched id
        // throws ClassCastException.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionVO2) variable);
        }
        else if (85 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionVO2 Vo) {
        // Stores only. Nothing is marked dirty and no rebind is requested.
        this.mVo = Vo;
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change callbacks always return false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags only, so the binding reads as up to date until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }

}
