/*
 * Binds one row of a topic picker: a root FrameLayout, a TopicIconView looked up by id, a name
 * TextView and an add button TextView. Setting vo, bp or itemInteract ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then uses those bits to decide which views to touch.
 * Clicks on the root and on the add button go through two listeners made in the constructor with
 * ids 1 and 2, and _internalCallbackOnClick maps those ids to onItemClicked and onAddTopicClicked
 * on the current itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhTopicForSelectBindingImpl extends AppVhTopicForSelectBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only vhItemTopicImg has an id lookup, and it sits in slot 1. That slot is the
        // TopicIconView passed to the superclass constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vhItemTopicImg, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhTopicForSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the icon, 2 is the name text and 3 is the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhTopicForSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.home.moment.topic.widget.TopicIconView) bindings[1]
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
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh. It overlaps both the 0x18 and 0x11 masks, so the
                // first rebind sets the text, the add button and both click handlers.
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
        // An id not matched below returns false, telling the caller this binding has no such
        // variable.
        if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectItemInteract) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches only the 0x11 branch, so a new bp re-registers the root click handler with
     * that tracking context.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, because the click callback reads mItemInteract
     * when the click happens rather than when binding runs.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * vh is never read in executeBindings, so storing it sets no dirty bit and requests no rebind.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Bit 0x8 falls inside 0x18, so a new vo refreshes the name, the add label and the enabled
     * state.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits, and those bits trigger a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectVO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.CharSequence voDisplayName = null;
        boolean voHasAdded = false;
        // A null vo leaves voHasAdded false. For example, vo == null gives a null name, the
        // topic_add label and an enabled button.
        int addTextRes = com.ralrarix.motorfans.R.string.topic_add;

        if ((dirtyFlags & 0x18L) != 0) {
                if (vo != null) {
                    voDisplayName = vo.getDisplayName();
                    voHasAdded = vo.hasAdded();
                }
                // For example, hasAdded() true selects topic_added, and the button is disabled
                // below.
                addTextRes = voHasAdded ? com.ralrarix.motorfans.R.string.topic_added : com.ralrarix.motorfans.R.string.topic_add;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voDisplayName);
            this.mboundView3.setText(addTextRes);
            // A topic already in the zone can't be added again.
            this.mboundView3.setEnabled(!voHasAdded);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Masked by 0x10 alone, so the add button handler is installed only on a full
            // invalidation and never carries bp.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on a bp change (0x1) or a full refresh (0x10), passing the current bp as
            // tracking context for root clicks.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, bp, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Any sourceId other than 1 or 2 falls through with no call.
        switch(sourceId) {
            case 1: {
                itemInteract.onItemClicked(vo);
                break;
            }
            case 2: {
                itemInteract.onAddTopicClicked(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
