/*
 * Binds one SkuInfoEntity to an order-item row: image, name, style text and a delivery message,
 * plus visibility for the last two. Two dirty bits drive it: setGoodsList sets 0x1, and
 * invalidateAll, which the constructor calls, sets 0x2. executeBindings copies and clears the bits
 * under lock and reads the entity once. It then applies the shape background only for 0x2, and the
 * image, texts and visibility for either bit. Ids 1 to 7 become the superclass fields, while slots
 * 8 to 11 are kept privately here.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class SelfMallConfirmOrderItemBindingImpl extends SelfMallConfirmOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addLayout, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.giftLinear, 3);
        sViewsWithIds.put(R.id.layoutReturn, 4);
        sViewsWithIds.put(R.id.minusLayout, 5);
        sViewsWithIds.put(R.id.money, 6);
        sViewsWithIds.put(R.id.ship_time, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 8 to 11 are views absent from sViewsWithIds. They stay private and only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SelfMallConfirmOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the mapped ids at 1 to 7, and the four private views at 8 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SelfMallConfirmOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. executeBindings' 0x3 mask still matches it, so a full invalidate
                // reapplies both the one-time background and the entity fields.
                mDirtyFlags = 0x2L;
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
        // A matching id casts the value to SkuInfoEntity, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (BR.goodsList == variableId) {
            setGoodsList((com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsList(@Nullable com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity GoodsList) {
        this.mGoodsList = GoodsList;
        synchronized(this) {
            // ORs in 0x1 instead of assigning it, so a pending 0x2 from invalidateAll survives and
            // the background is still applied on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings instead of writing
        // views immediately.
        notifyPropertyChanged(BR.goodsList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity goodsList = mGoodsList;
        java.lang.String goodsListFirstImg = null;
        java.lang.String goodsListSkuName = null;
        java.lang.String goodsListStyle = null;
        java.lang.String goodsListPreSaleDeliveryTimeMsg = null;
        boolean goodsListIsPreSaleFlag = false;
        boolean goodsListStyleEmpty = false;

        // Either bit triggers the reads: 0x1 after setGoodsList and 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity every string stays null and the pre-sale flag stays false.
                // The delivery-message view then receives the false visibility value and a null
                // text.
                if (goodsList != null) {
                    // read goodsList.firstImg
                    goodsListFirstImg = goodsList.firstImg;
                    // read goodsList.skuName
                    goodsListSkuName = goodsList.skuName;
                    // read goodsList.style
                    goodsListStyle = goodsList.getStyle();
                    // read goodsList.preSaleDeliveryTimeMsg
                    goodsListPreSaleDeliveryTimeMsg = goodsList.preSaleDeliveryTimeMsg;
                    // read goodsList.isPreSaleFlag()
                    goodsListIsPreSaleFlag = goodsList.isPreSaleFlag();
                }
                // A null style leaves goodsListStyleEmpty false, so the style view gets visibility
                // true, the same as a non-empty style. Only an empty string hides it: style ""
                // makes empty true and passes false.
                if (goodsListStyle != null) {
                    // read goodsList.style.empty
                    goodsListStyleEmpty = goodsListStyle.isEmpty();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView10, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("#F8F9FB").corner("2dp"), null, null, null, null, null, null);
        }
        // For example, flags 0x1 after a later setGoodsList give 0x1 & 0x2 = 0, so the background
        // block above is skipped. They also give 0x1 & 0x3 = 1, so this block rewrites the image,
        // texts and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView8, goodsListFirstImg, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, goodsListSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, goodsListStyle);
            // Style visibility uses the negated empty check, while delivery-message visibility
            // uses the pre-sale flag directly. Both go through BindingConverters.booleanToVisible.
            this.mboundView10.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(!goodsListStyleEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, goodsListPreSaleDeliveryTimeMsg);
            this.mboundView11.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(goodsListIsPreSaleFlag));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
