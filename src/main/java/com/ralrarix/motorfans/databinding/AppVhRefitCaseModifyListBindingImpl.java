/*
 * Concrete binding for the modify-list layout. It maps the inflated view tree into the parent's
 * view fields, keeps a word of dirty flags and routes generic setVariable calls to the typed
 * setters. The constructor reads the views through mapBindings, using the id table built in the
 * static block, then tags the root and marks the binding dirty so that a first rebind is
 * requested. The setters only store their argument, and executeBindings only clears the flags, so
 * none of the views is written from the variables here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhRefitCaseModifyListBindingImpl extends AppVhRefitCaseModifyListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left free for the layout
        // root, so ten ids need an array of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.leftView, 2);
        sViewsWithIds.put(R.id.bottomView, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rvParma, 6);
        sViewsWithIds.put(R.id.singleLayout, 7);
        sViewsWithIds.put(R.id.leftView1, 8);
        sViewsWithIds.put(R.id.key, 9);
        sViewsWithIds.put(R.id.value, 10);
    }

    public AppVhRefitCaseModifyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by the slots above, so the delegating
        // constructor can pick each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AppVhRefitCaseModifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example bottomView is
        // slot 3 and parentLayout, the root, is slot 0. The local field count of 0 means no
        // observable is watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // This runs after the field initializer has set mDirtyFlags to all ones. The root's own
        // tag is cleared, and the root is then tagged with this binding so the view can be mapped
        // back to it.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag state collapses to this single
                // nonzero value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id not listed, which tells the caller the variable is not part of
        // this layout. A value of the wrong type fails the cast with a ClassCastException, while
        // null passes through.
        if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.vh.RefitCaseModifyListItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.vh.RefitCaseModifyListVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.vh.RefitCaseModifyListItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.zennerel.emotofine.refit.vh.RefitCaseModifyListVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count was 0), so there is never a field change
        // to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
