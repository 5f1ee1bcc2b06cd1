/*
 * Binds one popular-motor-model row. A VO supplies a brand logo and a brand name, which go into an
 * ImageView and a TextView, and a second TextView forwards taps to the item-interact handler.
 * State lives in a long of dirty bits: each setter ORs in its bit and requests a rebind,
 * invalidateAll resets the bits to 0x8, and executeBindings snapshots and clears them under the
 * lock. It then updates only the views whose bits are set. The click listener is created once in
 * the constructor and reads the current fields at tap time, so later setter calls need no
 * rewiring.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhSrPopularMotorModelBindingImpl extends AppVhSrPopularMotorModelBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView has an id entry, which puts it in slot 1; the root and the other
        // three views fill slots 0, 2, 3 and 4.
        sViewsWithIds.put(R.id.vh_sr_popular_motor_rv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhSrPopularMotorModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, the RecyclerView at 1, the image at 2 and the
        // two text views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhSrPopularMotorModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once the view has been found, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first pass attaches the listener
        // and binds the logo and name views even while mVo is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because executeBindings tests mask 0xc, which contains 0x8,
                // so every view block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the vh and itemInteract bits that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.widget.SrPopularMotorModelItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.search.widget.SrPopularMotorModelVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new holder alone triggers a pass that
            // touches no view; the click handler reads mVh directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.widget.SrPopularMotorModelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.search.widget.SrPopularMotorModelVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass reloads the logo and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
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
            // Snapshotting and clearing under the lock means a setter that runs during the pass
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.search.widget.SrPopularMotorModelVO2 vo = mVo;
        java.lang.String voBrandLogo = null;
        java.lang.String voBrandName = null;

        // Example: after only setVo the flags are 0x4. Since 0x4 & 0xc is nonzero, the logo and
        // name are read; since 0x4 & 0x8 is zero, the listener is not set again. A null vo leaves
        // both strings null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.brandLogo(), vo.brandName()
                    voBrandLogo = vo.brandLogo();
                    voBrandName = vo.brandName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only after a full invalidate; the same listener stays attached across later VO
            // changes.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView2, voBrandLogo, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voBrandName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.search.widget.SrPopularMotorModelVO2 vo = mVo;
        com.ralrarix.motorfans.search.widget.SrPopularMotorModelItemInteract itemInteract = mItemInteract;
        // A tap before data or without an interact does nothing.
        if (itemInteract != null && vo != null) {
            // A missing holder sends position -1 instead of throwing.
            itemInteract.requestMoreMotor(vh != null ? vh.getAdapterPosition() : -1, vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
