/*
 * Implements the car child row binding so that a click on the content text calls selectTab with
 * the current vo on the stored item interact. The click listener is created once in the
 * constructor and is installed through setClickedWithTrack2 only on a full rebind. It reads
 * mItemInteract and mVo at click time, so later setter calls take effect without installing it
 * again. setVo and setItemInteract set dirty bits and schedule a rebind, but executeBindings
 * writes nothing for those bits.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitBrandCarChildItemInteract;
import com.zennerel.emotofine.refit.vh.RefitBrandCarChildVO2;

public class AppVhRefitBrandCarChildBindingImpl extends AppVhRefitBrandCarChildBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are bound by id alone; mapBindings only needs the root slot.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhRefitBrandCarChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, since content is both the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhRefitBrandCarChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.content.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, while setVo uses 0x1 and setItemInteract uses 0x2.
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
        if (126 == variableId) {
            setVo((RefitBrandCarChildVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((RefitBrandCarChildItemInteract) variable);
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
    public void setVo(@Nullable RefitBrandCarChildVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        // The rebind this requests only clears the bits, because executeBindings acts on 0x8
        // alone.
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable RefitBrandCarChildItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Stored only: nothing reads mVh in this class.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit installs the listener. Vo or item interact changes need no view
        // update because the click reads both fields when it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.content, this.mCallback1, null, null, null);
        }
    }

    /**
     * sourceId is not checked because this binding has only one callback. A null item interact
     * makes the click do nothing, while a null vo is passed to selectTab as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        com.zennerel.emotofine.refit.vh.RefitBrandCarChildItemInteract itemInteract = mItemInteract;
        com.zennerel.emotofine.refit.vh.RefitBrandCarChildVO2 vo = mVo;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.selectTab(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
