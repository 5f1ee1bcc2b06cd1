/*
 * Builds the carport screen binding. mapBindings collects the root and eight id-mapped views into
 * a 9-slot array, and the second constructor casts each slot into the parent's final fields.
 * invalidateAll then marks the binding dirty and requests a rebind. There are no variables or
 * observables, so executeBindings only clears the dirty mask under the lock.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

public class ActivityRefixCarportBindingImpl extends ActivityRefixCarportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot numbers for the views found by id, with slot 0 reserved for the root. For instance,
     * sidebar maps to 7, so bindings[7] is cast to SideBar.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put (R.id.titleLayoutWhite, 1);
        viewIdIndexMap.put (R.id.image_back, 2);
        viewIdIndexMap.put (R.id.carportBtn, 3);
        viewIdIndexMap.put (R.id.moreBtn, 4);
        viewIdIndexMap.put (R.id.swipeLayout, 5);
        viewIdIndexMap.put (R.id.brandList, 6);
        viewIdIndexMap.put (R.id.sidebar, 7);
        viewIdIndexMap.put (R.id.tv_letter, 8);
    }

    /**
     * Nonzero while bindings are pending, and it is read and written only under this instance's
     * lock.
     */
    public long dirtyFlags = -1;

    public ActivityRefixCarportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus indices 1 through 8.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 9, includedLayouts,
                viewIdIndexMap));
    }

    public ActivityRefixCarportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (SideBar) bindings[7]
                , (FixedSwipeRefreshLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
        );
        // parent is slot 0, the root view. After its tag is cleared, setRootTag links this binding
        // to root, and invalidateAll comes after all fields are set.
        this.parent.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, only the mask is reset.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
