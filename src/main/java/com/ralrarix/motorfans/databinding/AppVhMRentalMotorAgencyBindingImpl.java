/*
 * Fills the agency row: the data's title and minimum price go into two text views, and two
 * clickable sections pass taps to the interaction handler together with that data. Each setter
 * records what changed in a bit mask (0x2 handler, 0x4 data, 0x8 full refresh) and requests a
 * rebind. executeBindings later reads and clears the mask under a lock and updates only the
 * affected views. The click listeners are installed only on a full refresh, and they read the
 * handler and data fields at tap time, so later setter calls need no reinstall.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMRentalMotorAgencyBindingImpl extends AppVhMRentalMotorAgencyBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only flowTag needs a lookup by id, and it lands in slot 1 of the six-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.flowTag, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMRentalMotorAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects six views into slots 0 to 5, in the fixed order
        // that the private constructor casts against.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhMRentalMotorAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.AutoFlowLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Without it the listeners, which are gated on the 0x8 bit,
        // would never be installed, because setVo alone only sets 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x8 alone is enough because every
                // branch in executeBindings tests a mask that contains it.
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
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyVO2) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller learns the variable was
            // not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder without setting a flag or requesting a rebind, because no binding
        // expression here reads it.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is set, but no branch in executeBindings tests it. The tap handler reads the
            // new field directly, so a new handler takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings pass re-read the title and minimum price.
            mDirtyFlags |= 0x4L;
        }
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
            // Copies and clears the mask inside the lock. A setter that runs during the update
            // then sets its bit again for another pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyVO2 vo = mVo;
        java.lang.String voTitle = null;
        java.lang.String voMinPrice = null;

        // 0xc is 0x4 | 0x8. After setVo the mask is 0x4, and 0x4 & 0xc = 0x4, so the texts
        // refresh. After invalidateAll the mask is 0x8, which also passes.
        if ((dirtyFlags & 0xcL) != 0) {

                // When the data object is null, both strings stay null and the two text views are
                // set with null text.
                if (vo != null) {
                    // read vo.getTitle()
                    voTitle = vo.getTitle();
                    // read vo.getMinPrice()
                    voMinPrice = vo.getMinPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback1, null, null, null);
            // This branch runs only on a full refresh. After setVo alone, 0x4 & 0x8 = 0, so the
            // listeners installed earlier stay in place untouched.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voMinPrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyVO2 vo = mVo;
        // Both fields are copied into locals once. A tap that comes before either field is set is
        // ignored.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Source 1 is mCallback1 on mboundView4 and asks for the price detail. Source 2 is
        // mCallback2 on mboundView5 and asks for service info.
        switch(sourceId) {
            case 1: {
                itemInteract.clickPriceDetail(vo);
                break;
            }
            case 2: {
                itemInteract.clickServiceInfo(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
