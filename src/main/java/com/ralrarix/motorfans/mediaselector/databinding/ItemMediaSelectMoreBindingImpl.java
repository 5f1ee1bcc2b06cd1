/*
 * Concrete binding for item_media_select_more. The constructor maps the inflated view tree into an
 * array indexed by the slots in sViewsWithIds and hands the image view and relative layout to the
 * base class. The layout has no variables and no observed fields, so a rebind only clears the
 * dirty flags. setVariable returns true for any id, onFieldChange never reports a change, and
 * executeBindings sets no view.
 */
package com.ralrarix.motorfans.mediaselector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.mediaselector.R;

public class ItemMediaSelectMoreBindingImpl extends ItemMediaSelectMoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 match the casts in the constructor and slot 0 is the root, so the array
        // mapBindings fills needs 3 entries.
        sViewsWithIds.put(R.id.ivPic, 1);
        sViewsWithIds.put(R.id.rlRoot, 2);
    }

    public ItemMediaSelectMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMediaSelectMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is the root, which has no id and no field.
        ((android.view.View) bindings[0]).setTag(null);
        // invalidateAll sets the dirty bit and schedules a rebind, so hasPendingBindings stays
        // true until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, since the layout has no variables.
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
        // Clears the flags under the same lock invalidateAll takes, so hasPendingBindings turns
        // false afterwards; there is no view to set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
