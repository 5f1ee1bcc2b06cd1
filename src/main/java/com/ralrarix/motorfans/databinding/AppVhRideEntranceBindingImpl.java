/*
 * Binds the ride entrance row: a root LinearLayout and nine child views found by id, with click
 * listeners on the root and on the two rank views. The listeners are attached only when the
 * full-rebind bit 0x8 is set. Each one forwards to _internalCallbackOnClick with its own source
 * id. That method reads the current itemInteract and vo and calls one of two handler methods on
 * itemInteract. Setting vo or itemInteract sets a dirty bit and requests a rebind, but
 * executeBindings acts only on bit 0x8, so these values matter only when a click reads them.
 * Synchronizing on this guards mDirtyFlags across the setters, invalidateAll and executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implements Listener so the three OnClickListener objects created in the constructor can call
 * back into this binding.
 */
public class AppVhRideEntranceBindingImpl extends AppVhRideEntranceBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts are used. The map gives each child found by id its slot in the
        // bindings array, slots 1 to 9, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGo, 1);
        sViewsWithIds.put(R.id.layoutGo, 2);
        sViewsWithIds.put(R.id.rideVhRanker1, 3);
        sViewsWithIds.put(R.id.rideVhRanker2, 4);
        sViewsWithIds.put(R.id.rideVhRanker3, 5);
        sViewsWithIds.put(R.id.tv_distance, 6);
        sViewsWithIds.put(R.id.tvNormal, 7);
        sViewsWithIds.put(R.id.vhRankInfo, 8);
        sViewsWithIds.put(R.id.vhRankNone, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public AppVhRideEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 slots: the root at 0 and the nine ids
        // from sViewsWithIds at 1 to 9, the same positions the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVhRideEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange never gets a field to report. Each
        // cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.ralrarix.motorfans.common.MotorGenderView) bindings[3]
            , (com.ralrarix.motorfans.common.MotorGenderView) bindings[4]
            , (com.ralrarix.motorfans.common.MotorGenderView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so bind(view) on the same root can find it again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. A pending vo bit (0x4) or itemInteract bit
                // (0x2) is replaced by 0x8, the only bit executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings. The field starts at
            // all ones and the constructor then sets it to 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than vh, itemInteract or vo, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.home.near.widget.RideEntranceItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.home.near.widget.RideEntranceVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: it sets no dirty bit and requests no rebind.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.home.near.widget.RideEntranceItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 marks itemInteract. executeBindings tests only 0x8, so this bit is cleared
            // without any view change, and the new handler is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.home.near.widget.RideEntranceVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks vo. It is also cleared by executeBindings without updating any view,
            // and clicks pass whatever vo is current at that moment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so there is never a change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter running during the pass then
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The entrance itself (its distance and go button) is the first board; the weekly
            // rank below, shown or empty, is the second.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vhRankInfo, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vhRankNone, mCallback3, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.home.near.widget.RideEntranceItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.home.near.widget.RideEntranceVO2 vo = mVo;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // sourceId is the id each OnClickListener was built with: 1 for the root view, 2 for
        // vhRankInfo and 3 for vhRankNone.
        switch(sourceId) {
            case 1: {
                itemInteract.onBoardClicked(vo, callbackArg_0);
                break;
            }
            case 2:
            case 3: {
                // The two rank views share one handler, so a click on either one calls
                // onBoardClicked2 with the same vo.
                itemInteract.onBoardClicked2(vo, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
