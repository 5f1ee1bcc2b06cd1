/*
 * Binds the comment-answer error row by showing the view object's tip in tipText. Setting the view
 * object marks bit 0x1 and requests a pass, and the constructor's invalidateAll sets 0x8.
 * executeBindings takes and clears the bits; when either bit is present it reads the tip and sets
 * the text. The interactor and view holder are stored but no binding step uses them, and the row
 * has no click handling.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppVhCommentAnswerErrorBindingImpl extends AppVhCommentAnswerErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Bit 0x1 marks the view object and 0x8 a full rebind. The constructor replaces the -1 start
     * value.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final TextView tipText;

    public AppVhCommentAnswerErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame at index 0 and the tip text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppVhCommentAnswerErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the text even if setVo is never called; in that case the
        // text set is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which lies inside the 0x9 mask, so a full rebind also reloads the tip.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter; unknown ids return false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerErrorVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerErrorItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerErrorVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // 0x1 falls inside the 0x9 mask, so the next pass reads the new tip.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerErrorItemInteract ItemInteract) {
        // Stored only; no binding step reads the interactor.
        this.mItemInteract = ItemInteract;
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
        // Taking and clearing the bits under the lock means a setter called mid-pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerErrorVO2 vo = mVo;
        java.lang.String voTip = null;

        // Example: after setVo(null), voTip stays null and setText receives null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.tip
                    voTip = vo.getTip();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, voTip);
        }
    }
}
