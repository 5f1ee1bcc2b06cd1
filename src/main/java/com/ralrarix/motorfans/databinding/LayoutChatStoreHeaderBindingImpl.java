/*
 * Concrete binding for the chat store header: it copies hint into the TextView tvCareChatTop and
 * otherwise only stores interact and vo. mDirtyFlags, guarded by synchronized(this), uses bit 0x4
 * for hint and 0x8 for a full rebind. setHint sets 0x4 and requests a rebind, and executeBindings
 * clears the flags and writes the text when either of those bits is present.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutChatStoreHeaderBindingImpl extends LayoutChatStoreHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the LinearLayout is found by id, at slot 2. The root (slot 0) and tvCareChatTop
        // (slot 1) are found by their binding tags.
        sViewsWithIds.put(R.id.ll_care_chat_top, 2);
    }
    /**
     * Starts all ones, then the constructor's invalidateAll reduces it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root view from slot 0, kept here because the parent class exposes no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutChatStoreHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutChatStoreHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used during mapping from the root and the text view.
        this.rootLayout.setTag(null);
        this.tvCareChatTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit is enough for executeBindings to push the current hint, because
                // its mask includes 0x8.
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
        // Each id goes to its setter; an unknown id returns false, and a mismatched type fails at
        // the cast.
        if (53 == variableId) {
            setInteract((com.ralrarix.motorfans.message.chat.ChatStoreHeaderInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity) variable);
        }
        else if (46 == variableId) {
            setHint((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteract(@Nullable com.ralrarix.motorfans.message.chat.ChatStoreHeaderInteract Interact) {
        // Sets no flag and requests no rebind; interact is not used in executeBindings.
        this.mInteract = Interact;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setHint(@Nullable java.lang.CharSequence Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Marks hint changed so the next executeBindings writes it to the TextView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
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
        // localize variables for thread safety
        java.lang.CharSequence hint = mHint;

        // 0xc is 0x4 | 0x8. Example: after setHint the flags are 0x4, and 0x4 & 0xc = 0x4, so the
        // text is set; a flag set of 0x1 alone would skip it.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCareChatTop, hint);
        }
    }
}
