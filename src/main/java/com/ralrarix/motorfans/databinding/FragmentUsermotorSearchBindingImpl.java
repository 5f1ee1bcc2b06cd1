/*
 * Builds the binding for fragment_usermotor_search: a static table gives each child view id a
 * slot, mapBindings walks the inflated tree to fill ten slots, and the second constructor casts
 * each slot into the parent's fields. The layout declares no variables or observables, so the
 * dirty flag set by invalidateAll and cleared by executeBindings only records that a rebind was
 * requested.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class FragmentUsermotorSearchBindingImpl extends FragmentUsermotorSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the layout root, so ids start at 1; for example R.id.rv_list maps to
        // 3, and bindings[3] becomes rvList. A new view needs an entry here, a larger count in
        // mapBindings and a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter, 1);
        sViewsWithIds.put(R.id.fl_list_content, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.vShadowView, 4);
        sViewsWithIds.put(R.id.view_drawer_root, 5);
        sViewsWithIds.put(R.id.drawer_recycler_view_title, 6);
        sViewsWithIds.put(R.id.drawer_recycler_view, 7);
        sViewsWithIds.put(R.id.drawer_cancel, 8);
        sViewsWithIds.put(R.id.drawer_button, 9);
    }

    public FragmentUsermotorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine ids in the table; a smaller count would leave the
        // highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentUsermotorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tag the runtime used to find the root while mapping; setRootTag then stores
        // this binding on the root view in its place.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; the field starts as all ones, so the binding
                // already counts as pending before this runs.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value here, so clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
