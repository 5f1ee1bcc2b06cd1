/*
 * Binds one feed row to a FeedTextAndVideoChunkVO2 and sends its two clicks to the item interact.
 * The row shows text, a cover image, the author, counts, an original badge, a close view and a
 * duration. Setters record the value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, then refreshes the views whose mask matches: 0x2
 * is itemInteract, 0x4 is vo, 0x8 is bp and 0x10 is a full invalidate. The two listeners carry ids
 * 1 and 2, which pick the branch in _internalCallbackOnClick.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhFeedTextAndVideoChunkBindingImpl extends AppVhFeedTextAndVideoChunkBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Null because nothing is included and no view is located by id alone; all eight views carry
     * binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Receives the duration text; it is the only view this row has beyond the image row's seven.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Id 2, set on the close view mboundView6; mCallback1 with id 1 goes on the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhFeedTextAndVideoChunkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 bound views occupy indices 0 to 7, and index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppVhFeedTextAndVideoChunkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x10, which matches every mask, so the first
        // pass binds all views and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work left for executeBindings whenever any bit is set, 0x10 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((java.lang.Object) variable);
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
        // No dirty bit and no rebind, since mVh feeds no expression.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 matches none of the masks below, so views stay as they are; clicks pick up the
            // new handler because they read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable java.lang.Object Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Matches the 0x14 mask, refreshing texts, image, duration and visibilities on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Matches only the 0x18 mask: with flags 0x8 the pass re-registers the root click with
            // the new context and skips the content views.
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
        // Clearing under the same lock the setters use means a concurrent setter's bit survives
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkVO2 vo = (mVo instanceof com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkVO2) ? (com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkVO2) mVo : null;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        // Each stays at its default (null or false) when vo is null or not a
        // FeedTextAndVideoChunkVO2, and is bound that way.
        java.lang.CharSequence voText = null;
        java.lang.String voImg1 = null;
        java.lang.String voAuthorAuther = null;
        java.lang.CharSequence voCountsInfo = null;
        boolean voIsOriginal = false;
        boolean voShowAction = false;
        boolean voShowClose = false;
        java.lang.CharSequence voDuration = null;

        // Entered when vo changed (0x4) or everything was invalidated (0x10); bp-only flags of 0x8
        // skip it.
        if ((dirtyFlags & 0x14L) != 0) {
                if (vo != null) {
                    voText = vo.getText();
                    voImg1 = vo.getImg1();
                    com.ralrarix.motorfans.entity.base.AuthorEntity voAuthor = vo.getAuthor();
                    // A null author just leaves the author text null.
                    if (voAuthor != null) {
                        voAuthorAuther = voAuthor.auther;
                    }
                    voCountsInfo = vo.getCountsInfo();
                    voIsOriginal = vo.isOriginal();
                    voShowAction = vo.getShowAction();
                    voShowClose = vo.getShowClose();
                    // Read in the same guarded block, so a missing vo leaves the duration text
                    // null as well.
                    voDuration = vo.getDuration();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voText);
            // Passes the image string along with the 4 straight to ImageLoader.adapterLoadImg2.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView2, voImg1, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voAuthorAuther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voCountsInfo);
            // Author and counts views both follow showAction.
            this.mboundView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowAction));
            this.mboundView4.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowAction));
            this.mboundView5.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsOriginal));
            this.mboundView6.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowClose));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voDuration);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidate sets the close listener, and it is registered without a
            // tracking context.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The row's own click opens the detail, tracked in the row's context.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, bp, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkVO2 vo = (mVo instanceof com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkVO2) ? (com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkVO2) mVo : null;
        // Read at click time rather than bound, so the current handler and value are used.
        com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Id 1 is the root row and id 2 the close view; unmatched ids fall through silently.
        switch(sourceId) {
            case 1: {
                itemInteract.navigate2Detail(vo);
                break;
            }
            case 2: {
                // The clicked view goes along with the vo and its author, which may be null.
                itemInteract.onDislikeClicked(vo.getAuthor(), vo, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
