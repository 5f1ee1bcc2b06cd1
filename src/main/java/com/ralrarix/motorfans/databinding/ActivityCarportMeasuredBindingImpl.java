/*
 * Wires the views of the activity_carport_measured layout into the typed fields of
 * ActivityCarportMeasuredBinding and runs the binding cycle for a layout with no bound variables.
 * The public constructor passes the root to mapBindings, which fills an array whose slots come
 * from sViewsWithIds, and the private constructor then casts each slot to its field. One
 * dirty-flag word, read and written under the instance lock, tracks pending work: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityCarportMeasuredBindingImpl extends ActivityCarportMeasuredBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers 1 to 11 must match the
        // bindings[n] casts in the private constructor, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_back, 1);
        sViewsWithIds.put(R.id.tvImgCnt, 2);
        sViewsWithIds.put(R.id.vCarStyleName, 3);
        sViewsWithIds.put(R.id.vImgContainerLL, 4);
        sViewsWithIds.put(R.id.vImgFL, 5);
        sViewsWithIds.put(R.id.vNestedScrollView, 6);
        sViewsWithIds.put(R.id.vRecyclerView, 7);
        sViewsWithIds.put(R.id.vTopBarRL, 8);
        sViewsWithIds.put(R.id.vTopCarImgRV, 9);
        sViewsWithIds.put(R.id.vTopContentLL, 10);
        sViewsWithIds.put(R.id.vTopGoodsLL, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCarportMeasuredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: root slot 0 plus the 11 ids mapped above, so adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCarportMeasuredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slot 0 holds the root FrameLayout. Clearing its tag removes the marker mapBindings used
        // to find it, and setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable has its own flag; any non-zero value
                // makes hasPendingBindings return true.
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
        // Every variable id is refused with false, because this layout declares no variables.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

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
