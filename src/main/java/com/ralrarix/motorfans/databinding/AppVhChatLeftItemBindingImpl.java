/*
 * Binds the left-side chat row layout to its views and holds its vo, itemInteract and vh
 * variables. The static table maps four view ids to slots in the bindings array, and the
 * constructor casts those slots into the parent's view fields, keeping slot 0 as the root layout.
 * Variables arrive through setVariable or the typed setters, which only store them. invalidateAll
 * sets bit 0x8 and requests a rebind, and executeBindings then clears the flags without touching
 * any view. hasPendingBindings reports true while any flag bit remains.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps no click callbacks and observes no fields, so onFieldChange always returns false.
 */
public class AppVhChatLeftItemBindingImpl extends AppVhChatLeftItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 has no entry
     * because it holds the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.headImg, 1);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.name, 2);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.msg, 3);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.img, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppVhChatLeftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhChatLeftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts are positional: head
        // image slot 1, image slot 4, message slot 3, name slot 2.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root's tag and then stores this binding on the root view, so a later bind
        // call on that view can find it.
        setRootTag(root);
        // Starts with bit 0x8 set, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any earlier bits are replaced by 0x8.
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
        // Ids 125, 59 and 119 select vo, itemInteract and vh. Any other id returns false, telling
        // the caller this binding does not own that variable.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.message.chat.group.ChatLeftItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.chat.group.ChatLeftItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters only assign the field. They set no dirty bit and request no rebind.
     */
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.chat.group.ChatLeftItemVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.chat.group.ChatLeftItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        this.mVh = vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock and updates no view. hasPendingBindings stays false until
     * invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
