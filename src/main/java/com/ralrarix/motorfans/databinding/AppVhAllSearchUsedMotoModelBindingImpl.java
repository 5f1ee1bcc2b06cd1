/*
 * Maps the views of the used-motorcycle model row but binds no data: every setter only stores its
 * argument, and executeBindings just clears the dirty flags. The RecyclerView is found by id and
 * handed to the superclass, and the root LinearLayout is kept as rootLayout; nothing in this
 * binding writes to either view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public class AppVhAllSearchUsedMotoModelBindingImpl extends AppVhAllSearchUsedMotoModelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tagged root fills slot 0, so the RecyclerView found by id goes in slot 1 and is
        // passed on from bindings[1].
        sViewsWithIds.put(R.id.vh_sr_popular_motor_rv, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AppVhAllSearchUsedMotoModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhAllSearchUsedMotoModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag set here makes hasPendingBindings report true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids are distinct, so the order does not matter; an unknown id returns false so the
        // caller knows the variable is not this layout's.
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchUsedMotoModelVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchUsedMotoModelItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // None of the four setters sets a dirty bit or requests a rebind, since no view in this
        // row depends on a variable.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchUsedMotoModelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchUsedMotoModelVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to write, the pass only clears pending state, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
