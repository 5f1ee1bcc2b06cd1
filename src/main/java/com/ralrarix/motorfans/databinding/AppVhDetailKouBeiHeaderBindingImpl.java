/*
 * Fills the review-header row from a DetailKouBeiHeaderVO2: model text, price, purchase date,
 * purchase place, satisfied and not-satisfied text, plus the visibility of a LinearLayout and of
 * an excellence marker. The constructor captures eighteen views, clears their tags and calls
 * invalidateAll, which sets bit 0x8 and requests a rebind. setVo sets bit 0x4 and requests
 * another. executeBindings takes and clears the dirty bits under the lock, reads each getter of
 * the view object once into locals, and writes all eight views together whenever either bit is
 * set. setVh and setItemInteract only store their values and mark nothing dirty.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhDetailKouBeiHeaderBindingImpl extends AppVhDetailKouBeiHeaderBinding  {

    /**
     * There are no included layouts. The sparse array maps each view id to its slot in the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are views with ids and are handed to the superclass constructor. Slot 0 and
        // slots 10 to 17 are the views without ids that this class keeps privately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.active, 1);
        sViewsWithIds.put(R.id.appearance, 2);
        sViewsWithIds.put(R.id.comfort, 3);
        sViewsWithIds.put(R.id.control, 4);
        sViewsWithIds.put(R.id.flowTags, 5);
        sViewsWithIds.put(R.id.followComment, 6);
        sViewsWithIds.put(R.id.quality, 7);
        sViewsWithIds.put(R.id.score_bar, 8);
        sViewsWithIds.put(R.id.vh_score_bar_tv_score, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView10 to mboundView17 hold, in order: the model text, the LinearLayout whose
     * visibility follows getDisplayMotorInfo, price, date, place, satisfied text, not-satisfied
     * text and the excellence marker.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhDetailKouBeiHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index used below, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AppVhDetailKouBeiHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.motorfans.ui.widget.score.ScoreBarView) bindings[8]
            , (com.ralrarix.motorfans.view.CondensedTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view's tag is cleared. setRootTag then links the root to this binding so
        // the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them, so the all-ones starting value
                // becomes exactly 0x8, the full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than these three changes nothing and returns false.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder without setting a dirty bit or requesting a rebind, so no view changes
     * from this call alone.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    /**
     * Bit 0x4 marks the view object as changed. Together with the 0x8 bit from invalidateAll, the
     * mask 0xc in executeBindings covers both.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners registered on this binding are told that vo changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change reports false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setVo that arrives during the bind sets a
        // fresh bit, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVO2 vo = mVo;
        java.lang.String voMotorStyleInfo = null;
        boolean voDisplayMotorInfo = false;
        java.lang.CharSequence voPriceInfo = null;
        java.lang.String voBuyDateInfo = null;
        java.lang.String voBuyLocationInfo = null;
        java.lang.String voSatisfiedInfo = null;
        java.lang.String voNotSatisfiedInfo = null;
        boolean voIsExcellent = false;

        // Example: after the constructor, dirtyFlags is 0x8, and 0x8 & 0xc is 0x8, so the block
        // runs. After setVo alone it is 0x4, and 0x4 & 0xc is 0x4, so it also runs. With vo null
        // the locals keep their defaults: every text is null and both booleans are false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    voMotorStyleInfo = vo.getMotorStyleInfo();
                    voDisplayMotorInfo = vo.getDisplayMotorInfo();
                    voPriceInfo = vo.getPriceInfo();
                    voBuyDateInfo = vo.getBuyDateInfo();
                    voBuyLocationInfo = vo.getBuyLocationInfo();
                    voSatisfiedInfo = vo.getSatisfiedInfo();
                    voNotSatisfiedInfo = vo.getNotSatisfiedInfo();
                    voIsExcellent = vo.isExcellent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // All eight views are written in one pass from the locals. A view object whose getters
            // return null therefore sets null text on the matching views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voMotorStyleInfo);
            // price, date and city show together, only when all three are known
            this.mboundView11.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voDisplayMotorInfo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, voPriceInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, voBuyDateInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, voBuyLocationInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, voSatisfiedInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, voNotSatisfiedInfo);
            // The marker's visibility comes from isExcellent through the same converter used for
            // the LinearLayout.
            this.mboundView17.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsExcellent));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
