/*
 * Binds one row that shows no data and only forwards a click on its text view to
 * InvalidZoneNameItemInteract.invalidOnclick. setItemInteract marks bit 0x2 and requests a rebind,
 * while the vo and the holder are only stored. executeBindings acts only on the full-pass bit 0x8
 * from invalidateAll, attaching the click listener once. The handler looks up mItemInteract at
 * click time, so a later setItemInteract takes effect without rewiring.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.list.InvalidZoneNameItemInteract;
import com.ralrarix.motorfans.modules.zone.list.InvalidZoneNameVO2;

public class AppVhInvalidZoneNameBindingImpl extends AppVhInvalidZoneNameBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    /**
     * Pending-change bits: 0x2 for the item interact and 0x8 for a full pass. The value starts at
     * -1 until invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;

    public AppVhInvalidZoneNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout at index 0 and the clickable text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppVhInvalidZoneNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        // Ids 126, 59 and 120 route to setVo, setItemInteract and setVh. Unknown ids return false.
        if (126 == variableId) {
            setVo((InvalidZoneNameVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((InvalidZoneNameItemInteract) variable);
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
    public void setVo(@Nullable InvalidZoneNameVO2 Vo) {
        // No dirty bit is set, since no view here is filled from the vo.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable InvalidZoneNameItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        // Bit 0x2 requests a rebind, but executeBindings tests only 0x8, so the rebind changes no
        // view.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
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
            mDirtyFlags = 0;
        }

        // After invalidateAll the flags are 8, and 8 & 8 = 8 attaches the listener. Later passes
        // triggered only by bit 0x2 skip this step.
        if ((dirtyFlags & 0x8L) != 0) {
            // click event binding to this.mboundView1
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback0, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.zone.list.InvalidZoneNameItemInteract invalidZoneNameItemInteract = mItemInteract;


        // With no item interact set, a click is silently dropped.
        if (invalidZoneNameItemInteract != null) {
            invalidZoneNameItemInteract.invalidOnclick();
        }
    }
}
