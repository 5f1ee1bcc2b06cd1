/*
 * Binds an image-compare item: a FrameLayout root holding an image, a color pie view, a color
 * label, a compare button and an empty-state text, all located by view id. It takes vo,
 * itemInteract and vh but only stores them. executeBindings just clears the flags, so no child
 * view receives data or a click handler from this binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.display.compare.sub.MImgPreviewCompareItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.display.compare.sub.MImgPreviewCompareItemVO2;

public class AppVhMImgPreviewCompareItemBindingImpl extends AppVhMImgPreviewCompareItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order mapBindings uses, which differs from the order the super
        // call takes: slot 2 (vColorIV) is passed first as a MotorColorPieView, and slot 1
        // (vItemIV) is passed last as an ImageView.
        sViewsWithIds.put(R.id.vItemIV, 1);
        sViewsWithIds.put(R.id.vColorIV, 2);
        sViewsWithIds.put(R.id.vColorTV, 3);
        sViewsWithIds.put(R.id.vCompareBtn, 4);
        sViewsWithIds.put(R.id.vEmptyTV, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public AppVhMImgPreviewCompareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhMImgPreviewCompareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.carbarn.color.MotorColorPieView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // The root FrameLayout is held in this class's field; the parent constructor receives only
        // the five children.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The children are found through sViewsWithIds, so only the root's tag needs clearing
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation; any nonzero value reads as pending.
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
        // Casts without a type check, so a value of the wrong type for id 126 throws
        // ClassCastException here.
        if (126 == variableId) {
            setVo((MImgPreviewCompareItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((MImgPreviewCompareItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable MImgPreviewCompareItemVO2 Vo) {
        // Only stores the reference; without a dirty bit or rebind, no view is refreshed.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable MImgPreviewCompareItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings returns false; nothing is written to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
