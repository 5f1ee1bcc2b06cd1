/*
 * Concrete binding for complaint_activity_post. mapBindings fills three slots, and the root itself
 * becomes viewBaseRoot, so no separate root field is kept. setVariable routes BR.success to
 * setSuccess, and any other id returns false. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, both under the instance lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ComplaintActivityPostBindingImpl extends ComplaintActivityPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root has no entry here because it always occupies slot 0.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComplaintActivityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = root plus container and tool_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComplaintActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing bindings[0] as viewBaseRoot makes that field the same object as the root view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the plain tag on viewBaseRoot, which is the root, before setRootTag records this
        // binding.
        this.viewBaseRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the bit set is 0x2, not 0x1. Any nonzero value keeps hasPendingBindings
                // true until executeBindings clears it.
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
        // Only BR.success is accepted; the cast throws ClassCastException if the value is not a
        // Boolean.
        if (BR.success == variableId) {
            setSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuccess(@Nullable java.lang.Boolean Success) {
        // Stores the value only, and getSuccess returns it.
        this.mSuccess = Success;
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
            // Flags are captured and zeroed together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
