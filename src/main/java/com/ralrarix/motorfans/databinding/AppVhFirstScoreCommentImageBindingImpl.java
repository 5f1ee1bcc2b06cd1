/*
 * Binds a list item that shows an image inside a card. The view object's image URL is loaded into
 * the ImageView, and a tap on the card passes only the view object to an interaction handler.
 * Setters mark dirty bits and request a rebind, and executeBindings applies the bits on the next
 * pass. setVh only stores the holder.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhFirstScoreCommentImageBindingImpl extends AppVhFirstScoreCommentImageBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 for vo, 0x2 for itemInteract and 0x8 for a full refresh. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets the value to 0x8.
     */
    public long mDirtyFlags = -1L;
    public AppVhFirstScoreCommentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tagged views map to index 0 for the root ConstraintLayout, 1 for the CardView and
        // 2 for the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhFirstScoreCommentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone covers every branch, since each test in executeBindings
                // includes 0x8.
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
        // Ids are checked in the order vh, itemInteract, vo. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // This setter sets no dirty bit, sends no change notification and requests no rebind;
        // neither executeBindings nor the click callback reads mVh.
        this.mVh = Vh;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // The 0x2 bit leads to no view update, because the handler is read only at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a bit set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageVO2 vo = mVo;
        java.lang.String voImageUrl = null;

        // Mask 0x9 covers vo (0x1) and the full refresh (0x8): flags 0x1 give 0x1 and the URL is
        // read, while flags 0x2 give 0 and it is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.imageUrl
                    voImageUrl = vo.getImageUrl();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // The listener goes on the CardView, not the ImageView, and only on a full
                // refresh, because mCallback1 is fixed after construction.
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null vo leaves the URL null, and it is still passed to the loader.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.mboundView2, voImageUrl, null, null, 0, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        com.ralrarix.motorfans.modules.global.widget.FirstScoreCommentImageItemInteract itemInteract = mItemInteract;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // Only the handler is null-checked; vo may be null when it is passed on.
        if ((itemInteractJavaLangObjectNull)) {

            itemInteract.onClickListener( vo);
        }
    }
}
