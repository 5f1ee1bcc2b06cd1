/*
 * Concrete binding for select_img_layout, whose root view is itself the parent LinearLayout. No
 * data is bound, so it keeps only a dirty-flag word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectImgLayoutBindingImpl extends SelectImgLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The value -1 leaves a rebind pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public SelectImgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View v) {
        // No views are looked up by id, so mapBindings fills a single slot with the root.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 1, sIncludes, sViewsWithIds));
    }
    public SelectImgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Slot 0 is the root, which doubles as the parent field.
        super(bindingComponent, v, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.parent.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
