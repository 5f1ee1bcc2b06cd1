/*
 * Binds a layout whose root is a RelativeLayout. Its views are resolved once at construction, and
 * pending work is tracked in one dirty-flag word guarded by synchronized(this). The constructor
 * fills the inherited view fields from the array that mapBindings returns, then invalidateAll
 * marks the binding dirty and requests a rebind, which executeBindings answers by clearing the
 * flags. setVariable and the setters only store references, so setting a variable never changes a
 * view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMoreActionBindingImpl extends AppVhMoreActionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so these three views take slots 1 to 3 and
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foo, 1);
        sViewsWithIds.put(R.id.more_action_icon, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public AppVhMoreActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMoreActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x10 as the only pending bit.
                mDirtyFlags = 0x10L;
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
        // An unmatched id returns false and leaves every field unchanged.
        boolean variableSet = true;
            // binding variable ids: 125 vo, 9 bp, 59 itemInteract, 119 vh
            if (125 == variableId) {
                setVo((com.ralrarix.motorfans.common.ui.share.MoreActionVO2) variable);
            }
            else if (9 == variableId) {
                setBp((osp.leobert.android.tracker.BuryPointContext) variable);
            }
            else if (59 == variableId) {
                setItemInteract((com.ralrarix.motorfans.common.ui.share.MoreActionItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.common.ui.share.MoreActionVO2 Vo) {
        // Sets no dirty bit and requests no rebind.
        this.mVo = Vo;
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.common.ui.share.MoreActionItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    /**
     * Always false, consistent with the 0 local fields passed to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variable is read here; afterwards hasPendingBindings is false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
