/*
 * Binds a preview tab whose root is one TextView, accepting vo, itemInteract and vh. The setters
 * keep references without marking dirty bits, and executeBindings only resets the flags. As a
 * result this binding never writes the tab text or attaches a click handler, and nothing in this
 * class reads the stored values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.privew.MHighlightsPreviewTabItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.privew.MHighlightsPreviewTabVO2;

public class AppVhMHighlightsPreviewTabBindingImpl extends AppVhMHighlightsPreviewTabBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without an id map, the root TextView sits in slot 0.
        sViewsWithIds = null;
    }

    public AppVhMHighlightsPreviewTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the single root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhMHighlightsPreviewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Drops the tag that mapBindings relied on before the root is tagged with this binding.
        this.vTabNameV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Returns false for ids other than 126, 59 and 120, so a caller can tell a variable is
        // foreign to this layout.
        if (126 == variableId) {
            setVo((MHighlightsPreviewTabVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((MHighlightsPreviewTabItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable MHighlightsPreviewTabVO2 Vo) {
        // Only stores the reference; nothing is marked dirty, so no rebind follows.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable MHighlightsPreviewTabItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind beyond clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
