/*
 * Implements the setters of AppVhFilterSingleIdImgConditionBinding for a layout whose
 * RelativeLayout root holds a title TextView and a RecyclerView. The constructor maps those two
 * views by id, passes them up, tags the root and schedules a rebind. Variables arrive through
 * setVariable or the typed setters, which only store them. executeBindings just clears the dirty
 * flags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhFilterSingleIdImgConditionBindingImpl extends AppVhFilterSingleIdImgConditionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the title takes slot 1 and the list takes slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_rb_title, 1);
        sViewsWithIds.put(R.id.filter_rb_recyclerview, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // pending binding flags, non-zero while a rebind is outstanding
    public long mDirtyFlags = -1L;

    public AppVhFilterSingleIdImgConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views. This must exceed the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhFilterSingleIdImgConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, with the list from slot 2 and the title from slot 1, in the order
        // the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so this single bit is enough to make
                // hasPendingBindings return true.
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
        // Dispatches on four fixed ids. setVariable(125, vo) stores mVo and returns true, while an
        // unmatched id returns false with no field changed. A wrong type for a matched id throws
        // ClassCastException.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVO2) variable);
        }
        else if (85 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdImgConditionItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVO2 Vo) {
        // Stores the value only, with no dirty bit and no rebind request.
        this.mVo = Vo;
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdImgConditionItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every field change returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the only effect. The views keep whatever state they had.
            mDirtyFlags = 0;
        }
    }

}
