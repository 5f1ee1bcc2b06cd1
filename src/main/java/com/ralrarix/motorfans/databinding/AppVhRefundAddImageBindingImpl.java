/*
 * Binds the add-image cell, a single square root with no child ids, and turns a tap on it into an
 * onItemClick call carrying the holder's adapter position and the value object. The vo,
 * itemInteract and vh setters each set their own dirty bit, notify observers and schedule a
 * rebind, while setBp only stores its value. executeBindings attaches the click callback to the
 * root only when the 0x10 bit from invalidateAll is pending. The click handler reads the current
 * variables at tap time, so they can change after the listener is attached without it being
 * attached again.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhRefundAddImageBindingImpl extends AppVhRefundAddImageBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id views, so the only slot mapBindings fills is the root,
        // which is why the count passed below is 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout mboundView0;
    /**
     * Routes a click on the root back into _internalCallbackOnClick with source id 1; it is built
     * once per binding and reused.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public AppVhRefundAddImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhRefundAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a callback to attach.
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR wipes any pending setter bits, but executeBindings
                // only acts on 0x10, so nothing is lost.
                mDirtyFlags = 0x10L;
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
        // variable ids: 126 vo, 9 bp, 59 itemInteract, 120 vh
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 marks vo; executeBindings does not test it, so a new vo alone reattaches
            // nothing, and the click reads mVo at tap time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding get property id 126 before the rebind is requested.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Sets no dirty bit, sends no notification and requests no rebind, so assigning bp by
        // itself leaves the binding idle.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 marks itemInteract; like the other setter bits it is cleared by the next
            // pass without any view work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x8 marks vh; the click reads mVh when tapped, so swapping the holder needs no
            // rebind to take effect.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0x10 is set by invalidateAll: bind the click listener once
        if ((dirtyFlags & 0x10L) != 0) {
            // Example: right after construction the bits are 0x10, and setVo makes them 0x11; the
            // pass copies 0x11, and 0x11 & 0x10 is nonzero, so the callback is attached. A later
            // setVh alone gives 0x8, and 0x8 & 0x10 is 0, so nothing is redone.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback4, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read into locals once so a setter running during the click cannot swap a
        // value between the null check and the call.
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageVO2 vo = mVo;
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageItemInteract itemInteract = mItemInteract;
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;

        // Both the handler and the holder must be set, or the tap is dropped; vo may be null and
        // is passed on as is.
        if ((itemInteract != null) && (vh != null)) {
            com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageItemInteract itemInteractOnItemClickVoCallbackArgvhGetAdapterPosition0 = itemInteract;
            com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundAddImageVO2 vhAdapterPositionVoCallbackArg1 = vo;
            androidx.recyclerview.widget.RecyclerView.ViewHolder vhCallbackArgvh = vh;
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the holder
            // has no current position, and that value is passed to onItemClick unchanged.
            int vhAdapterPosition = vhCallbackArgvh.getAdapterPosition();
            itemInteractOnItemClickVoCallbackArgvhGetAdapterPosition0.onItemClick(vhAdapterPosition, vhAdapterPositionVoCallbackArg1);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
