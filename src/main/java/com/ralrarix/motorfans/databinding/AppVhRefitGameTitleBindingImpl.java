/*
 * Concrete binding for app_vh_refit_game_title: the constructor fills five slots from the inflated
 * tree, passes four of them to the base class, keeps the root ConstraintLayout as mboundView0 and
 * marks the binding dirty. The three setters only store their argument, and executeBindings only
 * resets the flags, so the bound variables do not reach the views through this class.
 * hasPendingBindings becomes false after the first executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhRefitGameTitleBindingImpl extends AppVhRefitGameTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dashLine, circleView, time and title take slots 1 to 4; slot 0, the root, has no id
        // entry.
        sViewsWithIds.put(R.id.dashLine, 1);
        sViewsWithIds.put(R.id.circleView, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    /**
     * All bits set at first, so the binding reports pending work before invalidateAll narrows this
     * to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppVhRefitGameTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhRefitGameTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: circleView comes from slot 2, dashLine from 1,
        // time from 3 and title from 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.ralrarix.motorfans.view.DashLineView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id in the map; its tag is cleared once the slots have been filled.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so that looking up the binding for this root
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwritten rather than ORed; executeBindings never tests this bit, so it only
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so callers can offer the variable to other bindings; a known
        // id with an object of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 126, 59 and 120 are the variable ids of vo, itemInteract and vh
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.game.RefitGameTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.game.RefitGameTitleItemInteract) variable);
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
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.game.RefitGameTitleItemInteract ItemInteract) {
        // Only stores the value: no dirty bit, notification or rebind, so nothing on screen
        // changes; setVh and setVo behave the same way.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.zennerel.emotofine.refit.game.RefitGameTitleVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so there is nothing to observe and this never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work done here, and it is what ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
