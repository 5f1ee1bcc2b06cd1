/*
 * Concrete binding for activity_main_sale that also owns the binding of an included search layout.
 * Views are found by id or tag into a sixteen-slot array and passed to the parent constructor. The
 * included binding is observed as local field 0. mDirtyFlags uses bit 0x2 for a full invalidate
 * and bit 0x1 for a change in the included binding. Invalidation, pending checks, lifecycle owner
 * and the execute pass are each forwarded to includeSearch, so both bindings run as one unit.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;

public class ActivityMainSaleBindingImpl extends ActivityMainSaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. setIncludes says the view in slot 1, vTopLL, holds one include tag named
        // include_sale_car_search, whose binding, inflated from R.layout.include_sale_car_search,
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_sale_car_search"},
            new int[] {2},
            new int[] {R.layout.include_sale_car_search});
        // Slots 0 to 2 are already taken by the root, vTopLL and the include, so ids start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.vBackIV, 4);
        sViewsWithIds.put(R.id.vTopSearch, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.vAppBarLayout, 7);
        sViewsWithIds.put(R.id.vTopImgRV, 8);
        sViewsWithIds.put(R.id.vTopConditionRV, 9);
        sViewsWithIds.put(R.id.vSaleMainFilter, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.vShadowView, 12);
        sViewsWithIds.put(R.id.view_drawer_root, 13);
        sViewsWithIds.put(R.id.drawer_recycler_view, 14);
        sViewsWithIds.put(R.id.drawer_button, 15);
    }

    public ActivityMainSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityMainSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one local field, includeSearch, is observed. drawerLayout takes slot 0, so
        // the DrawerLayout is this layout's root.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.ralrarix.motorfans.databinding.IncludeSaleCarSearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainFilterView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            );
        // drawerLayout and vTopLL have no entry in sViewsWithIds, so their slots were filled by
        // tag. Those tags are cleared here.
        this.drawerLayout.setTag(null);
        // Links includeSearch to this binding, so a rebind request from it is routed through this
        // binding's pass.
        setContainedBinding(this.includeSearch);
        this.vTopLL.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. Bit 0x1 is kept for a change in includeSearch.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so one call refreshes both trees.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in includeSearch counts even when this binding is clean, because
        // executeBindings runs that pass as part of this one.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding uses the same lifecycle owner as
        // this one.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeSearch, the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.ralrarix.motorfans.databinding.IncludeSaleCarSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeSearch(com.ralrarix.motorfans.databinding.IncludeSaleCarSearchBinding IncludeSearch, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true, which tells the base class to schedule a
                        // rebind. For example, a change arriving after invalidateAll leaves the
                        // flags at 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock, and the child's pass then runs outside it.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs includeSearch's own pending pass, if it has one.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
    flag mapping end*/
}
