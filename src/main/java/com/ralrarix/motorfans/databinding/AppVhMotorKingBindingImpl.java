/*
 * Fills the motor king row: it shows the value object's title and description in two text views
 * and sends clicks on the content container through a tracking helper to the item handler. The
 * setters for vo, vh, itemInteract and bp each OR in their own dirty bit (0x1, 0x2, 0x4, 0x8) and
 * request a rebind, while 0x10 marks a full invalidation set by the constructor. executeBindings
 * snapshots and clears the bits under the lock. It rebinds the text when vo changed or a full pass
 * is pending, and rewires the click when bp changed or a full pass is pending. As a result the
 * listener always carries the current bury-point context.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMotorKingBindingImpl extends AppVhMotorKingBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only vContentLL has an id and sits at slot 1; the root FrameLayout and the two text
        // views take slots 0, 2 and 3.
        sViewsWithIds.put(R.id.vContentLL, 1);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * One click listener with source id 1, routed back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMotorKingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhMotorKingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Starts with the full-invalidation bit, so the first pass fills the texts and wires the
        // click with whatever bp is set at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; 0x10 alone matches both the 0x11 and the 0x18
                // masks, so it forces every view update.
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
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.MotorKingVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((java.lang.Object) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.MotorKingVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x4 matches neither the 0x11 nor the 0x18 mask, so a new handler causes no view
            // work; the click callback picks it up at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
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
        // The bits are copied and zeroed under the lock, so setters that run during this pass set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.vovh.MotorKingVO2 vo = mVo;
        java.lang.String voTitle = null;
        java.lang.CharSequence voDesc = null;

        // Example: after setBp alone the flags are 0x8. 0x8 & 0x11 is zero, so the texts stay as
        // they are, while 0x8 & 0x18 is nonzero, so the click is rewired with the new context. A
        // null vo clears both texts.
        if ((dirtyFlags & 0x11L) != 0) {
                if (vo != null) {
                    voTitle = vo.getTitle();
                    voDesc = vo.getDesc();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voDesc);
        }
        // The tap is tracked through the holder's bury-point context, then handed on.
        if ((dirtyFlags & 0x18L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vContentLL, this.mCallback1, mBp, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                java.lang.Object itemInteract = mItemInteract;
                // A click is dropped when the handler is null or is not a MotorKingItemInteract,
                // or when no vo is set.
                if (itemInteract instanceof com.ralrarix.motorfans.cars.vovh.MotorKingItemInteract && mVo != null) {
                    ((com.ralrarix.motorfans.cars.vovh.MotorKingItemInteract) itemInteract).onKingItemClick(mVo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
