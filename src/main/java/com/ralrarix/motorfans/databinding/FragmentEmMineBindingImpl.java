/*
 * Maps the fragment_em_mine views into an array by id, hands three of them to the abstract
 * binding, and keeps the root FrameLayout in its own field. Rebinds use a single dirty bit.
 * executeBindings only clears that bit, so no view is written during a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class FragmentEmMineBindingImpl extends FragmentEmMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.mall_container goes to slot 3, which the constructor passes as mallContainer; slot
        // 0 is not listed and holds rootContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar6, 1);
        sViewsWithIds.put(R.id.rvContent, 2);
        sViewsWithIds.put(R.id.mall_container, 3);
    }
    @NonNull
    public final android.widget.FrameLayout rootContainer;

    public FragmentEmMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, one past the highest slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentEmMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.bar.BarStyle6) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root is kept only in this subclass, so code typed as FragmentEmMineBinding reaches
        // it through getRoot() rather than a field.
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the initial all-ones flags with 0x1 and schedules a rebind; hasPendingBindings
     * stays true until executeBindings sets the flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
