/*
 * Wires a view tree with a FrameLayout root and a RecyclerView into its binding. The constructor
 * maps the tree into a two-slot array, passes the RecyclerView to the superclass, tags the root
 * and marks the binding dirty. setVariable routes numeric ids to the Vo and Vh setters, which only
 * store references. mDirtyFlags is the shared state: invalidateAll makes it nonzero,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutMotoMeasuredInfo1BindingImpl extends LayoutMotoMeasuredInfo1Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvContent, 1);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LayoutMotoMeasuredInfo1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one for the root and one for rvContent, which mapBindings fills from the view
        // tree before the other constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutMotoMeasuredInfo1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super returns, so the field is all
        // ones until this call replaces it with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets it back to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 125 goes to setVo and 119 to setVh; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo1VO) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo1VO Vo) {
        // Only stores the reference; mDirtyFlags is untouched, so no rebind is requested.
        this.mVo = Vo;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and this always reports
        // no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags without reading mVo or mVh or writing to any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
