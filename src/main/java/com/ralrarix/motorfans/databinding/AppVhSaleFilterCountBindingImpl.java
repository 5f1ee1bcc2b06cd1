/*
 * Shows the filter count string of a SaleFilterCountVO2 in a layout whose root view is itself the
 * TextView. setVo sets dirty bit 0x1, notifies property 125 and asks for a rebind, while setVh
 * only stores the holder. executeBindings takes and clears the bits under the lock, then rewrites
 * the text when bit 0x1 or the full-refresh bit 0x4 is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhSaleFilterCountBindingImpl extends AppVhSaleFilterCountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public AppVhSaleFilterCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhSaleFilterCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The single collected view is the root, so the text is written straight onto it.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-refresh bit, because this binding has two variables (0x1
                // vo, 0x2 vh) instead of three.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 125 and 119 are accepted; 59, which the other bindings use, returns false here.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleFilterCountVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleFilterCountVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No bit is set, so a new holder alone never triggers a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleFilterCountVO2 vo = mVo;
        java.lang.String voStrFilterCnt = null;

        // 0x5 is 0x1 | 0x4; after setVo the flags are 0x1, and 0x1 & 0x5 is 0x1, so the text is
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null vo leaves the string null, so the TextView is set to null text.
                if (vo != null) {
                    // read vo.strFilterCnt
                    voStrFilterCnt = vo.getStrFilterCnt();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, voStrFilterCnt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): vh
        flag 2 (0x4L): null
    flag mapping end*/
}
