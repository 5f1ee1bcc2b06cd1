/*
 * Holds the views of an emoji cell, an ImageView and its ConstraintLayout root, without binding
 * any values to them. All four variables are stored when set, but none marks a dirty bit or
 * requests a rebind. executeBindings only clears the flags, so nothing in this class writes to the
 * views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhEmojiItemBindingImpl extends AppVhEmojiItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The emoji ImageView has an id but no binding expression, so it takes the fixed slot 1.
        // The root sits in slot 0.
        sViewsWithIds.put(R.id.emoji, 1);
    }

    public AppVhEmojiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhEmojiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root was tagged for lookup, so only its tag is cleared.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code tests 0x10. It only makes hasPendingBindings report true until
                // executeBindings runs.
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
        // 126, 9, 59 and 120 select Vo, Bp, ItemInteract and Vh. Any other id returns false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.mvp.EmojiItemVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.mvp.EmojiItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.mvp.EmojiItemVO2 Vo) {
        // Plain stores: no dirty bit, notification or rebind follows, and nothing here reads the
        // stored values.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.mvp.EmojiItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // No view depends on any variable, so the pass only resets the flags, which marks the
        // bindings as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
