/*
 * Binds a mall motorcycle list card. It loads the first image, shows the goods name, and fills two
 * price views, only one of which is made visible, chosen by the item's showPreSale. The setters
 * for itemInteract and vo OR a bit into mDirtyFlags under the lock and request a rebind, while vh
 * is only stored. executeBindings swaps the flags to zero and refreshes image, title and prices
 * when mask 0xc matches. It installs a debounced click listener on the inner ConstraintLayout only
 * on the invalidate bit 0x8, and clicks pass vo to the ItemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;

public class AppVhMallMotoItemBindingImpl extends AppVhMallMotoItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_layout is the only view located by id, placed in slot 6 of the seven-slot bindings
        // array.
        sViewsWithIds.put(R.id.img_layout, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView sellPriceText;
    @NonNull
    public final android.widget.TextView preSalePriceText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMallMotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhMallMotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the image view, the id-located CardView and the title view; the
        // other four views are held as fields here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.img.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.sellPriceText = (android.widget.TextView) bindings[4];
        this.sellPriceText.setTag(null);
        this.preSalePriceText = (android.widget.TextView) bindings[5];
        this.preSalePriceText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both mask 0xc and the 0x8 check, so the first pass binds the
                // content and the listener.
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
        // Ids 59, 120 and 126 map to itemInteract, vh and vo; an unknown id returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.self.detail.MallMotoItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.self.detail.MallMotoItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.self.detail.MallMotoItemItemInteract ItemInteract) {
        // Bit 0x1 gates no binding; the click handler reads mItemInteract at click time.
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.self.detail.MallMotoItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so the next pass refreshes image, title and prices
            // without reinstalling the click listener.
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
            // A locked copy-and-clear keeps a concurrent setter's bit either in this pass or
            // pending for the next.
            mDirtyFlags = 0;
        }
        boolean vItemShowPreSale = false;
        boolean vItemNotShowPreSale = false;
        java.lang.String vItemFirstImg = null;
        java.lang.String vItemGoodsName = null;
        com.ralrarix.motorfans.entity.coupon.MallMotoListEntity vItem = null;
        com.ralrarix.motorfans.modules.mall.self.detail.MallMotoItemVO2 vo = mVo;
        java.lang.CharSequence vItemSellPriceStr = null;
        java.lang.CharSequence vItemPreSalePriceStr = null;

        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.mallMotoList
                    vItem = vo.getMallMotoList();
                }

                // A null vo or a null list entry leaves every text null and showPreSale false,
                // which makes vItemNotShowPreSale true.
                if (vItem != null) {
                    // read vItem.goodsName
                    vItemGoodsName = vItem.getGoodsName();
                    // read vItem.showPreSale()
                    vItemShowPreSale = vItem.showPreSale();
                    // read vItem.sellPriceStr()
                    vItemSellPriceStr = vItem.sellPriceStr();
                    // read vItem.preSalePriceStr()
                    vItemPreSalePriceStr = vItem.preSalePriceStr();
                    // read vItem.firstImg
                    vItemFirstImg = vItem.getFirstImg();
                }
            // read !vItemShowPreSale
            vItemNotShowPreSale = !vItemShowPreSale;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The image URL and the texts are passed on even when they are null.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.img, vItemFirstImg, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellPriceText, vItemSellPriceStr);
            // The two visibility calls get opposite flags. For example, showPreSale true sends
            // false to the sell-price view and true to the pre-sale view, and a null item does the
            // reverse.
            this.sellPriceText.setVisibility(BindingConverters.booleanToVisible(vItemNotShowPreSale));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preSalePriceText, vItemPreSalePriceStr);
            this.preSalePriceText.setVisibility(BindingConverters.booleanToVisible(vItemShowPreSale));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vItemGoodsName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The debounced listener goes on the inner constraintLayout rather than on cardView,
            // and only when the invalidate bit is set.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.constraintLayout, this.mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mall.self.detail.MallMotoItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.mall.self.detail.MallMotoItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // Only a null itemInteract stops the call; vo is passed exactly as read from mVo at click
        // time.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onItemClick(vo);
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
