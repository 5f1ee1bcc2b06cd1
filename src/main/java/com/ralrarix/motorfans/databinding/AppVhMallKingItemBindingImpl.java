/*
 * Binds a mall king item row. executeBindings puts the item's first image into an ImageView and
 * its name into a TextView, and wires a click on the parent layout that hands the item to an
 * ItemInteract. Setters store a variable, OR its bit into mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those flags in one locked step, then
 * refreshes only the views whose mask matches. invalidateAll sets the one bit that both view
 * groups test, so the first pass after construction fills everything.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMallKingItemBindingImpl extends AppVhMallKingItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMallKingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Slot 0 is the LinearLayout the superclass keeps as
        // parent, and slots 1 and 2 are the image and name views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMallKingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings matched this view by.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x8, and requestRebind schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped; 0x8 alone still
                // passes both the 0xc and 0x8 checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the invalidate bit included, counts as pending, and it is read under
            // the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59, 120 and 126 select itemInteract, vh and vo; an unknown id returns false so the
        // caller knows nothing was set.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MallKingItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.MallKingItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallKingItemItemInteract ItemInteract) {
        // No block in executeBindings tests bit 0x1. The click handler reads this field when a
        // click arrives, so a new value applies from the next click.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallKingItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so the next pass rebinds image and name but leaves the
            // click listener, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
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
            // Copying and zeroing in one locked block means a concurrent setter's bit is either
            // seen in this pass or left pending for the next.
            mDirtyFlags = 0;
        }
        java.lang.String voItemFirstImg = null;
        java.lang.String voItemName = null;
        com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity voItem = null;
        com.ralrarix.motorfans.modules.mall.vh.MallKingItemVO2 vo = mVo;

        // Example: after setVo alone the flags are 0x4. 0x4 & 0xc is nonzero, so image and text
        // refresh, while 0x4 & 0x8 is zero and the listener is not touched.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.item
                    voItem = vo.getItem();
                }

                // A null vo or null item leaves both strings null, and those nulls are still
                // passed to the image and text setters below.
                if (voItem != null) {
                    // read vo.item.firstImg
                    voItemFirstImg = voItem.getFirstImg();
                    // read vo.item.name
                    voItemName = voItem.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, voItemFirstImg, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voItemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Gated on the invalidate bit alone, so the click listener is attached once per full
            // invalidation rather than on each vo change.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.parent, this.mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mall.vh.MallKingItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.mall.vh.MallKingItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo != null
        boolean voJavaLangObjectNull = false;

        // Both itemInteract and vo must be non-null; the item forwarded comes from vo.getItem()
        // and may itself be null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        voJavaLangObjectNull = (vo) != (null);
        if (itemInteractJavaLangObjectNull && voJavaLangObjectNull) {

            itemInteract.onItemClick(vo.getItem());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
