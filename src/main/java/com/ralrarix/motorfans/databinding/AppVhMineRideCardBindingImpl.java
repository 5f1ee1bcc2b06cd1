/*
 * Binds a ride card row: one text view shows the VO's total distance, and the card container gets
 * a click listener that calls startRide on the interaction object. Setting the VO or the
 * interaction sets its dirty bit and schedules a rebind. executeBindings updates the text when the
 * VO bit 0x1 or the full-rebind bit 0x8 is set, and attaches the click listener only on a full
 * rebind. The listener reads mItemInteract at click time, so a newer interaction object is used
 * without reattaching.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

/**
 * Implementing the listener interface lets the shared click callback route clicks back into
 * _internalCallbackOnClick with its source id.
 */
public class AppVhMineRideCardBindingImpl extends AppVhMineRideCardBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_ride_title goes into slot 2 by id, while slots 0 and 1 come from layout binding tags.
        sViewsWithIds.put(R.id.tv_ride_title, 2);
    }
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * A single listener instance, created once in the constructor and reused on every full rebind,
     * carries source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public AppVhMineRideCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMineRideCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlRideCard.setTag(null);
        setRootTag(root);
        // Created after setRootTag and before invalidateAll, so the listener already exists when
        // the first full bind attaches it.
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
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
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 is the VO bit; it is set under the lock before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings, so the pass it schedules changes no view.
            // The click path still uses the new value, because it reads the field when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored, with no bit and no rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear happens in one locked step, so bits set during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String voAllDistance = null;
        com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardVO2 vo = mVo;

        // 0x9 is 0x1 | 0x8. A null VO leaves the distance null, so the text view is given null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (vo != null) {
                    // read vo.allDistance
                    voAllDistance = vo.getAllDistance();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voAllDistance);
        }
        // Only the full-rebind bit attaches the listener, so this runs after construction or
        // invalidateAll and not on a plain VO change. The three trailing arguments are passed as
        // null.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rlRideCard, this.mCallback9, null, null, null);
        }
    }
    /**
     * sourceId is not checked because only one listener, id 1, exists. The interaction is copied
     * to a local first, so the null check and the startRide call act on the same reference; a
     * click with no interaction set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.startRide();
        }
    }
    // dirty flags: 0x1 vo, 0x2 itemInteract, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
