/*
 * Implements the poster item binding. The constraint-layout card is the root, and the image and
 * title are found by id rather than bound to any expression. executeBindings sets nothing from the
 * VO; it only attaches one click listener through debouncedListener on a full invalidate. A click
 * hands the current VO to the interact's onItemClick.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMorePosterItemBindingImpl extends AppVhMorePosterItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener cardClickListener;
    /**
     * Bits: 0x1 from setVo, 0x4 from setItemInteract, 0x10 from invalidateAll. The value is -1
     * until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public AppVhMorePosterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMorePosterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root card's tag is cleared here; img and title are located by id.
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 9 selects the BuryPointContext; ids outside the four known ones return false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.common.ui.share.MorePosterItemVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.common.ui.share.MorePosterItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setVo sets bit 0x1, but executeBindings tests only 0x10, so a new VO changes no view. It
     * takes effect when the next click passes it.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.common.ui.share.MorePosterItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.common.ui.share.MorePosterItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x10 is set only by invalidateAll. After setVo (0x1) or setItemInteract (0x4), this
        // pass does nothing but clear the flags.
        if ((dirtyFlags & 0x10L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.cardView, this.cardClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.common.ui.share.MorePosterItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.common.ui.share.MorePosterItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;


        // Both variables are read at click time. The VO may be null and is passed as is, while a
        // null interact drops the click.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onItemClick(vo);
        }
    }
}
