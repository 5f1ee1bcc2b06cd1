/*
 * Binds one row of the zone join-request list. It attaches click listeners to the approve, refuse
 * and zone-image views, and each click calls the matching itemInteract method with the current vo.
 * Only setItemInteract marks the binding dirty; setVh and setVo just store their values. No view
 * shows vo data, so the only work in executeBindings is attaching the listeners on a full rebind
 * (bit 0x8).
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUserZoneApplyJoinWidgetBindingImpl extends AppVhUserZoneApplyJoinWidgetBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are views found by id, in the order the superclass constructor expects
        // them.
        sViewsWithIds.put(R.id.applyRefused, 1);
        sViewsWithIds.put(R.id.applyRun, 2);
        sViewsWithIds.put(R.id.applyStatus, 3);
        sViewsWithIds.put(R.id.ivZone, 4);
        sViewsWithIds.put(R.id.zoneImager, 5);
        sViewsWithIds.put(R.id.zoneName, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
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

    public AppVhUserZoneApplyJoinWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhUserZoneApplyJoinWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps these views as public fields, including applyRun, applyRefused and
        // zoneImager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x8, so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full bit is the only one executeBindings checks.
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
        if (BR.itemInteract == variableId) {
            // The cast throws ClassCastException if the object is not a
            // UserZoneApplyJoinWidgetItemInteract.
            setItemInteract((com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneApplyJoinWidgetItemInteract) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneApplyJoinWidgetVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneApplyJoinWidgetItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is not 0x8, so this rebind attaches no listeners; the new object is used on
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the value: no dirty bit, no notification and no rebind, since nothing binds
        // to vh.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneApplyJoinWidgetVO2 Vo) {
        // Also only stores the value; a new vo takes effect on the next click, and no view is
        // redrawn.
        this.mVo = Vo;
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
            // The flags are taken and cleared under the lock, so changes made during binding wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The listeners are attached once, on a full rebind; they read vo and itemInteract at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // Callback ids 1, 2 and 3 go to applyRun, applyRefused and zoneImager, and select the
            // cases in _internalCallbackOnClick.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.applyRun, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.applyRefused, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.zoneImager, mCallback3, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneApplyJoinWidgetVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneApplyJoinWidgetItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Ids without a case do nothing; only 1 to 3 are ever created.
        switch(sourceId) {
            case 1: {
                itemInteract.kitemrun(vo);
                break;
            }
            case 2: {
                itemInteract.kitemrefuse(vo);
                break;
            }
            case 3: {
                itemInteract.logocheck(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
