/*
 * Concrete binding for app_vh_refund_bottom_tip that shows the vo's tip string in the layout's
 * single bound TextView. Setting vo ORs dirty bit 0x4 into the flags, notifies observers of BR.vo
 * and requests a rebind. executeBindings then copies and clears the flags and, when bit 0x4 or the
 * full-invalidate bit 0x8 is set, reads getTipStr from the vo and writes it into the TextView. The
 * vh and itemInteract setters only store their values and set no bits.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRefundBottomTipBindingImpl extends AppVhRefundBottomTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped. mapBindings finds the bound TextView through its binding tag, with
        // the root in slot 0 and the TextView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhRefundBottomTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the tip TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppVhRefundBottomTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the lookup tag on the TextView as well, since it is resolved now.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the initial all-ones value so the first pass reads the tip whatever
                // vo is at that time.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a wrong value type throws at the cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundBottomTipItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundBottomTipVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the value only; no bit is set and no rebind is requested.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundBottomTipItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundBottomTipVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // OR keeps any other pending bit, for example 0x8 from an invalidateAll whose pass has
            // not yet run.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that vo changed; the rebind requested next is what
        // refreshes the text.
        notifyPropertyChanged(BR.vo);
        // Schedules executeBindings rather than running it, so several setVo calls before the next
        // pass are rendered together.
        super.requestRebind();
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
            // Copies and clears the flags under the lock, so a setVo racing with this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundBottomTipVO2 vo = mVo;
        // vo.tipStr
        java.lang.String voTipStr = null;

        // 0xc is 0x4 (vo) plus 0x8 (full invalidate). After setVo alone the flags are 0x4, and 0x4
        // & 0xc = 0x4, so the tip is read; a pass with no bits set gives 0 and leaves the TextView
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null vo, voTipStr stays null and the TextView is given null text rather
                // than keeping the previous tip.
                if (vo != null) {
                    // read vo.tipStr
                    voTipStr = vo.getTipStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voTipStr);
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
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
