/*
 * Concrete binding for the trialer recommendation card. It resolves five id'd views plus the root
 * FrameLayout, shows the view object's name and introduction, and routes a tap on the user
 * container to the item interact. Setters for vo and bp each set a dirty bit and request a rebind;
 * executeBindings then updates only the views whose mask intersects the saved flags, with 0x10
 * from invalidateAll covering everything. The click path reads mVo and mItemInteract at tap time
 * rather than at bind time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRecommendTrialerBindingImpl extends AppVhRecommendTrialerBinding  implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view to its slot in the bindings array. Slot 0 is the root, so the ids
        // take 1 through 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.index_collection_user_container, 1);
        sViewsWithIds.put(R.id.index_user_name, 2);
        sViewsWithIds.put(R.id.tv_introduction, 3);
        sViewsWithIds.put(R.id.userFollow, 4);
        sViewsWithIds.put(R.id.vAuthorView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhRecommendTrialerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhRecommendTrialerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 become the superclass's named views, in the order sViewsWithIds assigned
        // them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.view.FollowView) bindings[4]
            , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used so mapBindings could find the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on the view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; invalidateAll replaces the all-ones initial flags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and each mask in executeBindings includes it
                // alongside one variable bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which no binding step tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller the variable was not applied.
        if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerItemInteract) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 marks vo dirty, which makes the next pass refresh both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is recorded, but no mask in executeBindings tests it; the click handler
            // reads mItemInteract when the tap happens, so the new value still applies.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Bit 0x4 marks bp dirty, so the tracked click listener is reapplied with the new
            // context.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored with no dirty bit or rebind, and nothing in this class reads mVh.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags inside the lock, so a setter racing this pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerVO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.String voName = null;
        java.lang.String voIntroduction = null;

        // Mask 0x11 means vo or full rebind. Example: after only setVo the flags are 0x1; 0x1 &
        // 0x11 is nonzero, so the texts refresh, while 0x1 & 0x14 is zero, so the click binding is
        // left alone.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null vo leaves both strings null, and the text views are set to null.
                if (vo != null) {
                    voName = vo.getName();
                    voIntroduction = vo.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexUserName, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduction, voIntroduction);
        }
        // Mask 0x14 means bp or full rebind; the last two arguments of setClickedWithTrack2 are
        // passed as null.
        if ((dirtyFlags & 0x14L) != 0) {
            // The card's own click opens the trialer's page.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.indexCollectionUserContainer, mCallback1, bp, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerVO2 vo = mVo;
        com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerItemInteract itemInteract = mItemInteract;
        // The tap does nothing unless both values are non-null when it happens.
        if (itemInteract != null && vo != null) {
            itemInteract.onUserClicked(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
