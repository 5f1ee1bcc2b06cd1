/*
 * Shows a SaleDrawerTitleVO2 in a row whose root is a LinearLayoutCompat holding two TextViews:
 * the title name goes into mboundView1 and the tip into mboundView2. setVo stores the object, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x8 instead. executeBindings
 * later takes and clears the bits under the object lock and rewrites both texts when either bit is
 * set. The item interaction and view holder are only stored here and never reach the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhSaleDrawerTitleBindingImpl extends AppVhSaleDrawerTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public AppVhSaleDrawerTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three views of the layout into an array indexed 0 to 2, which the next
        // constructor casts back to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSaleDrawerTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending per-variable bits are replaced by the
                // full-refresh bit 0x8, which the 0x9 mask in executeBindings still catches.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 125, 59 and 119 select vo, itemInteract and vh; any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleItemInteract ItemInteract) {
        // Unlike setVo, no dirty bit is set and no rebind is requested, since no view reads this
        // value; setVh behaves the same way.
        this.mItemInteract = ItemInteract;
    }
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2 vo = mVo;
        java.lang.String voTip = null;
        java.lang.String voTitleName = null;

        // 0x9 combines the vo bit 0x1 and the full-refresh bit 0x8; for example, after setVo alone
        // the flags are 0x1, and 0x1 & 0x9 is nonzero, so both texts are read again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null vo both strings stay null, so both TextViews are set to null text.
                if (vo != null) {
                    // read vo.tip
                    voTip = vo.getTip();
                    // read vo.titleName
                    voTitleName = vo.getTitleName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voTitleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTip);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
