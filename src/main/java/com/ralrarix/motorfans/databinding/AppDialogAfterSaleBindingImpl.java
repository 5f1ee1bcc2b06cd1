/*
 * Binds a dialog layout made of a close button, a container, a height-capped RecyclerView and a
 * top view, none of which receive bound values. The two-argument constructor has mapBindings walk
 * the inflated root into a five-slot array. It passes slots 1 to 4 to the parent as typed views
 * and keeps slot 0 as the root layout. One dirty bit is set at construction and cleared by
 * executeBindings, which writes nothing to the views, so a rebind only resets the pending state.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppDialogAfterSaleBindingImpl extends AppDialogAfterSaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;

        // Slot 0 belongs to the root, so ids start at 1; the highest index, 4, is why 5 is passed
        // to mapBindings below.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.vTopStateView, 1);
        viewIdIndexes.put(R.id.parent, 2);
        viewIdIndexes.put(R.id.close_btn, 3);
        viewIdIndexes.put(R.id.recycler, 4);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Starts with every bit set so the binding reads as pending until invalidateAll narrows it to
     * bit 0x1 and executeBindings zeroes it.
     */
    public long dirtyFlags = -1L;
    public AppDialogAfterSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }
    public AppDialogAfterSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id names in alphabetical order, not slot order; each index must
        // equal the slot viewIdIndexes gives that id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.ralrarix.motorfans.common.ui.widget.MaxHeightRecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
