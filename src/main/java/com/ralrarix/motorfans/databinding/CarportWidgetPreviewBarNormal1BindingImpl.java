/*
 * Binds a layout whose only slot is its root CarportBottomWidget, passed up as vBottomLL. It
 * accepts a CarportWidgetPreviewBarNormal1 and a LineStyleInteracts through setVariable or the
 * typed setters, but only stores them. Neither setter marks a dirty bit or requests a rebind, and
 * executeBindings only clears mDirtyFlags, so no view is updated from them here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarportWidgetPreviewBarNormal1BindingImpl extends CarportWidgetPreviewBarNormal1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public CarportWidgetPreviewBarNormal1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which is the root at index 0. sViewsWithIds is null, so it is found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CarportWidgetPreviewBarNormal1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.carbarn.widget.CarportBottomWidget) bindings[0]
            );
        // Clears the marker tag that mapBindings read from this view.
        this.vBottomLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4. executeBindings never tests it and only clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 129 routes to setWidget and 53 to setInteract. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (129 == variableId) {
            setWidget((com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal1) variable);
        }
        else if (53 == variableId) {
            setInteract((com.ralrarix.motorfans.modules.carbarn.display.LineStyleInteracts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the inherited field without marking a dirty bit or requesting a rebind.
     */
    public void setWidget(@Nullable com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal1 Widget) {
        this.mWidget = Widget;
    }
    public void setInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.display.LineStyleInteracts Interact) {
        this.mInteract = Interact;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; no view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
