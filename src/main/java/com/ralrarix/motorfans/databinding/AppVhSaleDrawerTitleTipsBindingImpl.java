/*
 * Shows the title name of a SaleDrawerTitleTipsVO2 in tvTitle inside a FrameLayout root, and turns
 * clicks on tvTitle into onItemClick calls on the item interaction. Each of the three setters sets
 * its own dirty bit (0x1 vo, 0x2 itemInteract, 0x4 vh), notifies its property id and asks for a
 * rebind. executeBindings rewrites the text only for bits 0x1 or 0x8, and it attaches the click
 * listener only for the full-refresh bit 0x8. The click callback reads itemInteract and vh at
 * click time, so it sees their latest values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhSaleDrawerTitleTipsBindingImpl extends AppVhSaleDrawerTitleTipsBinding
        implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mListener;

    public AppVhSaleDrawerTitleTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root FrameLayout and index 1 is tvTitle, which
        // is handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhSaleDrawerTitleTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, the one bit that both rewrites the text and
                // attaches the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        // Bits 0x2 and 0x4 schedule a rebind, but no branch of executeBindings tests them, so the
        // pass they trigger changes no view.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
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
        com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2 vo = mVo;
        java.lang.String voTitleName = null;

        // Example: after setItemInteract alone the flags are 0x2, and 0x2 & 0x9 is zero, so the
        // title text is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.titleName
                    voTitleName = vo.getTitleName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, voTitleName);
        }
        // Only the full refresh attaches the listener, so it is set on the first bind and after
        // each invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.tvTitle, mListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract itemInteract = mItemInteract;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // A click does nothing unless both itemInteract and vh are set; the position passed is the
        // holder's adapter position, read at click time.
        if (itemInteractJavaLangObjectNull) {


            vhJavaLangObjectNull = (vh) != (null);
            if (vhJavaLangObjectNull) {





                itemInteract.onItemClick(vh.getAdapterPosition());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
