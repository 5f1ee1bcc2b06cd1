/*
 * Concrete binding for fragment_zone_exclusive_tasks_history: a static table gives each of
 * thirteen view ids a slot from 1 to 13, mapBindings fills a 14-slot array from the inflated tree,
 * and the private constructor casts those slots into the superclass fields in order while keeping
 * slot 0, the root FrameLayout. There are no variables or observed fields, so setVariable and
 * onFieldChange return false, and executeBindings only resets the dirty flags that invalidateAll
 * sets; both touch mDirtyFlags inside synchronized(this).
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentZoneExclusiveTasksHistoryBindingImpl extends FragmentZoneExclusiveTasksHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers begin at 1 because slot 0 is the root; for example R.id.taskList maps to 9,
        // so bindings[9] becomes the taskList argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentCount, 1);
        sViewsWithIds.put(R.id.commentTaskEnergy, 2);
        sViewsWithIds.put(R.id.contentRv, 3);
        sViewsWithIds.put(R.id.dataStr, 4);
        sViewsWithIds.put(R.id.markRealPhotosCount, 5);
        sViewsWithIds.put(R.id.markRealPhotosEnergy, 6);
        sViewsWithIds.put(R.id.markRealPhotosLayout, 7);
        sViewsWithIds.put(R.id.tabRv, 8);
        sViewsWithIds.put(R.id.taskList, 9);
        sViewsWithIds.put(R.id.toCommentBtn, 10);
        sViewsWithIds.put(R.id.toCommentPhotosBtn, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tv5, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentZoneExclusiveTasksHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the thirteen mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentZoneExclusiveTasksHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root, which must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1, replacing the all-ones initial value, and then asks for a
     * rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the bit set by invalidateAll has not yet been cleared by executeBindings.
     */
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
        // Always false: no variable exists for any variableId.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags under the lock; with no expressions bound, that reset is all a rebind does.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
