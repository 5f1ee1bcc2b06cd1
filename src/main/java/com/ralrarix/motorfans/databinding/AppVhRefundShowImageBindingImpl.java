/*
 * Shows one refund image and forwards taps on it. setVo, setItemInteract and setVh each set their
 * own dirty bit (0x1, 0x4, 0x8) and request a rebind, while invalidateAll sets 0x10.
 * executeBindings loads the vo's imageUrl when 0x1 or 0x10 is present and attaches the click
 * listener only on the 0x10 pass. A tap travels through mCallback1 into _internalCallbackOnClick.
 * That method reads the current vo, handler and view holder, and calls onItemClick with the
 * adapter position only when both the handler and the holder are non-null.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the listener interface lets the OnClickListener wrapper route taps back to
 * _internalCallbackOnClick along with its source id.
 */
public class AppVhRefundShowImageBindingImpl extends AppVhRefundShowImageBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhRefundShowImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the square root layout and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhRefundShowImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first pass, which attaches the listener, never
        // sees it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: it is part of mask 0x11 for the image and is the
                // only bit that attaches the listener.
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

    /**
     * 125 goes to setVo, 9 to setBp, 59 to setItemInteract and 119 to setVh; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageItemInteract) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x4 falls outside both masks 0x11 and 0x10, so the pass it schedules changes no
            // view; the handler only matters when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Like 0x4, the bit 0x8 redraws nothing; the holder is read on each tap for its
            // adapter position.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stored only; the click tracking call gets null arguments rather than this value.
        this.mBp = Bp;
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
            // Copying and clearing under the lock keeps a setter that runs during binding from
            // having its bit wiped.
            mDirtyFlags = 0;
        }
        java.lang.String vo_imageUrl = null;
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVO2 vo = mVo;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null vo the url stays null and is still passed to the loader.
                if (vo != null) {
                    // read vo.imageUrl
                    vo_imageUrl = vo.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView1, vo_imageUrl, (int) 6);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached once, on the full-refresh pass. Because the callback reads the fields at
            // tap time, later setVo or setVh calls need no reattachment.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
        }
    }
    /**
     * sourceId is not checked: mCallback1, with id 1, is the only callback built here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        // vh
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;



        // If the handler or the view holder is null, the tap is dropped. vo is passed through even
        // when it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            vhJavaLangObjectNull = (vh) != (null);
            if (vhJavaLangObjectNull) {




                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
                // current adapter position, and that value is passed on unchanged.
                itemInteract.onItemClick(vh.getAdapterPosition(), vo, callbackArg_0);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
