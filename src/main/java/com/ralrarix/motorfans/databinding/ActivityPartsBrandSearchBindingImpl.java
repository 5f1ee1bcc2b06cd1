/*
 * Concrete binding for the brand-search layout. mapBindings fills a 13-slot array from the id
 * table below, and the constructor casts the entries into the parent's fields, plus one extra
 * field, searchContainer, that only this class declares. No variables or observed fields exist, so
 * executeBindings just clears the dirty flags that construction set through invalidateAll.
 * mDirtyFlags is read and written only inside blocks synchronized on this.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;

public class ActivityPartsBrandSearchBindingImpl extends ActivityPartsBrandSearchBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 have no entry. Slot 0 holds the root (parent), and slot 1 is read as
     * searchContainer without an id entry in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutHistory, 2);
        sViewsWithIds.put(R.id.id_cancel, 3);
        sViewsWithIds.put(R.id.home_iv_search, 4);
        sViewsWithIds.put(R.id.vAllSearchET, 5);
        sViewsWithIds.put(R.id.vZoneSearchBtn, 6);
        sViewsWithIds.put(R.id.vZoneSearchFL, 7);
        sViewsWithIds.put(R.id.hotLayout, 8);
        sViewsWithIds.put(R.id.topBg, 9);
        sViewsWithIds.put(R.id.fireIcon, 10);
        sViewsWithIds.put(R.id.hotRv, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    /**
     * Declared only in this subclass, so code typed as the abstract binding cannot reach it
     * without a cast.
     */
    @NonNull
    public final LinearLayout searchContainer;

    public ActivityPartsBrandSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12. The highest id slot used is 12 (recyclerView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPartsBrandSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example pairing: R.id.hotRv maps to 11, so bindings[11] is cast to RecyclerView and
        // becomes hotRv.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[12]
            , (View) bindings[9]
            , (ClearableEditText) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[7]
            );
        this.searchContainer = (LinearLayout) bindings[1] ;
        // Both plain tags are cleared after mapping. setRootTag then attaches this binding to
        // root.
        this.searchContainer.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it replaces the all-ones starting value.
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
        // With no variables, nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was given to super, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
