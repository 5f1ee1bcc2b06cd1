/*
 * Concrete binding for the driving-school row. It maps the root FrameLayout and eight id-bearing
 * views, stores itemInteract, vo and vh, and turns clicks on the root into onItemClick(vo). Each
 * setter sets its own dirty bit (0x1, 0x2, 0x4), notifies property listeners and requests a
 * rebind, while invalidateAll sets 0x8. executeBindings attaches the click listener only on that
 * 0x8 bit. The click handler reads the variables at click time, so later setter calls take effect
 * without re-attaching anything.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhDrivingSchoolMainItemBindingImpl extends AppVhDrivingSchoolMainItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 in the order the abstract constructor expects; slot 0 is the root.
        sViewsWithIds.put(R.id.vAgencyLocationTV, 1);
        sViewsWithIds.put(R.id.vImgContainerLL, 2);
        sViewsWithIds.put(R.id.vLocationTV, 3);
        sViewsWithIds.put(R.id.vNotVipTV, 4);
        sViewsWithIds.put(R.id.vPriceRV, 5);
        sViewsWithIds.put(R.id.vShopIV, 6);
        sViewsWithIds.put(R.id.vShopNameTV, 7);
        sViewsWithIds.put(R.id.vTagRV, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused across passes; clicks reach
     * _internalCallbackOnClick through it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhDrivingSchoolMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppVhDrivingSchoolMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above itemInteract (0x1), vo (0x2) and vh (0x4), marking everything as
                // changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong class fails the cast.
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        // Sets bit 0x1 and notifies listeners. executeBindings tests only 0x8, so this alone
        // updates no view; the click handler simply sees the new value next time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2, which the click handler does not need either: it reads mVo directly when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4; no binding expression reads vh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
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
            // Takes and zeroes the flags in one locked step, so a bit set after the copy waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // texts, logo, tags and prices are the holder's
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the 0x8 bit attaches the listener. The first pass sees 0x8 and sets mCallback1;
            // a later setVo leaves 0x2, and 0x2 & 0x8 = 0, so the listener already on the root
            // stays.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields when the click fires rather than at bind time, so the latest setter
        // values are used. sourceId is not checked because mCallback1 is the only callback this
        // binding creates.
        com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVO2 vo = mVo;
        // If either is null the click is dropped, for example when the row is tapped before setVo
        // has run.
        if (itemInteract != null && vo != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
