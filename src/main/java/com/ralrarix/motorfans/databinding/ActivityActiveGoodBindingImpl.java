/*
 * Concrete binding for the active-goods activity layout: it maps the root, nine views and one
 * included layout into fields and binds no variables of its own. Its work is keeping the included
 * mallDrawer binding in step. Invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to mallDrawer, so the outer binding reports pending work while either one is dirty.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityActiveGoodBindingImpl extends ActivityActiveGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; setIncludes(0, ...) says the include inside the root (slot 0) goes
        // into slot 4 and uses the include_mall_drawer layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_mall_drawer"},
            new int[] {4},
            new int[] {R.layout.include_mall_drawer});
        // Every slot except 0 and 4 is found by id: slots 1 to 3 and 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_tv, 1);
        sViewsWithIds.put(R.id.dataList, 2);
        sViewsWithIds.put(R.id.filter, 3);
        sViewsWithIds.put(R.id.state_view_stub, 5);
        sViewsWithIds.put(R.id.vBackIV, 6);
        sViewsWithIds.put(R.id.vMallDrawerLayout, 7);
        sViewsWithIds.put(R.id.vShadowView, 8);
        sViewsWithIds.put(R.id.viewChangeBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityActiveGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots and creates the included binding in slot 4 during the same
        // walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityActiveGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralrarix.motorfans.modules.mall.main.home.chosen.MallPlatformOtherFilterView) bindings[3]
            , (com.ralrarix.motorfans.databinding.IncludeMallDrawerBinding) bindings[4]
            , (android.view.ViewGroup) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the drawer binding as a child, so it is handled as part of this binding.
        setContainedBinding(this.mallDrawer);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value as the single full-refresh bit.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full refresh reaches the drawer's own views.
        mallDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are clear.
        if (mallDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is reported as not handled.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child can observe with the same lifecycle owner.
        mallDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to write; the pass only runs the child's pending
        // bindings.
        executeBindingsOn(mallDrawer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
