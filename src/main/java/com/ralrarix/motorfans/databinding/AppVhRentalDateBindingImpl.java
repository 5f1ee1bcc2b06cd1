/*
 * Drives the rental date cell. The setters for itemInteract, vh and vo each store the value, set
 * one bit in mDirtyFlags and request a rebind. executeBindings later reads every display value
 * from vo and pushes them through binding adapters to six views, and a full rebind also attaches
 * mCallback7 to layoutRoot. A click reaches _internalCallbackOnClick, which reads the current
 * itemInteract, vh and vo and reports the holder's adapter position with the row data. mDirtyFlags
 * is state shared by the setters, invalidateAll and executeBindings, and it is guarded by
 * synchronizing on the binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhRentalDateBindingImpl extends AppVhRentalDateBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.view.View mboundView2;
    /**
     * Like mboundView2, an unnamed bound view; mboundView2 gets the left background colour and
     * this one the right.
     */
    @NonNull
    public final android.view.View mboundView3;
    /**
     * Built once with id 1, which the click handler receives as sourceId but does not inspect.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public AppVhRentalDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 7 bound views; every index from 0 to 6 is read below, so the count must match
        // the views the layout binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhRentalDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: [3] card, [0] root, [4] day, [6] festival, [5] price or state; the unnamed
        // views sit at [1] and [2].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutCard.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView2 = (android.view.View) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[2];
        this.mboundView3.setTag(null);
        this.tvDay.setTag(null);
        this.tvFestival.setTag(null);
        this.tvPriceOrState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The all-ones value from the field initializer is replaced by the full-rebind bit 0x8,
        // which falls in both masks, so the first pass runs every block.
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
        // Ids match those each setter reports through notifyPropertyChanged; an unmatched id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is outside both masks used in executeBindings (0xc and 0x8), so the pass it
            // triggers updates no view; clicks read mItemInteract directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2 Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x2 is likewise outside both masks, because the holder is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask: flags 0x4 give 0x4 & 0xc = 0x4, so all text, colours
            // and backgrounds are reapplied, while 0x4 & 0x8 = 0 leaves the listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that bits set by a concurrent setter wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer voLeftBackGroundColorRes = null;
        com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateVO2 vo = mVo;
        java.lang.Integer voCardBackGroundDrawableRes = null;
        java.lang.String voShowTip = null;
        java.lang.String voFestival = null;
        int voShowDayColorRes = 0;
        int voShowTipColorRes = 0;
        java.lang.String voShowDay = null;
        java.lang.Integer voDateTextBackgroundDrawableRes = null;
        java.lang.Integer voRightBackGroundColorRes = null;

        // If vo is null, every Integer resource stays null and both int colours stay 0, and the
        // adapters below still receive those values.
        if ((dirtyFlags & 0xcL) != 0) {



            if (vo != null) {
                // read vo.leftBackGroundColorRes
                voLeftBackGroundColorRes = vo.getLeftBackGroundColorRes();
                // read vo.cardBackGroundDrawableRes
                voCardBackGroundDrawableRes = vo.getCardBackGroundDrawableRes();
                // read vo.showTip
                voShowTip = vo.getShowTip();
                // read vo.festival
                voFestival = vo.getFestival();
                // read vo.showDayColorRes
                voShowDayColorRes = vo.getShowDayColorRes();
                // read vo.showTipColorRes
                voShowTipColorRes = vo.getShowTipColorRes();
                // read vo.showDay
                voShowDay = vo.getShowDay();
                // read vo.dateTextBackgroundDrawableRes
                voDateTextBackgroundDrawableRes = vo.getDateTextBackgroundDrawableRes();
                // read vo.rightBackGroundColorRes
                voRightBackGroundColorRes = vo.getRightBackGroundColorRes();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.backgroundRes(this.layoutCard, voCardBackGroundDrawableRes);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.backgroundColorRes(this.mboundView2, voLeftBackGroundColorRes);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.backgroundColorRes(this.mboundView3, voRightBackGroundColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, voShowDay);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.backgroundRes(this.tvDay, voDateTextBackgroundDrawableRes);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.tvDay, voShowDayColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFestival, voFestival);
            // The festival text uses the same colour value as the day text, voShowDayColorRes.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.tvFestival, voShowDayColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOrState, voShowTip);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.tvPriceOrState, voShowTipColorRes);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind; the listener object never changes, so data updates
            // do not need to attach it again.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.layoutRoot, mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2 vh = mVh;
        // vh != null
        boolean vhJavaLangObjectNull = false;



        // Only itemInteract and vh are checked; vo is passed exactly as read and may be null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        if (itemInteractJavaLangObjectNull) {
            if (vhJavaLangObjectNull) {


                // The position comes from vh when the click happens, not from a value captured
                // during binding.
                itemInteract.onItemClick(vh.getAdapterPosition(), vo);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
