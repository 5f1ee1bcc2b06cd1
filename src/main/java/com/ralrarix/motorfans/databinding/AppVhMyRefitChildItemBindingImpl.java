/*
 * Concrete binding for app_vh_my_refit_child_item that only locates views, because the layout
 * binds no expressions. The setters store vh, itemInteract and vo without touching mDirtyFlags,
 * and executeBindings only clears the flag word. What callers get is the thirteen view references
 * handed to the parent constructor, plus the stored variables they read back through the getters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMyRefitChildItemBindingImpl extends AppVhMyRefitChildItemBinding  {

    /**
     * sViewsWithIds places the twelve views with ids at slots 1 to 12. The root has no entry and
     * takes slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInfoParent, 1);
        sViewsWithIds.put(R.id.selectIcon, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.permissionTv, 7);
        sViewsWithIds.put(R.id.moreIcon, 8);
        sViewsWithIds.put(R.id.startGame, 9);
        sViewsWithIds.put(R.id.editBtn, 10);
        sViewsWithIds.put(R.id.publishBtn, 11);
        sViewsWithIds.put(R.id.tvAuditReason, 12);
    }

    public AppVhMyRefitChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AppVhMyRefitChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes parentLayout; the other casts follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root is cleared, since every other view was located by id rather than by tag.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x8, the only bit this class uses; executeBindings never reads it beyond clearing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the next executeBindings.
     */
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
     * Accepts ids 59, 120 and 126 and returns false for any other id. A value of the wrong type
     * for an accepted id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.vh.MyRefitChildItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.vh.MyRefitChildItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, notification or rebind; getItemInteract returns it
     * immediately. setVh and setVo below behave the same way.
     */
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.vh.MyRefitChildItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.zennerel.emotofine.refit.vh.MyRefitChildItemVO2 Vo) {
        this.mVo = Vo;
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view depends on a variable, so a pass only resets the flags, after which
     * hasPendingBindings returns false.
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
