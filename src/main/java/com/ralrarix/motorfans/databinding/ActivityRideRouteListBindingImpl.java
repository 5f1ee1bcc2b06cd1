/*
 * Fills the fields of ActivityRideRouteListBinding by walking an inflated activity_ride_route_list
 * tree, and holds the dirty flag that ViewDataBinding checks. The static sViewsWithIds table gives
 * each of the fourteen named views a slot in the array that mapBindings fills; slot 0 is the root
 * FrameLayout. The private constructor casts each slot to the type of its field. setVariable
 * accepts no variable and executeBindings only resets the flag, so a rebind changes no view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityRideRouteListBindingImpl extends ActivityRideRouteListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slots 1 to 14 must match the cast order in
        // the private constructor, so adding a view means changing both places and the size passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allBtn, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.bannerLayout, 3);
        sViewsWithIds.put(R.id.clockInLayout, 4);
        sViewsWithIds.put(R.id.clockInRv, 5);
        sViewsWithIds.put(R.id.filterView, 6);
        sViewsWithIds.put(R.id.fl_statview, 7);
        sViewsWithIds.put(R.id.myPublishBtn, 8);
        sViewsWithIds.put(R.id.publishBtn, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.vAllSearchET, 12);
        sViewsWithIds.put(R.id.vAppBarLayout, 13);
        sViewsWithIds.put(R.id.vBackIV, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRideRouteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: the 14 slots from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRideRouteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralrarix.motorfans.modules.ride.route.DataFilterView) bindings[6]
            , (android.view.ViewGroup) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        // The cast fails unless the root of the layout is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how a later bind on the same view finds
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer of mDirtyFlags has already run when the constructor calls
                // this method, so the all-ones start value becomes 1 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs and sets the flag back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as invalidateAll means a flag set at the same
        // time is either taken here or kept for the next pass.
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
