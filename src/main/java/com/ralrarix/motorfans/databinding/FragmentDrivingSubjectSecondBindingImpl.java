/*
 * Finds the layout's views by id, passes them to the abstract binding's constructor and runs the
 * ViewDataBinding rebind cycle with a single dirty bit. mapBindings fills an array whose slots
 * come from the static id table, and the three-argument constructor casts each slot to its field's
 * type. executeBindings only clears the dirty flags, so a rebind writes nothing to the views.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class FragmentDrivingSubjectSecondBindingImpl extends FragmentDrivingSubjectSecondBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must match the casts in the constructor below: R.id.ivPublish goes to slot 11, and
        // bindings[11] becomes ivPublish; slot 0 is not listed and is read as container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.vFirstKingRV, 2);
        sViewsWithIds.put(R.id.vFirstLineView, 3);
        sViewsWithIds.put(R.id.vExamRvLL, 4);
        sViewsWithIds.put(R.id.vExplainTab, 5);
        sViewsWithIds.put(R.id.vSubRv, 6);
        sViewsWithIds.put(R.id.vSecondKingTitle, 7);
        sViewsWithIds.put(R.id.vSecondKingRv, 8);
        sViewsWithIds.put(R.id.clContentParent, 9);
        sViewsWithIds.put(R.id.rvFeedContent, 10);
        sViewsWithIds.put(R.id.ivPublish, 11);
    }

    public FragmentDrivingSubjectSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one past the highest slot 11; sIncludes is null, so no included
        // layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentDrivingSubjectSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralrarix.motorfans.cars.driving.view.SchoolExplainTab) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Runs last so that requestRebind only happens once every field is set.
        invalidateAll();
    }

    /**
     * Replaces any flags, including the all-ones starting value, with 0x1, then asks the base
     * class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flags under the same lock hasPendingBindings reads, so it returns false until
     * invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
