/*
 * Binds a video feed row from app_vh_feed_big_video_chunk, writing vo's video duration into
 * tvVideoDuration and nothing else. setVo is the only setter that marks a dirty bit and requests a
 * rebind; vh, itemInteract and bp are just kept in their fields. executeBindings takes and clears
 * mDirtyFlags and sets the duration text whenever bit 0x4 (vo) or 0x10 (full refresh) is present.
 * This class registers no click listeners.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhFeedBigVideoChunkBindingImpl extends AppVhFeedBigVideoChunkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of the six views is found by id and stored at its index, 1 to 6, ready for the
        // constructor's casts; the root takes index 0.
        sViewsWithIds.put(R.id.card_root, 1);
        sViewsWithIds.put(R.id.img_blur, 2);
        sViewsWithIds.put(R.id.img_start, 3);
        sViewsWithIds.put(R.id.img_video_cover, 4);
        sViewsWithIds.put(R.id.tv_video_duration, 5);
        sViewsWithIds.put(R.id.video_fl, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhFeedBigVideoChunkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhFeedBigVideoChunkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the layout; a view of another class at any of these ids makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside the 0x14 mask, so the next pass writes the duration text, which
                // is null while no vo is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits come only from setVo and invalidateAll, so a pending state means one of them
            // has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these four return false; a value of the wrong type throws
        // ClassCastException at its cast.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVO2) variable);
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
        // Kept without a dirty bit or rebind, since no binding here reads vh; setItemInteract and
        // setBp below behave the same way.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // For example, flags of 0x4 give 0x4 & 0x14 = 0x4, so the duration text is refreshed
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false is returned for any change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock keeps a setVo that arrives during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVO2 vo = mVo;
        java.lang.String voVideoDuration = null;

        // setText is called only inside this check, so the label is touched only when bit 0x4 or
        // 0x10 is set.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null vo leaves the duration null, and that null is still written to the view.
                if (vo != null) {
                    // read vo.getVideoDuration()
                    voVideoDuration = vo.getVideoDuration();
                }
            // the holder shows or hides the label by the video's type
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoDuration, voVideoDuration);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
