/*
 * Binds a layout whose only slot is its root CarportBottomWidget, passed up as vBottomLL. A
 * CarportWidgetPreviewBarNormal2 and a BlockStyleInteracts can be set through setVariable or the
 * typed setters. They are only stored: no dirty bit is set, no rebind is requested, and
 * executeBindings only clears mDirtyFlags, so no view is updated from them here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarportWidgetPreviewBarNormal2BindingImpl extends CarportWidgetPreviewBarNormal2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public CarportWidgetPreviewBarNormal2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, the root at index 0, located by tag because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CarportWidgetPreviewBarNormal2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.carbarn.widget.CarportBottomWidget) bindings[0]
            );
        // Removes the tag that mapBindings used to find this view.
        this.vBottomLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is never tested here, so the pass this requests only clears it.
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
        // 129 goes to setWidget and 53 to setInteract. The casts throw ClassCastException on the
        // wrong type, and unknown ids return false.
        if (129 == variableId) {
            setWidget((com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal2) variable);
        }
        else if (53 == variableId) {
            setInteract((com.ralrarix.motorfans.modules.carbarn.display.BlockStyleInteracts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the inherited field; views are not refreshed by this call.
     */
    public void setWidget(@Nullable com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal2 Widget) {
        this.mWidget = Widget;
    }
    public void setInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.display.BlockStyleInteracts Interact) {
        this.mInteract = Interact;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and reset under the lock, and nothing else happens.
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
