/*
 * Binds a feed author row: the author's name, and an avatar view with certifications, come from
 * the value object, and three click targets are wired to the interaction. Setting bp, vo or
 * itemInteract ORs a bit into mDirtyFlags (0x1, 0x2, 0x8), fires a property change and requests a
 * rebind; invalidateAll sets 0x10. executeBindings tests masks against those bits so each change
 * refreshes only the views that depend on it. Taps on the row use callback 1, taps on the avatar
 * view or the name use callback 2, and both end in _internalCallbackOnClick, which dispatches on
 * that id.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhFeedAuthorChunkBindingImpl extends AppVhFeedAuthorChunkBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_stub, 1);
        sViewsWithIds.put(R.id.feedAuthorName, 2);
        sViewsWithIds.put(R.id.headIcon, 3);
        sViewsWithIds.put(R.id.name_icon, 4);
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.redNameIcon, 6);
        sViewsWithIds.put(R.id.tag, 7);
        // Slots 1 to 8 follow the order of the parent constructor's view parameters; slot 0 is the
        // root FrameLayout.
        sViewsWithIds.put(R.id.vAuthorView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 is shared by the avatar view and the name text, so both reach navigate2AuthorBio.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhFeedAuthorChunkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppVhFeedAuthorChunkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first bind can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; each mask in executeBindings includes it, so the
                // first bind runs every block.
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
        if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // 0x1 falls only in mask 0x11, so a new bp re-installs the row click with the new tracking
        // context and leaves the author views alone.
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2 Vo) {
        // Example: from flags 0, setVo gives 0x2; 0x2 & 0x12 is nonzero so name and avatar rebind,
        // while 0x2 & 0x10 and 0x2 & 0x11 are both 0, so no listener is re-set.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Unlike the other setters, sets no bit, fires no property change and requests no rebind.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract ItemInteract) {
        // Bit 0x8 is in none of the masks, so the rebind requested here changes no view; the new
        // interaction still applies because the click handler reads mItemInteract on each tap.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so every change notice is unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set by a setter during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2 vo = mVo;
        // Copied to locals so the whole pass uses one vo and one bp even if a setter runs
        // meanwhile.
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.String voAuthorAuther = null;
        java.lang.String voAuthorAutherimg = null;
        java.util.List<com.ralrarix.motorfans.entity.base.AuthorCertifyEntity> voAuthorCertifyList = null;

        if ((dirtyFlags & 0x12L) != 0) {
                // A null vo or null author leaves all three values null, and those nulls are still
                // passed to setText and displayAuthorInfo.
                if (vo != null) {
                    // read vo.getAuthor()
                    com.ralrarix.motorfans.entity.base.AuthorEntity voAuthor = vo.getAuthor();
                    if (voAuthor != null) {
                        voAuthorAuther = voAuthor.auther;
                        voAuthorAutherimg = voAuthor.autherimg;
                        voAuthorCertifyList = voAuthor.certifyList;
                    }
                }
        }
        // Same mask as the read block: runs only when vo changed or on a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedAuthorName, voAuthorAuther);
            com.ralrarix.motorfans.modules.global.binding.ViewBindingKt.displayAuthorInfo(this.vAuthorView, voAuthorAutherimg, voAuthorCertifyList);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These listeners depend on no variable, so they are set only on a full rebind and
            // carry no tracking context.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vAuthorView, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.feedAuthorName, mCallback2, null, null, null);
        }
        // Mask 0x11 reruns this on a bp change as well as a full rebind, because the row listener
        // is installed together with bp.
        if ((dirtyFlags & 0x11L) != 0) {
            // The row's own click opens the detail, tracked in the row's context.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, bp, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2 vo = mVo;
        // Both fields are copied before the check, so the dispatched call gets exactly the values
        // that passed it.
        com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Ids 1 and 2 match those given to mCallback1 and mCallback2 in the constructor; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                itemInteract.navigate2Detail(vo);
                break;
            }
            case 2: {
                // vo.getAuthor() is passed as returned, so it may be null even though vo is not.
                itemInteract.navigate2AuthorBio(vo.getAuthor(), vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
