/*
 * Binds an empty-state list row. The root itself is a TextView that shows the title of a
 * DiscountEmptyVO2. Of the setters, only setVo marks dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x10 for a full rebind. executeBindings later takes and clears the flags
 * under the object lock and copies the title into the view when either bit is set. The bp,
 * itemInteract and vh variables are stored but never read by this class.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhDiscountEmptyBindingImpl extends AppVhDiscountEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public AppVhDiscountEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the array that mapBindings fills from the root; with no includes and
        // no id map, only tagged views are placed in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhDiscountEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from a full rebind, so the title is written on the first pass even if setVo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, because 0x10 alone already forces every
                // binding in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and executeBindings use, so a flag
            // raised on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 125 vo, 9 bp, 59 itemInteract, 119 vh
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, so
        // executeBindings never reacts to it.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs after this point raises a fresh
            // flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voTitle = null;
        com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVO2 vo = mVo;

        // 0x11 is the vo bit 0x1 plus the full-rebind bit 0x10. After setVo the flags are 0x1, and
        // 0x1 & 0x11 = 0x1, so the title is refreshed; after invalidateAll, 0x10 & 0x11 = 0x10 has
        // the same effect.
        if ((dirtyFlags & 0x11L) != 0) {

                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // When vo is null, voTitle stays null and is still handed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, voTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
