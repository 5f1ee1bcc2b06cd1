/*
 * Concrete binding for the label flex layout. Its variables are stored but no binding expression
 * reads them: the setters only assign the field, with no dirty bit, property notice or rebind
 * request. executeBindings only clears the flags, so nothing here updates a view; the class only
 * finds the root and the flex box views and keeps the variables for its getters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponLabelFlexItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponLabelFlexVO2;

public class AppVhSaleCouponLabelFlexBindingImpl extends AppVhSaleCouponLabelFlexBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vBoxLayout goes to slot 1; the root sits in slot 0 and is found through its binding tag.
        sViewsWithIds.put(R.id.vBoxLayout, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AppVhSaleCouponLabelFlexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough for the root and the flex box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhSaleCouponLabelFlexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the setters set no other bits, so after a pass
                // nothing is pending until invalidateAll.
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
        // Same variable ids as the other row binding; 61 (lifecycle owner in the bottom-item
        // binding) is not handled here and returns false.
        if (125 == variableId) {
            setVo((SaleCouponLabelFlexVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((SaleCouponLabelFlexItemInteract) variable);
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
    public void setVo(@Nullable SaleCouponLabelFlexVO2 Vo) {
        // No dirty bit or rebind request follows, so a new vo changes no view.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable SaleCouponLabelFlexItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings reports false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
