/*
 * Fills the rental motor description row by copying eight strings from the description data into
 * eight text views in slots 2 through 9. The RecyclerView in slot 1 is handed to the base class,
 * and no binding here touches it. Only setVo and invalidateAll mark the dirty mask (0x4 and 0x8).
 * The handler and view holder setters only store their fields, since no binding reads them and the
 * layout has no click callbacks. executeBindings reads and clears the mask, then refreshes all
 * eight texts when either bit is present.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMRentalMotorDescBindingImpl extends AppVhMRentalMotorDescBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is the only view looked up by id, and it goes into slot 1 of the
        // ten-slot array.
        sViewsWithIds.put(R.id.vh_used_motor_detail_img, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMRentalMotorDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects ten views into slots 0 to 9. Slot 0 is the FrameLayout root, slot 1 the
        // RecyclerView, and the rest are text views, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVhMRentalMotorDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root to this binding. The invalidateAll call that follows schedules the first
        // bind, so the texts are set even before setVo is called.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh because the only branch in
                // executeBindings tests 0xc, which contains it.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescVO2) variable);
        }
        else {
            // Ids this layout does not declare are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: no flag, notification or rebind, since nothing in this row reads
        // it.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescItemInteract ItemInteract) {
        // Unlike the agency row, this setter marks no flag and requests no rebind, because no text
        // or listener depends on the handler.
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read all eight strings.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged lets observers of vo react. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.vo);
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
            // Taking and clearing the mask under the lock keeps a concurrent setVo from losing its
            // change. It sets 0x4 again after the copy, so another pass follows.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescVO2 vo = mVo;
        // The locals hold, in slot order 2 to 9, the results of getStrDesc, getCityStr,
        // getStrViewCnt, strGoodType, strCarAge, strCc, strLicenseNumber and strHintInfo.
        java.lang.String voText2 = null;
        java.lang.String voText3 = null;
        java.lang.String voText4 = null;
        java.lang.String voText5 = null;
        java.lang.String voText6 = null;
        java.lang.String voText7 = null;
        java.lang.String voText8 = null;
        java.lang.String voText9 = null;

        // 0xc = 0x4 | 0x8. A mask of 0x4 or 0x8 passes, while a mask of only 0x1 or 0x2 skips both
        // branches.
        if ((dirtyFlags & 0xcL) != 0) {
                // When vo is null, all eight strings stay null and every text view is set with
                // null text instead of keeping its old value.
                if (vo != null) {
                    // read vo.getStrDesc()
                    voText2 = vo.getStrDesc();
                    // read vo.getCityStr()
                    voText3 = vo.getCityStr();
                    // read vo.getStrViewCnt()
                    voText4 = vo.getStrViewCnt();
                    // read vo.strGoodType()
                    voText5 = vo.strGoodType();
                    // read vo.strCarAge()
                    voText6 = vo.strCarAge();
                    // read vo.strCc()
                    voText7 = vo.strCc();
                    // read vo.strLicenseNumber()
                    voText8 = vo.strLicenseNumber();
                    // read vo.strHintInfo()
                    voText9 = vo.strHintInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voText5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voText7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voText8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voText9);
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
