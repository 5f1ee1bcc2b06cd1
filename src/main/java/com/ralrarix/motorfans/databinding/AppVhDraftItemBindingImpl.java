/*
 * Binds a draft row: it shows the draft's title and description from DraftItemVO2, and routes
 * clicks on the row and on the send icon to DraftItemItemInteract. The constructor creates two
 * OnClickListener callbacks with ids 1 and 2, and both lead back to _internalCallbackOnClick,
 * which picks the handler by id. Dirty bit 0x8, set by invalidateAll, attaches the listeners and
 * refreshes the text; bit 0x1, set by setVo, refreshes only the text. setItemInteract and setVh
 * only store their values, which the click path reads when a click happens.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener lets each OnClickListener created here call
 * _internalCallbackOnClick with its own source id.
 */
public class AppVhDraftItemBindingImpl extends AppVhDraftItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 hold the views with ids, which are handed to the superclass constructor.
        // The root in slot 0 has no id and is kept here.
        sViewsWithIds.put(R.id.draftItemDivider1, 1);
        sViewsWithIds.put(R.id.flOperation, 2);
        sViewsWithIds.put(R.id.ivLoadingDraft, 3);
        sViewsWithIds.put(R.id.ivSendDraft, 4);
        sViewsWithIds.put(R.id.tvDesDraft, 5);
        sViewsWithIds.put(R.id.tvTitleDraft, 6);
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
     * mCallback1 is set on the root and mCallback2 on ivSendDraft. Both are final and created once
     * per binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhDraftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhDraftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick tests: 1 for the root
        // listener created just before, 2 for this one on the send icon.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just the full-refresh bit, which
                // executeBindings tests with both 0x8 and 0x9.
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
        // An id other than vo, itemInteract or vh changes nothing and returns false.
        if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.draft.DraftItemVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.draft.DraftItemItemInteract) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.draft.DraftItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 marks the view object. It is not in mask 0x8, so a new vo updates the texts but
            // does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.draft.DraftItemItemInteract ItemInteract) {
        // No dirty bit is set because the handler is read only when a click happens; replacing it
        // takes effect on the next click without a rebind.
        this.mItemInteract = ItemInteract;
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.draft.DraftItemVO2 vo = mVo;
        com.ralrarix.motorfans.draft.DraftEntity voDraftEntity = null;
        java.lang.String voDraftEntityDraftTitleStr = null;
        java.lang.String voDraftEntityDraftDesc = null;

        // Example: after the constructor the flags are 0x8, and 0x8 & 0x9 is nonzero, so the text
        // is read. A later setVo gives 0x1, which is also nonzero. A null vo or a null draft
        // entity leaves both strings null, and null is then set on the two text views.
        if ((dirtyFlags & 0x9L) != 0) {
                if (vo != null) {
                    // read vo.draftEntity
                    voDraftEntity = vo.getDraftEntity();
                }
                if (voDraftEntity != null) {
                    // read vo.draftEntity.draftTitleStr, vo.draftEntity.draftDesc
                    voDraftEntityDraftTitleStr = voDraftEntity.getDraftTitleStr();
                    voDraftEntityDraftDesc = voDraftEntity.getDraftDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh, which the constructor ensures once.
            // They read the current variables at click time, so they need no rebinding.
            this.mboundView0.setOnClickListener(mCallback1);
            this.ivSendDraft.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDraft, voDraftEntityDraftTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesDraft, voDraftEntityDraftDesc);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.draft.DraftItemVO2 vo = mVo;
        com.ralrarix.motorfans.draft.DraftItemItemInteract itemInteract = mItemInteract;
        // A click before both vo and the handler are set does nothing.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Any source id other than 1 takes the publish branch. Since only ids 1 and 2 are created,
        // that branch is the send icon.
        if (sourceId == 1) {
            itemInteract.onItemClickListener(vo.getDraftEntity());
        } else {
            // The position comes from the holder when one is set. Without a holder it falls back
            // to 0, which is also the position of the first row.
            itemInteract.onPublishClickListener(vo.getDraftEntity(), vh != null ? vh.getAdapterPosition() : 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
