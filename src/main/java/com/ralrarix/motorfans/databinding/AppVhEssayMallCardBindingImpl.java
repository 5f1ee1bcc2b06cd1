/*
 * Styles the mall card view once and routes its clicks to an EssayMallCardItemInteract. The
 * constructor builds a single OnClickListener with id 1 that calls back into
 * _internalCallbackOnClick. A full rebind draws the card's rounded shape and attaches that
 * listener through setClickedWithTrack2. The click path reads mVo, mVh and mItemInteract at click
 * time, so changing them through the setters needs no view update. Their dirty bits 0x1, 0x2 and
 * 0x4 are recorded, but executeBindings acts only on the full-rebind bit 0x8.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhEssayMallCardBindingImpl extends AppVhEssayMallCardBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built once in the constructor and reused on each full rebind, so reattaching it does not
     * create a new listener.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhEssayMallCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at index 0 and the EssayMallCardView at index 1, which
        // the constructor casts and hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhEssayMallCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.ralrarix.motorfans.modules.detail.view.EssayMallCardView) bindings[1]
            );
        this.rootFrame.setTag(null);
        this.viewCard.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first rebind, which attaches this listener to
        // the card.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, the only bit that executeBindings checks.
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
        // These ids route to the three setters; any other id returns false, and a wrong object
        // type fails at the cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter sets its own bit and requests a rebind, but only 0x8 makes executeBindings
        // do work. For example, setVo alone leaves the flags at 0x4, and 0x4 & 0x8 = 0, so that
        // pass just clears the flags.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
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
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock keeps bits set by a setter during
            // the pass for the next rebind.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Draws a rectangle with 6dp corners and the given solid fill onto the card; the six
            // trailing arguments are null.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.viewCard, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("@i1"), null, null, null, null, null, null);
            // Attaches mCallback1 as the card's click handler through the app's tracking helper,
            // with the three trailing arguments null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.viewCard, mCallback1, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied into locals once, so the null checks and the call see the same
        // references.
        com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardVO2 vo = mVo;
        com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardItemInteract itemInteract = mItemInteract;
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;
        boolean itemInteractJavaLangObjectNull = false;
        boolean vhJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            vhJavaLangObjectNull = (vh) != (null);
            if (vhJavaLangObjectNull) {
                // Runs only when both the interact and the holder are non-null; a null vo is still
                // passed through. getAdapterPosition yields RecyclerView.NO_POSITION (-1) when the
                // holder has no known position, and that value is passed on unchanged.
                itemInteract.onItemClick(vh.getAdapterPosition(), vo);
            }
        }
    }
    // dirty bits: 0x1 itemInteract, 0x2 vh, 0x4 vo, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
