/*
 * Concrete binding for the complaint-detail bottom layout: it maps the root RelativeLayout and two
 * TextViews into fields and binds no data. Its flag bit 0x1 is set by invalidateAll and cleared by
 * executeBindings, so a rebind only resets mDirtyFlags and touches no views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutComplainDetailBottomBindingImpl extends LayoutComplainDetailBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvMyComplaint fills slot 1 and tvComplaint slot 2; the parent constructor takes them in
        // the opposite order.
        sViewsWithIds.put(R.id.tv_my_complaint, 1);
        sViewsWithIds.put(R.id.tv_complaint, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LayoutComplainDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two TextViews found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutComplainDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root comes from slot 0 and is kept here because the parent class has no field for
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on the root after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, this only resets the flags so that hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared after the constructor, but its initializer runs before the constructor body, so the
     * 0x1 set by invalidateAll is what remains.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): null
    flag mapping end*/
}
