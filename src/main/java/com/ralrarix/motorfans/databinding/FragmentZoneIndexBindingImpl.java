/*
 * Builds the binding for fragment_zone_index: a static table gives each child view id a slot,
 * mapBindings walks the inflated tree to fill twelve slots, and the second constructor casts each
 * slot into the parent's fields. No variables or observables exist, so the dirty flag set by
 * invalidateAll and cleared by executeBindings only records that a rebind was requested.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class FragmentZoneIndexBindingImpl extends FragmentZoneIndexBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the layout root, so ids start at 1; for example R.id.vZoneIndexVP
        // maps to 10, and bindings[10] becomes vZoneIndexVP. A new view needs an entry here, a
        // larger count in mapBindings and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vZoneIndexRefreshLayout, 1);
        sViewsWithIds.put(R.id.state_view_stub, 2);
        sViewsWithIds.put(R.id.vZoneIndexAppBar, 3);
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.ivIdentifyCar, 5);
        sViewsWithIds.put(R.id.home_iv_search, 6);
        sViewsWithIds.put(R.id.id_et_search, 7);
        sViewsWithIds.put(R.id.vZoneIndexTopRV, 8);
        sViewsWithIds.put(R.id.vZoneIndexTabLayout, 9);
        sViewsWithIds.put(R.id.vZoneIndexVP, 10);
        sViewsWithIds.put(R.id.zone_fab_publish, 11);
    }

    public FragmentZoneIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids in the table; a smaller count would leave the
        // highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentZoneIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout) bindings[1]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // this.root is the FrameLayout field cast from bindings[0], while the unqualified root
        // passed to setRootTag is the constructor parameter; clearing the mapping tag first, then
        // storing the binding on the root view, matches the order the runtime expects.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; the field starts as all ones, so the binding
                // counts as pending even before this runs.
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
        // With a local field count of 0 nothing is observed, so no field change can mark the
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
