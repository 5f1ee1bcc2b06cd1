/*
 * Finds the brand car list views in one pass and hands them to the abstract binding, which stores
 * the root in flContainer. It keeps the usual dirty-flag word: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No
 * binding variable or observable field exists, so within this class only invalidateAll sets the
 * flag.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public class FragmentMBrandCarListBindingImpl extends FragmentMBrandCarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight ids take slots 1 to 8, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.vDimOverlay, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.vGroupLL, 4);
        sViewsWithIds.put(R.id.vGroupTVV, 5);
        sViewsWithIds.put(R.id.vGroupFilterIV, 6);
        sViewsWithIds.put(R.id.vCarportBtnLL, 7);
        sViewsWithIds.put(R.id.vCarportBtnTV, 8);
    }
    /**
     * -1 has every bit set, so the binding counts as pending from construction.
     */
    public long mDirtyFlags = -1L;

    public FragmentMBrandCarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root in slot 0 plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMBrandCarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: flContainer reads slot 0 and
        // nestedScrollView reads slot 3, for example.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        // flContainer is the root; clearing its inflation tag before setRootTag lets a later bind
        // on root return this binding.
        flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reads of mDirtyFlags elsewhere from interleaving
        // across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
