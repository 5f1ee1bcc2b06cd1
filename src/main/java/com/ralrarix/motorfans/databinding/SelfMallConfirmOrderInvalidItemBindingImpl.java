/*
 * Fills the item views from a SkuInfoEntity. Two dirty bits drive it: 0x1 is set when the entity
 * changes through setGoodsList or setVariable, and 0x2 is set by invalidateAll, which the
 * constructor calls. executeBindings takes and clears the bits under the binding's lock, copies
 * the text, the image and the style-based visibility whenever either bit is set, and applies the
 * rounded background to colorSize only when 0x2 is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class SelfMallConfirmOrderInvalidItemBindingImpl extends SelfMallConfirmOrderInvalidItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views, which receive no values, are found by id; mapBindings fills slots
        // 0 to 6, the root and the views that receive values, without this map, giving 11 slots in
        // all.
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.ship_time, 8);
        sViewsWithIds.put(R.id.money, 9);
        sViewsWithIds.put(R.id.count, 10);
    }

    public long mDirtyFlags = -1L;

    public SelfMallConfirmOrderInvalidItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 11, sIncludes, sViewsWithIds));
    }
    public SelfMallConfirmOrderInvalidItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Tags are cleared on slots 0 to 6 only; the id-mapped views keep theirs.
        this.colorSize.setTag(null);
        this.colorSizeLayout.setTag(null);
        this.contentText.setTag(null);
        this.img.setTag(null);
        this.invalidReason.setTag(null);
        this.inventoryTv.setTag(null);
        this.parent.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 rather than OR-ing it in; the 0x3 mask in executeBindings still
                // catches it, so the data is rebound, and it also triggers the background.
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
        // 41 is the variable id of goodsList
        if (41 == variableId) {
            setGoodsList((com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity) variable);
        }
        else {
            // Any other id leaves the binding untouched and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsList(@Nullable com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity GoodsList) {
        this.mGoodsList = GoodsList;
        synchronized(this) {
            // OR-ed in, so a pending 0x2 from invalidateAll survives when the entity changes
            // before the next execution.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that goodsList changed before scheduling the rebind that shows
        // it.
        notifyPropertyChanged(41);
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
            // Copying and then zeroing under the lock means a setter called while this runs sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so it may be newer than the bits just taken.
        SkuInfoEntity goodsList = mGoodsList;
        String goodsListStyle = null;
        String inventoryMsg = null;
        String goodsListInvalidReason = null;
        String skuName = null;
        boolean javaLangStringGoodsListStyleIsEmptyBoolean = false;
        String firstImg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves every value null, so the text views get null text and a
                // null firstImg goes to the image loader.
                if (goodsList != null) {
                    // read goodsList.skuName
                    skuName = goodsList.skuName;
                    // read goodsList.inventoryMsg
                    inventoryMsg = goodsList.inventoryMsg;
                    // read goodsList.style
                    goodsListStyle = goodsList.getStyle();
                    // read goodsList.invalidReason
                    goodsListInvalidReason = goodsList.getInvalidReason();
                    // read goodsList.firstImg
                    firstImg = goodsList.firstImg;
                }

                // read goodsList.style.isEmpty(); a missing style counts as not empty
                if (goodsListStyle != null) {
                    javaLangStringGoodsListStyleIsEmptyBoolean = goodsListStyle.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.colorSize, goodsListStyle);
            // Both views are hidden only for an empty style; for example, style "" gives isEmpty
            // true, so booleanToVisible receives false, while "Red M" or a null style gives true.
            this.colorSize.setVisibility(BindingConverters.booleanToVisible(!javaLangStringGoodsListStyleIsEmptyBoolean));
            this.colorSizeLayout.setVisibility(BindingConverters.booleanToVisible(!javaLangStringGoodsListStyleIsEmptyBoolean));
            TextViewBindingAdapter.setText(this.contentText, skuName);
            ImageLoader.adapterLoadImg2(this.img, firstImg, 6);
            TextViewBindingAdapter.setText(this.invalidReason, goodsListInvalidReason);
            TextViewBindingAdapter.setText(this.inventoryTv, inventoryMsg);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Builds a rectangle shape with solid fill #F8F9FB and 2dp corners and applies it to
            // colorSize; this runs on the first execution, since the flags start at -1, and after
            // each invalidateAll, but not after setGoodsList alone.
            DaVinCiExpressionKt.daVinCi(this.colorSize, DaVinCiExpression.shape().rectAngle().solid("#F8F9FB").corner("2dp"),
                    null, null, null, null, null, null);
        }
    }
}
