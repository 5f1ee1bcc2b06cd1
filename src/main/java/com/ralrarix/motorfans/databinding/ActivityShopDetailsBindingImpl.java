/*
 * Concrete binding for the shop details layout. It declares which view ids get slots, pulls those
 * views out of the inflated tree, and hands them to the parent constructor. The layout has no
 * variables or expressions, so setVariable, onFieldChange and executeBindings do no view work. The
 * only mutable state is mDirtyFlags, guarded by synchronizing on this. invalidateAll sets a flag
 * and requests a rebind, executeBindings clears the flag, and hasPendingBindings reports whether
 * that flag is still set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityShopDetailsBindingImpl extends ActivityShopDetailsBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is the root, so the ids take 1
        // through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attentionBtn, 1);
        sViewsWithIds.put(R.id.filterView, 2);
        sViewsWithIds.put(R.id.good_item_rv, 3);
        sViewsWithIds.put(R.id.id_cancel, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.mall_brand_head_scroll, 6);
        sViewsWithIds.put(R.id.mall_top_tab, 7);
        sViewsWithIds.put(R.id.shopCount, 8);
        sViewsWithIds.put(R.id.shopName, 9);
        sViewsWithIds.put(R.id.vBackIV, 10);
        sViewsWithIds.put(R.id.vMallMainSearchLL, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven id slots. A smaller count would leave index 11
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.modules.mall.main.home.chosen.MallPlatformOtherFilterView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.androidkun.xtablayout.XTabLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root FrameLayout is kept privately and its tag is cleared. setRootTag then stores
        // this binding on root, so later lookups on that view find this instance.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses. Setting it makes the next
                // executeBindings pass run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is recognised, so every call returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means hasPendingBindings returns false once
        // this pass runs. The field's all-ones start is replaced by 0x1 when the constructor calls
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
