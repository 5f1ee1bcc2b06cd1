/*
 * Concrete binding for the preview add layout. It keeps a reference to the root FrameLayout and
 * stores the three variables, but binds nothing to views. The setters only assign fields, with no
 * dirty bits or rebind requests. executeBindings only clears mDirtyFlags, so the one rebind comes
 * from invalidateAll in the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhZonePreviewAddBindingImpl extends AppVhZonePreviewAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so the mapping relies only on the root at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public AppVhZonePreviewAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has a single slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhZonePreviewAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once it is resolved, so the lookup marker does not stay on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind; because executeBindings does nothing else, that pass only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only flag this class defines.
                mDirtyFlags = 0x8L;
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
        // Same ids as in the other zone row bindings: 125 is Vo, 59 is itemInteract and 119 is Vh;
        // any other id returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAddVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAddItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAddVO2 Vo) {
        // Only stores the value; no view depends on it, so nothing is flagged or rebound.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAddItemInteract Interact) {
        this.mItemInteract = Interact;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags before they are cleared; clearing them makes
            // hasPendingBindings report false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x8L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
