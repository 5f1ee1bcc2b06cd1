/*
 * Holds a LinearLayout root with a RecyclerView and an XFlowLayout but binds no data to them. The
 * two child views are found by id through sViewsWithIds and handed to the super constructor. The
 * vo and itemInteract setters only store their values without marking anything dirty.
 * executeBindings only clears the dirty flags, so this class never writes to any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhHistoryCityBindingImpl extends AppVhHistoryCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps rv_hot_list to slot 1 and xFlowLayout to slot 2 of the bindings array, matching the
        // casts passed to super; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_hot_list, 1);
        sViewsWithIds.put(R.id.xFlowLayout, 2);
    }
    // dirty bits: 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AppVhHistoryCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhHistoryCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4 and requests a rebind; because executeBindings only resets the
        // flags, hasPendingBindings is true only until that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 126 and 59 are accepted; any other id returns false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.address.vovh.HistoryCityVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.address.vovh.HistoryCityItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.address.vovh.HistoryCityVO2 Vo) {
        // Stored only, with no dirty bit and no rebind, since executeBindings reads neither mVo
        // nor mItemInteract.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.address.vovh.HistoryCityItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the pass only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
