/*
 * Concrete binding for the quick-access layout. The constructor maps seven slots, passes them in
 * order to the base class, clears and sets the root tag, and marks the binding dirty. Setting
 * itemInteract or vh only stores the reference, and executeBindings only clears mDirtyFlags, so
 * neither variable reaches the action views here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class LayoutEmMineQuickAccess1BindingImpl extends LayoutEmMineQuickAccess1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llAction00, 1);
        sViewsWithIds.put(R.id.llAction01, 2);
        sViewsWithIds.put(R.id.llAction02, 3);
        sViewsWithIds.put(R.id.llAction03, 4);
        sViewsWithIds.put(R.id.llAction04, 5);
        sViewsWithIds.put(R.id.llAction05, 6);
    }

    public LayoutEmMineQuickAccess1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six action containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutEmMineQuickAccess1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order equals parameter order: slot 0 is clRoot and slots 1 to 6 are llAction00
        // to llAction05. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to the
        // root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending.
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
        // Ids other than the two handled return false; a mistyped object for a handled id throws
        // at the cast.
        boolean variableSet = true;
        // 59: itemInteract, 120: vh
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract ItemInteract) {
        // Stores the reference for getItemInteract without marking dirty or requesting a rebind.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
