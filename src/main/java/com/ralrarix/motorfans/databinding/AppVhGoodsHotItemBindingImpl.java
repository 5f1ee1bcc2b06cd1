/*
 * Fills a product row: the image comes from goodPic and the name from goodName on a
 * GoodsHotItemVO2. A tap on the whole row calls clickItem(vo), and a tap on tvGetPrice calls
 * clickGetPrice(vo). Dirty bits are 0x2 for the interact, 0x8 for the vo and 0x10 for full
 * invalidation. The image and name redraw on 0x18, and both listeners are attached only on 0x10.
 * The bp and view holder are stored only. A click reads mVo and mItemInteract when the tap
 * happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhGoodsHotItemBindingImpl extends AppVhGoodsHotItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_price_or_state has an id but no expression, so it is found by id and put in slot 4.
        sViewsWithIds.put(R.id.tv_price_or_state, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView goodsImage;
    @NonNull
    public final android.widget.TextView goodNameView;
    // variables
    @Nullable
    public final android.view.View.OnClickListener getPriceClickCallback;
    @Nullable
    public final android.view.View.OnClickListener itemClickCallback;

    public AppVhGoodsHotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, name 2, tvGetPrice 3, tv_price_or_state 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhGoodsHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodNameView = (android.widget.TextView) bindings[2];
        this.goodNameView.setTag(null);
        // Clears the tag that mapBindings used to find each bound view.
        this.tvGetPrice.setTag(null);
        setRootTag(root);
        // listeners
        getPriceClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        itemClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x18 mask and the 0x10 mask, so the first pass fills
                // the data and attaches the listeners.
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
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((GoodsHotItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((GoodsHotItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable GoodsHotItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests. The new interact is used
            // because the clicks read it when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable GoodsHotItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGoodNamePicJavaLangString = null;
        java.lang.String vmGoodNameStrJavaLangString = null;
        com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemVO2 vo = mVo;

        // 0x18 is the vo bit 0x8 or the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null vo the picture URL and the name stay null and are bound as null.
                if (vo != null) {
                    // read vo.goodPic()
                    vmGoodNamePicJavaLangString = vo.goodPic();
                    // read vo.goodName()
                    vmGoodNameStrJavaLangString = vo.goodName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, itemClickCallback, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvGetPrice, getPriceClickCallback, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.goodsImage, vmGoodNamePicJavaLangString, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodNameView, vmGoodNameStrJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Case 2 is the price button and case 1 is the whole row. Each passes the current vo,
        // which may be null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemItemInteract itemInteract = mItemInteract;



                // With no interact set, the tap is ignored.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {



                    itemInteract.clickGetPrice(vo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {



                    itemInteract.clickItem(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
