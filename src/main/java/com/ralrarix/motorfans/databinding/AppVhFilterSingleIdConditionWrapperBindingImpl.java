/*
 * Binds a filter row layout whose RelativeLayout root holds a title TextView, a RecyclerView and a
 * description TextView. Construction finds those views by id, hands them to the superclass, tags
 * the root and marks the binding dirty. setVariable and the four typed setters only store values.
 * executeBindings clears the dirty flags without touching any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhFilterSingleIdConditionWrapperBindingImpl extends AppVhFilterSingleIdConditionWrapperBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so the title goes in
        // slot 1, the list in slot 2 and the description in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_rb_title, 1);
        sViewsWithIds.put(R.id.filter_rb_recyclerview, 2);
        sViewsWithIds.put(R.id.vDescTV, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // pending binding flags, non-zero while a rebind is outstanding
    public long mDirtyFlags = -1L;

    public AppVhFilterSingleIdConditionWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers slot 0 plus the three id slots. It must stay one above the highest
        // slot in sViewsWithIds, because the constructor below reads bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhFilterSingleIdConditionWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. Slots go to the
        // superclass in the order list (2), title (1), description (3).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's own tag before setRootTag associates this binding with the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so a freshly built binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single bit. hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x10L;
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
        // Matches the id against four fixed numbers. For example, setVariable(85, Boolean.TRUE)
        // stores mSelected and returns true, while an unknown id returns false and changes
        // nothing. A value of the wrong type for a matched id throws ClassCastException.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperVO2) variable);
        }
        else if (85 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperVO2 Vo) {
        // Each setter only stores its value. None sets a dirty bit or requests a rebind.
        this.mVo = Vo;
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings returns false until invalidateAll runs
            // again. No view is updated here.
            mDirtyFlags = 0;
        }
    }

}
