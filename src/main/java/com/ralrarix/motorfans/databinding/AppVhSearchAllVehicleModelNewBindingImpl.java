/*
 * Concrete binding for the vehicle-model list row. It maps six views with ids into a seven-slot
 * array and passes them to the base class in the constructor's argument order. Variables set
 * through setVariable or the typed setters are only stored. executeBindings clears the dirty flags
 * without touching a view, so content for the RecyclerView, bottom bar and loading area has to be
 * set through the public view fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhSearchAllVehicleModelNewBindingImpl extends AppVhSearchAllVehicleModelNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array, and the constructor reads the slots back in
        // a different order. For example, layout_loading sits at slot 5 but becomes the first view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.tv_bottom_text, 3);
        sViewsWithIds.put(R.id.llLoading, 4);
        sViewsWithIds.put(R.id.layout_loading, 5);
        sViewsWithIds.put(R.id.loading_text, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AppVhSearchAllVehicleModelNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the RelativeLayout root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhSearchAllVehicleModelNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class ever sets, and executeBindings treats every bit
                // alike by clearing them all.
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
        // Same id scheme as the other row bindings shown: 125 is vo, 59 is itemInteract and 119 is
        // vh.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewVO2 Vo) {
        // The value is stored only: no flag is raised and no rebind is scheduled.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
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
            // Resetting the flags alone ends the pending state, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
