/*
 * Fills the SKU title row's single TextView from the view object's title. The root view is that
 * TextView itself, which mapBindings places in slot 0 with no id table. setVo marks bit 0x1 and
 * requests a rebind. executeBindings then reads vo.getTitle() and sets the text whenever bit 0x1
 * or the full-rebind bit 0x4 is pending. setVh only stores its value and has no effect on what is
 * drawn.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhSkuTitleBindingImpl extends AppVhSkuTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the only bound view is the root, which sits in slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView titleView;

    public AppVhSkuTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhSkuTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-rebind bit pending.
                mDirtyFlags = 0x4L;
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
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVO2) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored, with no dirty bit, so vh never reaches executeBindings.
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
        java.lang.String voTitle = null;
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVO2 vo = mVo;

        // 0x5 combines vo (0x1) with full rebind (0x4). For example, setVo gives 0x1, 0x1 & 0x5 is
        // 1, and the title is read. A null vo leaves voTitle null, and null is what gets passed to
        // setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (vo != null) {
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, voTitle);
        }
    }
    // dirty flags: 0x1 vo, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
