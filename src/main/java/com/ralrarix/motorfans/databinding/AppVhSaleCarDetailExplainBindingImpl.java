/*
 * Binds a sale car-detail explanation row whose layout holds only fixed views: the root
 * LinearLayout plus five id-mapped views handed to the superclass. The vo, itemInteract and vh
 * setters only store their values. executeBindings just clears mDirtyFlags, so no variable changes
 * what is shown.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhSaleCarDetailExplainBindingImpl extends AppVhSaleCarDetailExplainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding slots 1 to 5; slot 0 is the root, which makes the six slots
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ll1, 1);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ll2, 2);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vDrawLL, 3);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vOpenCloseTV, 4);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vOpenCloseIV, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AppVhSaleCarDetailExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhSaleCarDetailExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 1, 2, 3, 5, 4, so the ImageView at slot 5 comes
        // before the TextView at slot 4. Each cast must match the view type in the layout or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other five views are matched through sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 only makes hasPendingBindings report true until executeBindings clears
                // it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids as the other rows: 126 for vo, 59 for itemInteract, 120 for vh.
        // Unknown ids return false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCarDetailExplainVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCarDetailExplainItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCarDetailExplainVO2 Vo) {
        // No dirty bit, notification or rebind follows, and executeBindings reads no variable.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCarDetailExplainItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass only clears the flags so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
