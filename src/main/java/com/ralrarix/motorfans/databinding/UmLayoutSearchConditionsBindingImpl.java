/*
 * Concrete binding for um_layout_search_conditions. It keeps the root FrameLayout and an unexposed
 * TextView and attaches the clear listener to that TextView. setOnClearClicked stores the
 * listener, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * swaps the flags out under the lock and re-attaches the listener when either bit is set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class UmLayoutSearchConditionsBindingImpl extends UmLayoutSearchConditionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 and 3. Slot 2 is left for the TextView that has no entry here and
        // slot 0 for the root, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.rvConditions, 1);
        sViewsWithIds.put(R.id.vConditionShadowView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UmLayoutSearchConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UmLayoutSearchConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the parent constructor's order: the RecyclerView from slot 1, then
        // the shadow view from slot 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable but still falls inside the 0x3 mask. The first pass
                // therefore attaches the current listener even if none was ever set.
                mDirtyFlags = 0x2L;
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
        if (BR.onClearClicked == variableId) {
            setOnClearClicked((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClearClicked(@Nullable android.view.View.OnClickListener OnClearClicked) {
        this.mOnClearClicked = OnClearClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClearClicked);
        super.requestRebind();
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
        android.view.View.OnClickListener onClearClicked = mOnClearClicked;
        // Worked example: after setOnClearClicked alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1,
        // so the listener is set. A null listener is passed through too, which removes any earlier
        // one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(onClearClicked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    // 0x1L onClearClicked, 0x2L null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
