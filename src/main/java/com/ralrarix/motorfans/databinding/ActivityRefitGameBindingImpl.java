/*
 * Maps the refit game layout into ten slots, the root ConstraintLayout at 0 and nine id-tagged
 * views at 1 to 9, and passes them cast to the superclass. With no variables and no observed
 * fields, invalidateAll, hasPendingBindings and executeBindings just set, test and clear a single
 * dirty flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityRefitGameBindingImpl extends ActivityRefitGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Ids are numbered from 1, leaving slot 0 for the root; nine ids make the array size 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.titleLayoutWhite, 3);
        sViewsWithIds.put(R.id.image_back, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.reportBtn, 6);
        sViewsWithIds.put(R.id.shareBtn, 7);
        sViewsWithIds.put(R.id.starGameLayout, 8);
        sViewsWithIds.put(R.id.starGameBtn, 9);
    }

    public ActivityRefitGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityRefitGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.image_back maps to 4, so bindings[4] becomes imageBack, the first
        // argument after the field count of 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the tag on parent, the root taken from slot 0, once the views are mapped.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag bit and asks for a deferred rebind rather than binding at once.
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

    /**
     * No variable exists, so any id is reported as set and the value is dropped.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
