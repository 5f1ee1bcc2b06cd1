/*
 * Binds the multiple-mileage filter row: it shows vo's selection tips string in the mileage text
 * view and does nothing else with its variables. setVo is the only setter that marks a dirty bit
 * (0x4), notifies and requests a rebind; setVh, setItemInteract and setBp store the value and
 * return. executeBindings takes and clears the bits under the lock and updates the text only when
 * the vo bit or the full-invalidate bit 0x10 is set. The seek bar is exposed through the base
 * class but is not touched here.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * No click callback is wired in this layout, so unlike the other row bindings this class does not
 * act as a click Listener.
 */
public class AppVhUsedMotorIndexMultipleMileageFilterBindingImpl extends AppVhUsedMotorIndexMultipleMileageFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the mileage text takes slot 1 and the seek bar slot 2.
        sViewsWithIds.put(R.id.motorFilterPopupMileageTv, 1);
        sViewsWithIds.put(R.id.motor_filter_popup_price_seek, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhUsedMotorIndexMultipleMileageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppVhUsedMotorIndexMultipleMileageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x14 mask, so the first pass sets the tips text even before
                // a vo arrives, writing null.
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
        // Unknown ids make the method return false; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored only: no dirty bit and no rebind, and executeBindings never reads mVh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterItemInteract ItemInteract) {
        // Stored only; nothing in this binding reads mItemInteract.
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is one half of the 0x14 mask tested by executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stored only, with no rebind; no click tracking is set up here.
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a setVo during this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2 vo = mVo;
        // vo.selectTipsStr
        java.lang.String voSelectTipsStr = null;

        // Example: after setVo, dirty is 0x4 and 0x4 & 0x14 is 0x4, so the text is refreshed; a
        // null vo leaves voSelectTipsStr null and the text is set to null.
        if ((dirtyFlags & 0x14L) != 0) {
                if (vo != null) {
                    // read vo.selectTipsStr
                    voSelectTipsStr = vo.getSelectTipsStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorFilterPopupMileageTv, voSelectTipsStr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x3L): vo
        flag 3 (0x4L): bp
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
