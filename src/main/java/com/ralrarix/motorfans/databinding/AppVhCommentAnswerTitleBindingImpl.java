/*
 * Implements the title-item binding, which shows two strings from the value object: an index text
 * and a title text. Of the three setters, only setVo marks views dirty and requests a rebind. The
 * interaction object and the view holder are just stored, and nothing here reads them. No views
 * are clickable, so this class implements no click listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhCommentAnswerTitleBindingImpl extends AppVhCommentAnswerTitleBinding  {

    /**
     * Both stay null: this layout has no included layouts and no views that are looked up only by
     * id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView titleIndexText;
    @NonNull
    public final android.widget.TextView titleText;

    public AppVhCommentAnswerTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: root at index 0, index text at 1 and title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhCommentAnswerTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleIndexText = (android.widget.TextView) bindings[1];
        // Tags are cleared after each view is captured.
        this.titleIndexText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 so the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0x9 mask, so it alone forces both setText calls.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits set by setVo or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by id; an unknown id returns false and changes nothing.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerTitleItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // In this class 0x1 is the value-object bit, and it is part of the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerTitleItemInteract ItemInteract) {
        // Stores only; neither this setter nor setVh sets a bit, because no view reads these
        // variables.
        this.mItemInteract = ItemInteract;
    }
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
            // Copying and clearing under the lock means a setVo made during binding leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerTitleVO2 vo = mVo;
        java.lang.String voTitle = null;
        java.lang.String voTitleIndex = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // If vo is null, both strings stay null and are passed to setText as null.
                if (vo != null) {
                    // read vo.titleIndex
                    voTitleIndex = vo.getTitleIndex();
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        // Example: after setVo the flags are 0x1, and 0x1 & 0x9 is non-zero, so both texts refresh
        // together; after invalidateAll, 0x8 & 0x9 also passes.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleIndexText, voTitleIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, voTitle);
        }
    }
    // dirty flags: 0x1 vo, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
