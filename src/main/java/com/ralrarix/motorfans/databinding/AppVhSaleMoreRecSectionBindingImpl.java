/*
 * Binds a section row whose only view is a root LinearLayout. The vo and vh setters just store
 * their values, without setting dirty bits or requesting a rebind. executeBindings only clears the
 * dirty flags, so the bound objects never reach the views through this class.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhSaleMoreRecSectionBindingImpl extends AppVhSaleMoreRecSectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AppVhSaleMoreRecSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root layout, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhSaleMoreRecSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind; that pass only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            // Ids that match neither the vo nor the vh id return false.
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMoreRecSectionVO2) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMoreRecSectionVO2 Vo) {
        // Only stores the value; with no dirty bit set, hasPendingBindings stays unchanged.
        this.mVo = Vo;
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
            // No view reads the variables, so a pass consists only of clearing every pending bit,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
