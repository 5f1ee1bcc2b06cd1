/*
 * Binds one entry of a feed moment action list. The whole frame is made clickable with a navigate
 * listener and a track listener, and clicks are routed to a FeedMomentActionRecycleItemInteract.
 * Setting vo or itemInteract only marks a dirty bit, and executeBindings acts only on the
 * full-pass bit 0x8 from invalidateAll. The listeners are therefore attached once, while each
 * click reads the current vo and handler at the moment it happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhFeedMomentActionItemBindingImpl extends AppVhFeedMomentActionItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvContent is found by id into slot 1, the root frame in slot 0 is found by its tag, and
        // mapBindings is given 2 slots in all.
        sViewsWithIds.put(R.id.tvContent, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout itemFrame;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener trackListener;
    @Nullable
    public final android.view.View.OnClickListener navigateListener;

    public AppVhFeedMomentActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhFeedMomentActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the lookup tag leaves the frame's tag free, and setRootTag then links the root
        // view to this binding.
        this.itemFrame.setTag(null);
        setRootTag(root);
        // listeners
        trackListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Source id 1 navigates and id 2 tracks, and these ids select the branches in
        // _internalCallbackOnClick.
        navigateListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so visible work follows only from
                // this call and not from the setters.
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
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.FeedMomentActionRecycleItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 triggers a rebind that changes no view, because vo is read only when the
            // frame is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentActionRecycleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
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

        if ((dirtyFlags & 0x8L) != 0) {


            // Both listeners go to setClickedWithTrack for the same frame view.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack(this.itemFrame, this.navigateListener, this.trackListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionRecycleItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                // Navigation needs only the handler and does not read vo.
                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {



                    itemInteract.navigate2MomentDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionRecycleItemInteract itemInteract = mItemInteract;
                // itemInteract != null && vo != null
                boolean hasItemInteractAndVo = false;



                // Tracking also needs a non-null vo, because it reads the reality id and reports
                // it under the fixed key "tv_moment_item".
                hasItemInteractAndVo = ((itemInteract) != (null)) && ((vo) != (null));
                if (hasItemInteractAndVo) {



                    itemInteract.track("tv_moment_item", vo.getRealityId());
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
