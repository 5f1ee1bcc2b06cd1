/*
 * Binds a used-year item row: when the year VO or the item interaction changes, it asks the
 * interaction for a title built from the VO's min and max and writes it into the mileage text
 * view. Setters store a variable, set its dirty bit and request a rebind; executeBindings takes
 * and clears the dirty bits under the lock and refreshes the text when bit 0x1, 0x2 or the
 * full-invalidate bit 0x8 is set. The seek bar is only looked up by id and receives no bound
 * value.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class MfUmVhUsedYearBindingImpl extends MfUmVhUsedYearBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the seek bar's id to slot 2 of the bindings array; slots 0 and 1 are the root
        // layout and the tagged text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motor_filter_popup_price_seek, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MfUmVhUsedYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MfUmVhUsedYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the tagged views once they have been mapped into the array.
        this.rootLayout.setTag(null);
        this.motorFilterPopupMileageTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills the text; this replaces
        // the all-ones initial flag value with 0x8.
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
        // Returns false for an id it does not handle so the caller can tell the variable was not
        // applied; a value of the wrong type fails the cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Stores the view holder only: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter running during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2 vo = mVo;
        java.lang.String itemInteractGetSelectedTitleVoMinVoMax = null;
        int voMax = 0;
        int voMin = 0;
        com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearItemInteract itemInteract = mItemInteract;

        // 0xb is 0x8 | 0x2 | 0x1; for example, after setItemInteract alone the flags are 0x2, 0x2
        // & 0xb is nonzero, and the title is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vo != null) {
                    // read vo.max
                    voMax = vo.getMax();
                    // read vo.min
                    voMin = vo.getMin();
                }
            // With a null vo, min and max stay 0 and getSelectedTitle(0, 0) is still called; with
            // a null itemInteract the text is set to null.
            if (itemInteract != null) {
                // read itemInteract.getSelectedTitle(vo.min, vo.max)
                itemInteractGetSelectedTitleVoMinVoMax = itemInteract.getSelectedTitle(voMin, voMax);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorFilterPopupMileageTv, itemInteractGetSelectedTitleVoMinVoMax);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
