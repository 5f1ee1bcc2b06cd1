/*
 * Binds the activity_detail_halo_subking layout, which has no variables and no watched fields. The
 * constructor maps three slots, the root LinearLayout at 0, the list at 1 and the scroll bar at 2,
 * and hands slots 1 and 2 to the parent. The dirty mask has a single bit that invalidateAll sets
 * and executeBindings clears, so a rebind pass only resets that bit.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ActivityDetailHaloSubkingBindingImpl extends ActivityDetailHaloSubkingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMotorSubKingRV, 1);
        sViewsWithIds.put(R.id.vMotorSubRVScrollBar, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDetailHaloSubkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must equal the highest slot in the table (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityDetailHaloSubkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no object is ever registered for watching, so onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[1]
            , (com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; while it is set, hasPendingBindings returns true until
                // the next executeBindings.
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
        
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is written to the views; the pass only resets the mask.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
