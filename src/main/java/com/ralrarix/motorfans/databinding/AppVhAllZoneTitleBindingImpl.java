/*
 * Binds the title row of the zone list to a click that calls toAllZone on the item-interact
 * handler. The root layout is the only mapped view and displays no vo data. As a result,
 * executeBindings attaches the click listener only when invalidateAll has set bit 0x8.
 * setItemInteract marks bit 0x2 and requests a rebind, while setVo and setVh only keep their
 * values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhAllZoneTitleBindingImpl extends AppVhAllZoneTitleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays null, since no view in this row is looked up by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhAllZoneTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the slot count: only the root layout, at index 0, is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhAllZoneTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing beyond the root is passed up, and 0 observed fields are declared.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the single bit the binding pass checks, so assigning it alone is enough
                // to attach the listener.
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
        // Ids 126, 59 and 120 go to their setters; unknown ids return false instead of failing.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2 Vo) {
        // Kept only: no view or click reads vo, so no bit is set and no rebind is requested.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 never matches the 0x8 test, so the requested pass redraws nothing. The tap
            // handler still sees the new value, because it reads mItemInteract when called.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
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
            // The flags are copied and zeroed together under the lock, so a setter that runs
            // meanwhile leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x8, and 0x8 & 0x8 = 0x8, so the first pass attaches
        // mCallback1 to the root layout.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleItemInteract itemInteract = mItemInteract;



        // Both the source id and the clicked view go unused, and with no handler the tap is
        // ignored.
        if (itemInteract != null) {

            itemInteract.toAllZone();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: itemInteract
        0x8L: set by invalidateAll
    flag mapping end*/
}
