/*
 * Concrete binding for app_vh_detail_title that writes the title of the current DetailTitleVO2
 * into the layout's TextView. setVo marks bit 0x1 in mDirtyFlags and requests a rebind, and
 * invalidateAll replaces the flags with 0x8. executeBindings later takes and clears the flags
 * under the object lock and writes the title only when either bit was set. The item-interaction
 * and view-holder setters only store their references, so they never cause a rebind on their own.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhDetailTitleBindingImpl extends AppVhDetailTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public AppVhDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views into an array, which the next constructor
        // casts by index: the FrameLayout root at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer left every flag bit set; this narrows it to 0x8 and schedules the
        // first bind, so the TextView is written even if vo is never set.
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
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false with nothing stored.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setVo, so property listeners are told of the
        // new vo before the rebind is queued.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleItemInteract ItemInteract) {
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
            // Because the flags are read and cleared under the lock, a setVo that lands after this
            // snapshot sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2 vo = mVo;
        java.lang.String voTitle = null;
        // 0x9 is the vo bit plus the invalidate-all bit. After setVo alone, 0x1 & 0x9 = 0x1 and
        // the title is read; after invalidateAll, 0x8 & 0x9 = 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null vo leaves voTitle null, so the TextView is handed null text.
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
