/*
 * Fills the feed-info chunk row from a FeedInfoChunkVO2 and routes four clicks back to a
 * FeedInfoChunkItemInteract. The setters for itemInteract, vo and bp store the value, set bit 0x2,
 * 0x4 or 0x8, and request a rebind. executeBindings copies the counts text, the author name and
 * two visibilities when vo (0x4) or the full bit 0x10 is set. The ImageView, textEdit and
 * detailBtn receive listeners only on a full invalidation, and the root receives its listener on a
 * bp change or a full invalidation. Every click lands in _internalCallbackOnClick, which switches
 * on the callback id.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhFeedInfoChunkBindingImpl extends AppVhFeedInfoChunkBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // detail_btn through zoneName take slots 1 to 7, in the same order as the view arguments
        // the private constructor passes to the superclass.
        sViewsWithIds.put(R.id.detail_btn, 1);
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.textEdit, 3);
        sViewsWithIds.put(R.id.tvCountsInfo, 4);
        sViewsWithIds.put(R.id.tvExamining, 5);
        sViewsWithIds.put(R.id.tvPublishTiming, 6);
        sViewsWithIds.put(R.id.zoneName, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers

    public AppVhFeedInfoChunkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at 0, the seven id views at 1 to 7, and the three
        // expression-bound views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppVhFeedInfoChunkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Each callback carries an id that _internalCallbackOnClick switches on: 1 for the root, 2
        // for mboundView10, 3 for textEdit and 4 for detailBtn.
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask in executeBindings (0x14, 0x10 and 0x18), so a full
                // invalidation rebinds every view and listener.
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
        // An undeclared id returns false. An argument of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * vh is stored without a dirty bit or rebind, because no expression here reads it.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. The click handler reads mItemInteract directly
            // when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 triggers the text and visibility block, and requestRebind merges back-to-back
            // setter calls into one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // 0x8 re-runs only the root click setup, using the new bp as its tracking context.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.CharSequence voCountsInfo = null;
        java.lang.String voAuthorAuther = null;
        boolean voIsOriginal = false;
        boolean voShowClose = false;

        // With a null vo every default stands: the counts and author texts are null, and both
        // visibility flags are false.
        if ((dirtyFlags & 0x14L) != 0) {
                if (vo != null) {
                    voCountsInfo = vo.getCountsInfo();
                    com.ralrarix.motorfans.entity.base.AuthorEntity voAuthor = vo.getAuthor();
                    // A null author leaves the author text null instead of throwing. Example: a vo
                    // whose getAuthor() returns null still shows its counts text, but the author
                    // line is empty.
                    if (voAuthor != null) {
                        voAuthorAuther = voAuthor.auther;
                    }
                    voIsOriginal = vo.isOriginal();
                    voShowClose = vo.getShowClose();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountsInfo, voCountsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voAuthorAuther);
            this.mboundView9.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsOriginal));
            // This ImageView's visibility follows getShowClose, and the same view's click (id 2)
            // calls onDislikeClicked.
            this.mboundView10.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowClose));
        }
        // These three listeners pass a null tracking context and depend on no variable. No setter
        // sets 0x10, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView10, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.textEdit, mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.detailBtn, mCallback4, null, null, null);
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
        com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2 vo = mVo;
        // Both fields are read at click time, so a row that has been rebound acts on its newest
        // vo.
        com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // An id outside 1 to 4 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                itemInteract.navigate2Detail(vo);
                break;
            }
            case 2: {
                // callbackArg_0 is the clicked view, and it is passed along with the author and
                // the vo.
                itemInteract.onDislikeClicked(vo.getAuthor(), vo, callbackArg_0);
                break;
            }
            case 3: {
                // The edit and data-detail clicks pass vo.getBean() instead of the vo itself.
                itemInteract.onEditClick(vo.getBean());
                break;
            }
            case 4: {
                itemInteract.onDataDetail(vo.getBean());
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
