/*
 * Implements the mall un-shelves binding for a layout whose only bound view is the root
 * LinearLayout. The setters store their argument into the inherited field and do nothing more.
 * executeBindings only clears the dirty flag, so no variable value reaches any view. Construction
 * maps the root view, clears its tag and calls invalidateAll, which schedules a single rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMallUnShelvesBindingImpl extends AppVhMallUnShelvesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AppVhMallUnShelvesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array for the single root view at index 0; there are no
        // includes and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhMallUnShelvesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is only needed for mapBindings to find the view, so it is cleared once the view
        // is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The field starts as all ones, so a new instance
            // reports pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Picks a setter by variable id. An unknown id returns false so the caller knows the
        // variable was not taken. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.MallUnShelvesVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallUnShelvesVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so this only resets the flags, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; invalidateAll sets 0x8L, the variable setters set none
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
