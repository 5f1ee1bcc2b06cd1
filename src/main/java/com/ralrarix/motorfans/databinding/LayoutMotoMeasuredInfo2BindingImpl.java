/*
 * Concrete LayoutMotoMeasuredInfo2Binding for a tree with a FrameLayout root and a RecyclerView.
 * The constructor maps the tree into two slots, hands slot 1 to the base class as rvContent, and
 * keeps slot 0 as rootLayout. setVo and setVh only store values. mDirtyFlags ties invalidateAll,
 * hasPendingBindings and executeBindings together: the first sets it, the second tests it, and the
 * third clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutMotoMeasuredInfo2BindingImpl extends LayoutMotoMeasuredInfo2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 receives the view whose id is rvContent; slot 0 is the root.
        sViewsWithIds.put(R.id.rvContent, 1);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LayoutMotoMeasuredInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array from root, with sIncludes null since nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutMotoMeasuredInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits; this replaces them with 0x4 and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x4, so this returns true; after
            // executeBindings they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 125 and 119 select setVo and setVh; any other id leaves both fields alone and
        // returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo2VO) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo2VO Vo) {
        // Does not set a dirty bit or request a rebind, so hasPendingBindings is unaffected.
        this.mVo = Vo;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; neither mVo nor mVh is pushed into rvContent.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
