/*
 * A concrete binding for mf_um_prtrol_detail_activity that only locates views. There are no
 * variables, observable fields or listeners. The constructor has mapBindings fill a thirteen-slot
 * array and passes slots 1 to 12 to the parent in parameter order. It keeps slot 0 as the root
 * FrameLayout, tags the root with this binding, and marks the binding dirty. A later
 * executeBindings clears the flag without touching any view, so hasPendingBindings turns false
 * after the first pass.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class MfUmPrtrolDetailActivityBindingImpl extends MfUmPrtrolDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; the parent constructor expects the views
        // at slots 1 to 12 in exactly this order.
        sViewsWithIds.put(R.id.ivCarUsedInfo, 1);
        sViewsWithIds.put(R.id.layoutTopBack, 2);
        sViewsWithIds.put(R.id.layoutVideoBack, 3);
        sViewsWithIds.put(R.id.normalBack, 4);
        sViewsWithIds.put(R.id.nsvRoot, 5);
        sViewsWithIds.put(R.id.textNext, 6);
        sViewsWithIds.put(R.id.textReport, 7);
        sViewsWithIds.put(R.id.tvCarUsedInfo, 8);
        sViewsWithIds.put(R.id.tvErrorCarDesc, 9);
        sViewsWithIds.put(R.id.tvErrorCarDescVideo, 10);
        sViewsWithIds.put(R.id.usedMotorRv, 11);
        sViewsWithIds.put(R.id.videoBack, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MfUmPrtrolDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus twelve mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MfUmPrtrolDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds; for example, R.id.usedMotorRv was mapped to 11,
        // so bindings[11] is cast to RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // Slot 0 is the root; the cast throws ClassCastException if the root of the layout is not
        // a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding against the root view so DataBindingUtil can return it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; it overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist here, so every id is rejected.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset under the lock; there are no views to refresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
