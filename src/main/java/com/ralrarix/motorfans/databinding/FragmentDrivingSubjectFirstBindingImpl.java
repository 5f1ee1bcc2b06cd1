/*
 * Fills the 22 view fields of the driving-subject layout and tracks whether a rebind is pending. A
 * static table assigns each view id a slot from 1 to 22. mapBindings then fills an array of 23,
 * whose slot 0 holds the root FrameLayout. The second constructor casts every slot to its view
 * type and passes them in the parent's parameter order. A dirty-flag mask, always accessed under a
 * lock on the binding, is set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings; no view is ever updated from data.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class FragmentDrivingSubjectFirstBindingImpl extends FragmentDrivingSubjectFirstBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 22 in the order listed; slot 0 is reserved for the root, so the
        // highest index, 22 for ivPublish, fixes the array length at 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.vUnDoLL, 2);
        sViewsWithIds.put(R.id.vZhuanXiangLL, 3);
        sViewsWithIds.put(R.id.action18, 4);
        sViewsWithIds.put(R.id.vRandomLL, 5);
        sViewsWithIds.put(R.id.vIconLL, 6);
        sViewsWithIds.put(R.id.action19, 7);
        sViewsWithIds.put(R.id.vOrderFL, 8);
        sViewsWithIds.put(R.id.vFirstCB, 9);
        sViewsWithIds.put(R.id.vOrderTV, 10);
        sViewsWithIds.put(R.id.vMoNiFL, 11);
        sViewsWithIds.put(R.id.vSecondCB, 12);
        sViewsWithIds.put(R.id.vScoreTV, 13);
        sViewsWithIds.put(R.id.vErrorLL, 14);
        sViewsWithIds.put(R.id.vScoreLL, 15);
        sViewsWithIds.put(R.id.llActionOnlyFirst, 16);
        sViewsWithIds.put(R.id.action14, 17);
        sViewsWithIds.put(R.id.action16, 18);
        sViewsWithIds.put(R.id.action17, 19);
        sViewsWithIds.put(R.id.clContentParent, 20);
        sViewsWithIds.put(R.id.rvFeedContent, 21);
        sViewsWithIds.put(R.id.ivPublish, 22);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentDrivingSubjectFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is root slot 0 plus the 22 mapped ids; a smaller size would leave higher slots out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentDrivingSubjectFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast from their own slots in parameter order, so the indices jump around:
        // action14 is slot 17 and comes first, while vZhuanXiangLL is slot 3 and comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ralrarix.motorfans.cars.view.CircleProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.ralrarix.motorfans.cars.view.CircleProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x1L and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x1L, where the three other Impl bindings in this package
                // use 0x2L; any nonzero value keeps hasPendingBindings true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a rebind does, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
