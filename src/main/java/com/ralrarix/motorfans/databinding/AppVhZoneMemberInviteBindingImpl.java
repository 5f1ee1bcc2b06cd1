/*
 * Concrete binding for the invite row, whose only mapped view is the root frame, used as a tracked
 * click target. Setting the tracking context or the handler marks a dirty bit. executeBindings
 * then reads the handler's invite-click point name and passes the frame, a click listener built
 * once, the context and that name to setClickedWithTrack2. A click comes back through
 * _internalCallbackOnClick, which reads the current vo and handler at click time. Because of this,
 * a new vo reaches the handler without any view being rebound.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Implementing Listener lets the click listener built in the constructor route clicks back into
 * this binding.
 */
public class AppVhZoneMemberInviteBindingImpl extends AppVhZoneMemberInviteBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so the root is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending-rebind bits, one per bound variable
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Created once in the constructor and reused on every bind, so rebinding does not build a new
     * listener. The 1 given to it comes back as sourceId on each click.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhZoneMemberInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 slot is needed: index 0 is the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhZoneMemberInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener already exists when the first executeBindings
        // passes it on.
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x10, which is inside the 0x16 test, so the first bind
                // sets up the click even before bp or the handler are set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including a vo bit that executeBindings will not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same ids as the other row bindings, checked in a different order: 125 vo, 9 bp, 59 item
        // interaction, 119 view holder. An unknown id returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is outside the 0x16 mask, so a vo change alone schedules a pass that rebinds
            // nothing. The click path reads mVo directly when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Bit 0x2: bp is passed to the click setup, so a new context must reach it. Example:
            // after the first bind the mask is 0, setBp makes it 0x2, and 0x2 & 0x16 is nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4: the handler supplies the point name used in the click setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the value only; neither executeBindings nor the click callback reads the view
        // holder.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock so bits set during this pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuryPointContext bp = mBp;
        com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteItemInteract itemInteract = mItemInteract;
        java.lang.String inviteClickedPoint = null;

        // 0x16 is 0x10 (invalidateAll), 0x2 (bp) and 0x4 (item interaction). bp and itemInteract
        // were copied into locals above so both the test and the call see the same values.
        if ((dirtyFlags & 0x16L) != 0) {



                // Without a handler the point name stays null, and it is still passed on below.
                if (itemInteract != null) {
                    // read itemInteract.P_ON_INVITE_CLICKED
                    inviteClickedPoint = itemInteract.getP_ON_INVITE_CLICKED();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes the same mCallback1 every time, together with bp and the point name, either
            // of which may be null, and null as the last argument.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootFrame, this.mCallback1, bp, inviteClickedPoint, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteVO2 vo = mVo;
        boolean itemInteractNotNull = false;
        com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteItemInteract itemInteract = mItemInteract;



        itemInteractNotNull = (itemInteract) != (null);
        // A click before a handler is set, or after it is set to null, does nothing. vo is passed
        // as it stands at click time and may be null.
        if (itemInteractNotNull) {




            itemInteract.onInviteClicked(vo);
        }
    }
}
