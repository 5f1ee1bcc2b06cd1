/*
 * Binds a plate address row: a LinearLayout root holding one license view. setVariable routes four
 * ids to setters that store the vo, a BuryPointContext, the click handler and the holder. None of
 * these setters marks a dirty bit or asks for a rebind. executeBindings clears the flags and
 * updates no view, so the stored values are not applied by this binding's own pass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.PlateAddressItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.PlateAddressVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhPlateAddressBindingImpl extends AppVhPlateAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // license_view is slot 1 and is cast to MotorLicenseView in the constructor; slot 0 is the
        // LinearLayout root.
        sViewsWithIds.put(R.id.license_view, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AppVhPlateAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus license_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhPlateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit set anywhere here, and it marks a full rebind after
                // construction or invalidateAll.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in this order. An unknown id returns false, and a value of the wrong
        // type for a matched id throws ClassCastException. Example: id 9 with a BuryPointContext
        // calls setBp and returns true.
        if (126 == variableId) {
            setVo((PlateAddressVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((PlateAddressItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable PlateAddressVO2 Vo) {
        this.mVo = Vo;
    }
    public void setBp(@Nullable BuryPointContext Bp) {
        // The value is only stored, so replacing it after binding triggers no rebind.
        this.mBp = Bp;
    }
    public void setItemInteract(@Nullable PlateAddressItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }

    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read from the variables here, so the pass just clears pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
