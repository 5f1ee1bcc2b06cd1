/*
 * Implements the measured info description binding: setting vo marks bit 0x1 and requests a
 * rebind, and executeBindings then copies vo.dataSource into tvDesc. vh is only stored. The flags
 * are read and cleared under the object lock, and no click handling or observed fields are
 * involved.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMotorMeasuredInfoDescFromBindingImpl extends AppVhMotorMeasuredInfoDescFromBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed, so mapBindings fills its single slot without any id or include
        // lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhMotorMeasuredInfoDescFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which becomes tvDesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhMotorMeasuredInfoDescFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes tvDesc even if no vo has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, which satisfies mask 0x5 in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only ids 125 and 119 are accepted; every other id returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotorMeasuredInfoDescFromVO2) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotorMeasuredInfoDescFromVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5, so the next pass rereads the data source.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No bit is set and no rebind is requested, so changing vh alone leaves tvDesc untouched.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any bit set by a
            // concurrent setVo for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voDataSource = null;
        com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotorMeasuredInfoDescFromVO2 vo = mVo;

        // Example: the first pass has dirtyFlags 0x4, and 0x4 & 0x5 is non-zero. With vo still
        // null, voDataSource stays null and tvDesc is set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vo != null) {
                    // read vo.dataSource
                    voDataSource = vo.getDataSource();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, voDataSource);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): vh
        flag 2 (0x4L): null
    flag mapping end*/
}
