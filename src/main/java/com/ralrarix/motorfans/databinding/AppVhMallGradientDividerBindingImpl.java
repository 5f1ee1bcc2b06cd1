/*
 * Implements the gradient divider binding for a layout whose only mapped view is the root. All
 * three setters just store their value without setting a dirty bit, so none of them triggers a
 * pass. invalidateAll still sets 0x8 and requests a rebind, but executeBindings only clears the
 * flags, so hasPendingBindings turns false once a pass runs.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallGradientDividerVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhMallGradientDividerBindingImpl extends AppVhMallGradientDividerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id table: the single slot is filled from the root's binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final View mboundView0;

    public AppVhMallGradientDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhMallGradientDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        // The binding tag served only to locate the root, so it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x8 and requests a pass, which will only clear them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids 125, 9 and 119 route to setVo, setBp and setVh; any other id returns false.
        if (125 == variableId) {
            setVo((MallGradientDividerVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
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
    public void setBp(@Nullable BuryPointContext Bp) {
        // All three setters only store their value, so a new vo, bp or vh does not change the
        // view.
        this.mBp = Bp;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable MallGradientDividerVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the observable field count passed to the parent is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
