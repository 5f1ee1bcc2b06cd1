/*
 * Binds a layout whose root LinearLayout holds a RecyclerView and a SmartScrollBar, and exposes
 * them through the parent binding's fields. Only the vh variable is accepted, and it is stored
 * without scheduling any work. No view reads a variable, so executeBindings just clears the
 * pending flags. The constructor maps the inflated views into slots, tags the root and forces a
 * first pass through invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public class LayoutHomeRefitAdPartsBindingImpl extends LayoutHomeRefitAdPartsBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so
        // these ids start at 1 and the array needs 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.scrollBar, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutHomeRefitAdPartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutHomeRefitAdPartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar) bindings[2]
        );
        // Slot 0 is the root LinearLayout. Its layout tag is cleared once it is mapped, and
        // setRootTag then attaches this binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This runs after the field initializer has set every bit, so the first pass starts
            // from this one bit rather than from all ones.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the next executeBindings: 0x2 after
            // invalidateAll, 0 after the pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 120 is the binding id of the "vh" variable
        if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored: no flag is set and no rebind is requested, because
        // executeBindings never reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flags that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }

    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
