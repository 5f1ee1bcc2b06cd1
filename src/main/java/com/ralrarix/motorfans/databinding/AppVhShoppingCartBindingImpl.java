/*
 * Binds one shopping-cart row. It maps the row's views, writes the goods fields of a
 * ShoppingCartVO2 into them, and sends six click sources to a ShoppingCartItemInteract. The
 * setters for itemInteract, vh and vo store the value, set one bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only what they cover.
 * Click listeners are attached only when the full-invalidate bit is set, and they read the current
 * itemInteract, vh and vo fields at click time, so replacing those objects needs no view update.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class AppVhShoppingCartBindingImpl extends AppVhShoppingCartBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 1 to 20 are views
        // found only by id, while slot 0 (the root) and slot 21 carry binding expressions and are
        // found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.addLayout, 2);
        sViewsWithIds.put(R.id.colorSize, 3);
        sViewsWithIds.put(R.id.colorSizeLayout, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.countLayout, 6);
        sViewsWithIds.put(R.id.imagePreSale, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.layoutFQZP, 9);
        sViewsWithIds.put(R.id.minus, 10);
        sViewsWithIds.put(R.id.minusLayout, 11);
        sViewsWithIds.put(R.id.money, 12);
        sViewsWithIds.put(R.id.parents, 13);
        sViewsWithIds.put(R.id.right, 14);
        sViewsWithIds.put(R.id.selectBtn, 15);
        sViewsWithIds.put(R.id.textFenQi, 16);
        sViewsWithIds.put(R.id.textGift, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.tvPreSale, 19);
        sViewsWithIds.put(R.id.tvSecKill, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows goods.getMaxMinContent() and is hidden when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * There is one listener per clickable view, each tagged with a source id that
     * _internalCallbackOnClick switches on: 1 parents, 2 selectBtn, 3 addLayout, 4 minusLayout, 5
     * right, 6 img.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slots 0 to 21: the root, the twenty id-mapped views and
        // mboundView21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AppVhShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // The layout tag only serves to locate the view during mapBindings, so it is cleared once
        // the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        // Stores this binding as the root's tag so that a lookup from the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        // This runs after the field initializer of mDirtyFlags, so the all-ones starting value is
        // replaced by 0x8. The first executeBindings then wires the listeners and fills every view
        // from whatever vo is set by then.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them. 0x8 alone is enough because both branches of
     * executeBindings test it, either directly or through the 0xc mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit, including 0x1 and 0x2 from setItemInteract and setVh, although
     * executeBindings updates no view for those two.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to the matching typed setter. It returns false for ids this
     * layout does not declare, so callers can tell the value was ignored. A known id given the
     * wrong object type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartItemInteract) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. No view depends on it, because the click handler reads mItemInteract when the
     * click happens.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. The holder is used only to read getAdapterPosition when selectBtn or right is
     * clicked.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xc mask. For a binding that has already run once, dirtyFlags
     * becomes 0x4: 0x4 & 0xc = 0x4 refreshes every row view, and 0x4 & 0x8 = 0 leaves the
     * listeners alone.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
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
        // The pending bits are taken and cleared in one locked step, so a setter that runs while
        // views are being written keeps its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vo is read once into a local so that every value below comes from the same object.
        com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartVO2 vo = mVo;
        // These defaults (null text, false, 0) are what the views receive when vo or its goods are
        // null: texts are given null, every conditional view is hidden, and 0 is passed as each
        // drawable resource.
        com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartResponse.ShoppingCartGoods goods = null;
        java.lang.String goodsFirstImg = null;
        java.lang.String goodsSkuName = null;
        java.lang.String goodsColorSize = null;
        java.lang.CharSequence goodsSalePrices = null;
        java.lang.String goodsBuyCountStr = null;
        java.lang.String goodsMaxMinContent = null;
        java.lang.String goodsFenQiStr = null;
        java.lang.String goodsPreSaleDeliveryTimeMsg = null;
        java.lang.String voSecKillTime = null;
        boolean voShowSecKill = false;
        boolean goodsHasFenQi = false;
        boolean goodsHasGift = false;
        boolean goodsIsPreSaleFlag = false;
        int goodsSelectBtn = 0;
        int goodsAddCounts = 0;
        int goodsReduceCount = 0;

        // 0xc is the vo bit (0x4) plus the full-invalidate bit (0x8), so the goods fields are read
        // only when one of those is pending.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.shoppingCartGoods
                    goods = vo.getShoppingCartGoods();
                    // read vo.showSecKill
                    voShowSecKill = vo.getShowSecKill();
                    // read vo.secKillTime
                    voSecKillTime = vo.getSecKillTime();
                }
                if (goods != null) {
                    goodsFirstImg = goods.getFirstImg();
                    goodsSkuName = goods.getSkuName();
                    goodsColorSize = goods.getColorSize();
                    goodsSalePrices = goods.getSalePrices();
                    goodsBuyCountStr = goods.getBuyCountStr();
                    goodsMaxMinContent = goods.getMaxMinContent();
                    goodsFenQiStr = goods.getFenQiStr();
                    goodsPreSaleDeliveryTimeMsg = goods.getPreSaleDeliveryTimeMsg();
                    goodsHasFenQi = goods.hasFenQi();
                    goodsHasGift = goods.hasGift();
                    // A null buyCount is replaced by 0 before getAddCounts and getReduceCount are
                    // called. The ternary yields an int, so without this check a null would fail
                    // when unboxed.
                    goodsIsPreSaleFlag = goods.isPreSaleFlag();
                    // read goods.selectBtn()
                    goodsSelectBtn = goods.selectBtn();
                    // read goods.getAddCounts(goods.buyCount)
                    goodsAddCounts = goods.getAddCounts(goods.getBuyCount() == null ? 0 : goods.getBuyCount());
                    // read goods.getReduceCount(goods.buyCount)
                    goodsReduceCount = goods.getReduceCount(goods.getBuyCount() == null ? 0 : goods.getBuyCount());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.parents, mCallback1, null, null, null);
            // The click wiring sits under bit 0x8 alone, so it runs on the first pass and after
            // invalidateAll but not after setVo. The listeners need no refresh because they look
            // up the current fields when clicked.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.selectBtn, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.addLayout, mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.minusLayout, mCallback4, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.right, mCallback5, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.img, mCallback6, null, null, null);
        }
        // Repeats the 0xc test to write the values gathered above, so all model reads finish
        // before any view is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.img, goodsFirstImg, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, goodsSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorSize, goodsColorSize);
            // TextUtils.isEmpty is true for both null and an empty string, so colorSizeLayout is
            // shown only when there is color/size text.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.colorSizeLayout, !android.text.TextUtils.isEmpty(goodsColorSize));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, goodsSalePrices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, goodsBuyCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, goodsMaxMinContent);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView21, !android.text.TextUtils.isEmpty(goodsMaxMinContent));
            // Each int is a drawable resource id chosen by the goods object. For add and minus it
            // is derived from the current buy count, so those icons follow the count.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.selectBtn, goodsSelectBtn);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.add, goodsAddCounts);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.minus, goodsReduceCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecKill, voSecKillTime);
            // The seckill visibility comes from vo, not from goods, so it is applied even when
            // goods is null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.tvSecKill, voShowSecKill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFenQi, goodsFenQiStr);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.textFenQi, goodsHasFenQi);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.textGift, goodsHasGift);
            // The shared container is visible when at least one of its two children is. For
            // example, hasFenQi false and hasGift true shows layoutFQZP and textGift but hides
            // textFenQi.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.layoutFQZP, goodsHasFenQi || goodsHasGift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreSale, goodsPreSaleDeliveryTimeMsg);
            // tvPreSale and imagePreSale read the same isPreSaleFlag, so they appear and disappear
            // together.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.tvPreSale, goodsIsPreSaleFlag);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.imagePreSale, goodsIsPreSaleFlag);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartVO2 vo = mVo;
        // A click that arrives before both itemInteract and vo are set is dropped, while vh is
        // allowed to be null.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Without a holder, the position passed on is -1.
        int vhAdapterPosition = vh != null ? vh.getAdapterPosition() : -1;
        switch(sourceId) {
            // Sources 1 and 6, the whole row and the image, share a single action.
            case 1:
            case 6: {
                itemInteract.onItemClick(vo);
                break;
            }
            // Only the select and delete actions receive the adapter position.
            case 2: {
                itemInteract.selectBtn(vo, vhAdapterPosition);
                break;
            }
            case 3: {
                itemInteract.addBtn(vo);
                break;
            }
            case 4: {
                itemInteract.minusBtn(vo);
                break;
            }
            // Source 5 is the right view, which triggers deleteBtn.
            case 5: {
                itemInteract.deleteBtn(vo, vhAdapterPosition);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
