/*
 * Concrete binding for the transfer-risk layout: it attaches one debounced click listener to the
 * root ConstraintLayout and forwards clicks to the interact callback with the vo's target URL.
 * State lives in mDirtyFlags, a bit set guarded by synchronized(this): bit 0x1 marks interact, 0x2
 * marks vo, and 0x8 means everything must be rebound. executeBindings acts only on 0x8, so the
 * listener is installed once after construction or invalidateAll, and later changes to interact or
 * vo take effect through the click handler reading the fields directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutChatMessageTransferRiskBindingImpl extends LayoutChatMessageTransferRiskBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0, the root, is not listed here; it
        // is found through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.view_split_line, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public LayoutChatMessageTransferRiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageTransferRiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order; for example, ivArrow
        // comes from slot 5 and tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the root's binding tag now that mapping has found it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings installs the click listener.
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
        boolean variableSet = true;
        // Each known variable id routes to its typed setter. An unknown id returns false, and a
        // value of the wrong type fails at the cast.
        if (53 == variableId) {
            setInteract((com.ralrarix.motorfans.message.vh.TransferRiskInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.message.vh.ChatMessageTransferRiskVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteract(@Nullable com.ralrarix.motorfans.message.vh.TransferRiskInteract Interact) {
        this.mInteract = Interact;
        synchronized(this) {
            // Marks interact dirty. executeBindings ignores this bit, so this setter changes
            // nothing on screen by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Unlike the other setters, this sets no dirty bit and sends no change notification.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.vh.ChatMessageTransferRiskVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setVo leaves flags at 0x2, and 0x2 & 0x8 is 0, so the listener is not
        // reattached; only invalidateAll or construction reaches this branch.
        if ((dirtyFlags & 0x8L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.clRoot, mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.message.vh.TransferRiskInteract interact = mInteract;
        com.ralrarix.motorfans.message.vh.ChatMessageTransferRiskVO2 vo = mVo;

        // Both must be set, otherwise the click is dropped silently. Local copies keep one
        // consistent pair even if a setter runs on another thread during the call.
        if (interact != null && vo != null) {
            interact.onMoreTransferRiskCaseClick(vo.getTargetUrl());
        }
    }
}
