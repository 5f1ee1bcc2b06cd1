/*
 * Concrete binding for the keyboard space item, whose only mapped view is a Space in binding slot
 * 0. Variables arrive through setVariable, which routes ids 125, 59 and 119 to the typed setters,
 * or through those setters directly, and each setter only stores the reference. mDirtyFlags
 * records pending work. invalidateAll sets the full-rebind bit and schedules a rebind, and
 * executeBindings clears the mask and writes nothing to the Space.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVO2;

public class AppVhKeyboardSpaceBindingImpl extends AppVhKeyboardSpaceBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no include table and no id lookup table for
        // this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final Space spaceView;

    public AppVhKeyboardSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of one slot, which the three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhKeyboardSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.spaceView = (Space) bindings[0];
        this.spaceView.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // value with 0x8 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit.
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
        boolean variableSet = true;
        // Example: setVariable(59, interact) calls setItemInteract and returns true. Any id other
        // than 125, 59 or 119 returns false and stores nothing. An object of the wrong type for a
        // known id fails the cast with a ClassCastException.
        if (125 == variableId) {
            setVo((KeyboardSpaceVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((KeyboardSpaceItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable KeyboardSpaceVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable KeyboardSpaceItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, so hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // 0x8L requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
