/*
 * Concrete binding for fragment_mall_platform_other that only locates views and tracks a rebind
 * flag. mapBindings fills an eight-slot array through sViewsWithIds. Slots 1 to 7 feed the
 * superclass constructor in order, and slot 0 is the root FrameLayout. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock, and
 * executeBindings only clears it because no variables or observed fields exist.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentMallPlatformOtherBindingImpl extends FragmentMallPlatformOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot from 1 to 7. Slot 0 is left for the root view.
        sViewsWithIds.put(R.id.filterView, 1);
        sViewsWithIds.put(R.id.good_item_rv, 2);
        sViewsWithIds.put(R.id.mall_app_bar, 3);
        sViewsWithIds.put(R.id.mall_header_rv, 4);
        sViewsWithIds.put(R.id.mall_refresh_layout, 5);
        sViewsWithIds.put(R.id.mall_top_tab, 6);
        sViewsWithIds.put(R.id.vShadowView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMallPlatformOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped views. For example, mall_top_tab maps to 6 and
        // becomes mallTopTab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMallPlatformOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type declared for that slot's view. A mismatch fails with
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.mall.main.home.chosen.MallPlatformOtherFilterView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout) bindings[5]
            , (com.androidkun.xtablayout.XTabLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's mapping tag once bindings[0] is held.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup with DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initializer's all-ones value with 1, recording a single pending
                // pass.
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind for later instead of running executeBindings synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still outstanding. For example, 1 stays pending until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids are declared, so every id is rejected.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields were registered, so there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps an invalidateAll from another thread from
            // being lost halfway.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
