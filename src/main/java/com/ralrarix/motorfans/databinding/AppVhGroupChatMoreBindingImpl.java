/*
 * Binds the group chat "more" row. It maps four layout slots, and its only binding work is a click
 * listener on the root LinearLayout that passes the current value object to the interaction
 * handler. The value object and handler setters mark dirty bits and request a rebind, but
 * executeBindings checks only bit 0x8, which only invalidateAll sets, so neither setter changes
 * any view. The callback reads both fields when the click happens, which is how later values reach
 * it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhGroupChatMoreBindingImpl extends AppVhGroupChatMoreBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // moreStr, unReadStr and moreBtn are found by id at slots 1 to 3. Slot 0 is the root, so
        // mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.moreStr, 1);
        sViewsWithIds.put(R.id.unReadStr, 2);
        sViewsWithIds.put(R.id.moreBtn, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootView;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mItemClickCallback;

    public AppVhGroupChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhGroupChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the only view whose tag is cleared, as it is the only one located without an
        // id entry.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // A single listener with callback id 1 is created here; clicks reach
        // _internalCallbackOnClick below.
        mItemClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 so that the first pass installs the root's
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 125, 59 and 119 select the value object, the handler and the holder. Unknown ids
        // return false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.message.notify.GroupChatMoreVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.notify.GroupChatMoreItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.notify.GroupChatMoreVO2 vo) {
        this.mVo = vo;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind requested here updates no
            // view; the click callback picks up the new vo on its next run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.notify.GroupChatMoreItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        // Only stored: this variable gets no dirty bit and no rebind.
        this.mVh = vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so bits set concurrently by a setter are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setVo alone the snapshot is 0x1, and 0x1 & 0x8 is zero, so nothing runs.
        // After invalidateAll the snapshot is 0x8, and the listener is set with null tracking
        // arguments.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mRootView, mItemClickCallback, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.message.notify.GroupChatMoreVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.message.notify.GroupChatMoreItemInteract itemInteract = mItemInteract;


        // Runs for any click on the root. With no handler the click is ignored, and vo is passed
        // on even when it is null.
        boolean itemInteractJavaLangObjectNull = false;


        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.clickItem(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
