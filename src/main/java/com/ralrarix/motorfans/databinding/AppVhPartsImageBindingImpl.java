/*
 * Concrete binding for the parts-image layout. The root ConstraintLayout becomes parentLayout, and
 * img is found at slot 1. setVariable routes three ids to setters that only store vo, itemInteract
 * and vh. None of them sets a dirty bit or requests a rebind, and executeBindings changes no view,
 * so the stored objects are reachable only through the base getters.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhPartsImageBindingImpl extends AppVhPartsImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img sits at index 1 and the root at 0, which gives the size 2 passed to mapBindings.
        sViewsWithIds.put(R.id.img, 1);
    }
    // dirty flag bits; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AppVhPartsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhPartsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // The root arrives as parentLayout; its tag is cleared and the binding is registered on
        // root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit ever set here, by this call alone; the setters add none.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only invalidateAll can make this true; once executeBindings has run, it stays false
        // until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A known id is cast to that setter's type and stored. An unknown id returns false with
        // nothing stored.
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.parts.PartsImageVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.parts.PartsImageItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.zennerel.emotofine.refit.parts.PartsImageVO2 Vo) {
        // Plain assignment, with no notification and no rebind.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.parts.PartsImageItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Consumes the flags under the lock without updating img or parentLayout.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
