/*
 * Binds the click handling of a single-image moment row: a tap on the image view goes to
 * onImageClicked and a tap on the root FrameLayout goes to onWhiteSpaceClicked, both tracked with
 * the current BuryPointContext. mDirtyFlags, guarded by synchronized(this), gets 0x8 from setBp
 * and 0x10 from invalidateAll. executeBindings copies and clears these bits and re-attaches both
 * listeners when they meet 0x18. vo, itemInteract and vh are only stored, because the callback
 * reads vo and itemInteract at tap time and no view is drawn from them.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhFeedDmomentImage1BindingImpl extends AppVhFeedDmomentImage1Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id, in slot 1; the root in slot 0 is found by its tag.
        sViewsWithIds.put(R.id.iwgtView, 1);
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
    // Inverse Binding Event Handlers

    public AppVhFeedDmomentImage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A two-slot array: 0 the root FrameLayout, 1 iwgtView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppVhFeedDmomentImage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // 1 marks the image listener and 2 the root listener; the callback switches on these
        // numbers.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards every other pending bit and leaves only 0x10, which the 0x18
                // mask in executeBindings includes.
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
        // Returns false for ids this layout does not declare; a wrongly typed value for a known id
        // fails at its cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2 Vo) {
        // Only stored: no view shows vo, so no rebind is needed and the next tap sees the new
        // value.
        this.mVo = Vo;
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // 0x8 lies inside the 0x18 mask, so the next pass re-attaches both listeners with the
            // new context.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means bits set during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        osp.leobert.android.tracker.BuryPointContext bp = mBp;

        // Runs only for a tracking-context change or a full refresh; otherwise the listeners
        // already attached stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            // Each image opens the preview at its own index; a tap beside the images is the
            // chunk's white space.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView, mCallback1, bp, null, null);
            // A separate listener on the root lets sourceId distinguish a tap on the root from a
            // tap on the image.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback2, bp, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract itemInteract = mItemInteract;
        // One read of each field, so the null check and the dispatch agree.
        com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2 vo = mVo;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Only ids 1 and 2 are handled; any other id leaves the tap without effect.
        switch(sourceId) {
            case 1: {
                // The constant index 0 is sent together with the vo and the tapped view.
                itemInteract.onImageClicked(0, vo, callbackArg_0);
                break;
            }
            case 2: {
                // A root tap passes only the vo, not the view.
                itemInteract.onWhiteSpaceClicked(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
