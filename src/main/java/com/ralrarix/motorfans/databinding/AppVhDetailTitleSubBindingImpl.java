/*
 * Concrete binding for app_vh_detail_title_sub that copies the title of the current
 * DetailSubTitleVO2 into the layout's TextView. Only setVo and invalidateAll touch mDirtyFlags,
 * with bits 0x1 and 0x8; each requests a rebind. executeBindings then swaps the flags to zero
 * under the lock and calls setText whenever either bit was present. setItemInteract and setVh just
 * keep their references and leave the flags alone, so they do not alter what is shown.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhDetailTitleSubBindingImpl extends AppVhDetailTitleSubBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public AppVhDetailTitleSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two views of the layout; the other constructor casts index 0 to
        // the LinearLayoutCompat root and index 1 to the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhDetailTitleSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange is never fed any observable, which is why it can
        // simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initializer had set all 64 flag bits; this resets them to 0x8 alone and queues the
        // first bind, so the TextView gets its text even before any vo arrives.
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
        // Sends each recognised id to its matching setter. A mistyped value fails with
        // ClassCastException, and any other id returns false so the caller knows nothing was
        // stored.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals property listeners with the same id setVariable maps to setVo, before a rebind
        // is queued.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleItemInteract ItemInteract) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a concurrent setVo from being
            // lost, because its bit lands after this snapshot and is handled in a later pass.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2 vo = mVo;
        java.lang.String voTitle = null;
        // The mask 0x9 joins the vo bit and the invalidate-all bit: an invalidateAll leaves flags
        // 0x8, and 0x8 & 0x9 = 0x8, so the title is still read.
        if ((dirtyFlags & 0x9L) != 0) {


                // With no vo set, voTitle stays null and setText receives null.
                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vo
        0x8L: invalidate all
    flag mapping end*/
}
