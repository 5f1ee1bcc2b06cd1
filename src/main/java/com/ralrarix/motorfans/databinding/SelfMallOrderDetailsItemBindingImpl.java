/*
 * Binds a SkuInfoEntity to an order detail row: the name, style, count, unit price, first image
 * and pre-sale message fill their views, and gift and pre-sale checks choose which views are
 * visible. No view has an explicit id, so all eleven are found through tags and passed to the
 * parent constructor by slot. The constructor ends with invalidateAll, which sets 0x2, while
 * setSkuInfoEntity sets 0x1. executeBindings reads and clears the flags under the lock and
 * recomputes every value when either bit is set. It applies the fixed button and style-label
 * shapes only on a full rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelfMallOrderDetailsItemBindingImpl extends SelfMallOrderDetailsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // With both tables null, mapBindings fills the 11 slots only from tagged views. Slot 0 is
        // the root ConstraintLayout, which becomes the parent field.
        sViewsWithIds = null;
    }

    public SelfMallOrderDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    public SelfMallOrderDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects, so slot 1 must hold an
        // AppCompatImageView for img and slot 7 an AppCompatTextView for tvPreSale. A mismatch
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.afterSaleDetailBtn.setTag(null);
        this.applyAfterSaleBtn.setTag(null);
        this.colorSize.setTag(null);
        this.colorSizeLayout.setTag(null);
        this.contentText.setTag(null);
        this.count.setTag(null);
        this.img.setTag(null);
        this.parent.setTag(null);
        this.price.setTag(null);
        this.refundBtn.setTag(null);
        this.tvPreSale.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2 after all fields are set, so
        // the first pass also draws the shapes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 97 is recognized, and it routes to setSkuInfoEntity with a cast. Any other id
        // returns false without changing state.
        if (97 == variableId) {
            setSkuInfoEntity((com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuInfoEntity(@Nullable com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity SkuInfoEntity) {
        // The entity is stored before 0x1 is marked and a rebind is requested, so the pass that
        // follows reads the new value.
        this.mSkuInfoEntity = SkuInfoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so only the setter
        // and invalidateAll mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets a setter that runs mid-pass set its bit
            // for the next pass rather than lose it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // skuInfoEntity
        com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity skuInfoEntity = mSkuInfoEntity;
        // skuInfoEntity != null
        boolean skuInfoEntityJavaLangObjectNull = false;
        // skuInfoEntity.style
        java.lang.String skuInfoEntityStyle = null;
        // skuInfoEntity.skuName
        java.lang.String skuInfoEntitySkuName = null;
        // !skuInfoEntity.style.empty
        boolean colorSizeJavaLangObjectNull = false;
        // skuInfoEntity.preSaleDeliveryTimeMsg
        java.lang.String skuInfoEntityPreSaleDeliveryTimeMsg = null;
        // skuInfoEntity.style.empty
        boolean colorSizeStyleEmpty = false;
        // skuInfoEntity.skuUnitPriceString
        java.lang.CharSequence skuInfoEntitySkuUnitPriceString = null;
        // skuInfoEntity.skuCount
        java.lang.String skuInfoEntitySkuCount = null;
        // skuInfoEntity.firstImg
        java.lang.String skuInfoEntityFirstImg = null;
        // skuInfoEntity.isPreSaleFlag()
        boolean skuInfoEntityIsPreSaleFlag = false;
        // skuInfoEntity.isGift()
        boolean skuInfoEntityIsGift = false;
        // !skuInfoEntity.isGift()
        boolean skuInfoEntityNotGift = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read skuInfoEntity != null
                skuInfoEntityJavaLangObjectNull = (skuInfoEntity) != (null);
            // When skuInfoEntity is null, every local keeps its default: style null, isGift false,
            // pre-sale false. notGift then becomes true, so colorSize, count and colorSizeLayout
            // are given true, while tvPreSale is given false.
            if (skuInfoEntityJavaLangObjectNull) {

                    // read skuInfoEntity.style
                    skuInfoEntityStyle = skuInfoEntity.getStyle();
                    // read skuInfoEntity.skuCount
                    skuInfoEntitySkuCount = skuInfoEntity.getSkuCount();
                    // read skuInfoEntity.firstImg
                    skuInfoEntityFirstImg = skuInfoEntity.firstImg;
                    // read skuInfoEntity.skuUnitPriceString
                    skuInfoEntitySkuUnitPriceString = skuInfoEntity.getSkuUnitPriceString();
                    // read skuInfoEntity.isGift()
                    skuInfoEntityIsGift = skuInfoEntity.isGift();
                    // read skuInfoEntity.isPreSaleFlag()
                    skuInfoEntityIsPreSaleFlag = skuInfoEntity.isPreSaleFlag();
                    // read skuInfoEntity.preSaleDeliveryTimeMsg
                    skuInfoEntityPreSaleDeliveryTimeMsg = skuInfoEntity.preSaleDeliveryTimeMsg;
                    // read skuInfoEntity.skuName
                    skuInfoEntitySkuName = skuInfoEntity.skuName;
            }
            if (skuInfoEntityIsPreSaleFlag) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // A null style skips isEmpty and leaves colorSizeStyleEmpty false. So a null style
            // still yields true for colorSize visibility, with null text, and only an empty string
            // passes false.
            if (skuInfoEntityStyle != null) {
                // read skuInfoEntity.style.empty
                colorSizeStyleEmpty = skuInfoEntityStyle.isEmpty();
            }
                // read !skuInfoEntity.isGift()
                skuInfoEntityNotGift = !skuInfoEntityIsGift;
                // read !skuInfoEntity.style.empty
                colorSizeJavaLangObjectNull = !colorSizeStyleEmpty;
        }
        // the pre-sale hint shows only for pre-sale items that are not gifts
        boolean tvPreSaleVisible = ((dirtyFlags & 0x3L) != 0 && skuInfoEntityIsPreSaleFlag) ? skuInfoEntityNotGift : false;
        // The four shape expressions do not depend on the entity, so they are applied only when
        // the 0x2 full-rebind bit is set, not on each setSkuInfoEntity.
        if ((dirtyFlags & 0x2L) != 0) {

            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.afterSaleDetailBtn, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().stroke("1", "#CBCDD0").corner("17dp"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.applyAfterSaleBtn, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().stroke("1", "#CBCDD0").corner("17dp"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.colorSize, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("#F8F9FB").corner("2dp"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.refundBtn, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().stroke("1", "#CBCDD0").corner("17dp"), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorSize, skuInfoEntityStyle);
            // colorSize visibility comes from the style text being non-empty: for example, style
            // "Red XL" gives true and "" gives false.
            this.colorSize.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(colorSizeJavaLangObjectNull));
            // colorSizeLayout and count both follow notGift, so a gift entity passes false for
            // both whatever its style.
            this.colorSizeLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(skuInfoEntityNotGift));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, skuInfoEntitySkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, skuInfoEntitySkuCount);
            this.count.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(skuInfoEntityNotGift));
            // Loads firstImg into img through adapterLoadImg2 with the extra argument 6; a null
            // entity passes a null URL.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.img, skuInfoEntityFirstImg, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, skuInfoEntitySkuUnitPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreSale, skuInfoEntityPreSaleDeliveryTimeMsg);
            // Traced cases: pre-sale true and gift false gives true; pre-sale true and gift true
            // gives false; pre-sale false gives false whatever the gift flag.
            this.tvPreSale.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(tvPreSaleVisible));
        }
    }
    // dirty flags: 0x1L skuInfoEntity changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
