/*
 * Binds an "add" row: the image view mboundView1 gets a tracked click handler, and a tap passes vo
 * to itemInteract.onAddClicked. The dirty bits are 0x1 vo, 0x2 bp, 0x4 itemInteract and 0x10 full
 * refresh, while setVh only stores its value. executeBindings reinstalls the click handler
 * whenever bp or a full refresh is pending (mask 0x12), so the tracking context always matches the
 * latest bp.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhAddZoneManagerBindingImpl extends AppVhAddZoneManagerBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhAddZoneManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views, root RelativeLayout at index 0 and ImageView at index 1, and
        // the parent takes neither.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhAddZoneManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of mask 0x12, so the first pass
                // installs the click handler.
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
        // Ids 126, 9, 59 and 120 map to vo, bp, itemInteract and vh; other ids return false.
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.manage.manager.widget.AddZoneManagerVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.manage.manager.widget.AddZoneManagerItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.manage.manager.widget.AddZoneManagerVO2 Vo) {
        // Bit 0x1 is not in mask 0x12, so a new vo only schedules a pass; taps read mVo at click
        // time.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Bit 0x2 matches mask 0x12 (0x2 & 0x12 = 0x2), so a new bp reinstalls the click handler
        // with that context.
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.manage.manager.widget.AddZoneManagerItemInteract ItemInteract) {
        // Bit 0x4 is outside mask 0x12; the handler is read only when the image is tapped.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without a dirty bit, and the click path here does not read vh.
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
        // bp is read after the flags are taken and may be null, in which case null is passed on as
        // the tracking context.
        osp.leobert.android.tracker.BuryPointContext bp = mBp;

        if ((dirtyFlags & 0x12L) != 0) {

            // The click is attached to the image view, not the root, so only taps on the image
            // reach onAddClicked.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, this.mCallback2, bp, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.zone.manage.manager.widget.AddZoneManagerVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.zone.manage.manager.widget.AddZoneManagerItemInteract itemInteract = mItemInteract;



        // Taps are ignored while itemInteract is null; vo is passed even when null.
        if (itemInteract != null) {



            itemInteract.onAddClicked(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
