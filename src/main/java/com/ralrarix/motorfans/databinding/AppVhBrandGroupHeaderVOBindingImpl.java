/*
 * Concrete binding for the group-header layout: it writes vo's group name into vGroupTVV and hands
 * mCallback1 to vCarportBtnLL through debouncedListener. _internalCallbackOnClick calls
 * itemInteract.onReportClick with the current vo. setVo and setItemInteract raise their dirty bits
 * and request a rebind, while setVh only stores. executeBindings takes and clears the bits under
 * the lock and applies each view update only when its mask matches. The callback is built once and
 * attached on a full invalidation.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhBrandGroupHeaderVOBindingImpl extends AppVhBrandGroupHeaderVOBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AppVhBrandGroupHeaderVOBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the group text view and 2 the button container; no
        // included layouts or id-only views take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppVhBrandGroupHeaderVOBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent takes vCarportBtnLL before vGroupTVV.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vCarportBtnLL.setTag(null);
        this.vGroupTVV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Last step, so mCallback1 exists before the first bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x8, not 0x10, because this binding has four flags;
                // it meets both masks, 0x9 and 0x8.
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
        // Unknown ids, including the id 9 that the other bindings route to setBp, return false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is covered by neither 0x9 nor 0x8, so the rebind changes no view; the new
            // itemInteract is used by the next callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock so a concurrent setter's bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVO2 vo = mVo;
        java.lang.String voGroupName = null;

        // Example: setVo alone gives 0x1; 0x1 & 0x9 refreshes the text, while 0x1 & 0x8 is 0, so
        // debouncedListener is not called again.
        if ((dirtyFlags & 0x9L) != 0) {

                if (vo != null) {
                    // read vo.groupName
                    voGroupName = vo.getGroupName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.vCarportBtnLL, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vGroupTVV, voGroupName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOItemInteract itemInteract = mItemInteract;



        // Both fields are read when the callback fires, so the vo passed is the one current then,
        // and it is passed even when null; with no itemInteract the call is dropped.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onReportClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
