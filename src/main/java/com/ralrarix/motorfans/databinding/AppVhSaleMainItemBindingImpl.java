/*
 * Binds one sale-list card: the car picture, a brand-and-name title, attribute chips, subsidy
 * text, a tag and backgrounds, and a price, taken from a SaleMainItemVO2. Clicks on the card go to
 * the itemInteract handler. Setting vo or itemInteract sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits, and redraws the views only when vo changed or
 * a full rebind (bit 0x8, set by invalidateAll) is pending. The new-car-type flag picks the
 * drawables, and also picks whether the price comes from the vo's price string or from the sale
 * entity's coupon price.
 */
package com.ralrarix.motorfans.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity;
import com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2;
import com.ralrarix.motorfans.modules.global.binding.ContentBindingKt;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;

import java.util.List;

/**
 * Also serves as the click-callback listener, so card clicks come back into
 * _internalCallbackOnClick.
 */
public class AppVhSaleMainItemBindingImpl extends AppVhSaleMainItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: no included layouts and no views looked up by id, so mapBindings finds
     * all 11 views by their binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout itemContainer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView priceTV;
    @NonNull
    public final ImageView carPicIV;
    @NonNull
    public final FrameLayout priceContainer;
    @NonNull
    public final ImageView bgIV;
    @NonNull
    public final ImageView tagIV;
    @NonNull
    public final ImageView subsidyBgIV;
    @NonNull
    public final TextView subsidyTV;
    /**
     * Click listener with source id 1, built once in the constructor; the cardView holds it and it
     * calls back into this object.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Maps the root's view tree into an 11-slot array. Slot order is what the next constructor's
     * casts depend on.
     */
    public AppVhSaleMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AppVhSaleMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 9 become the superclass's vCarNameTV and vFlexboxLayout; every other slot is
        // kept in a field of this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            );
        this.itemContainer = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.itemContainer.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.priceTV = (TextView) bindings[10];
        this.priceTV.setTag(null);
        this.carPicIV = (ImageView) bindings[2];
        this.carPicIV.setTag(null);
        this.priceContainer = (FrameLayout) bindings[3];
        this.priceContainer.setTag(null);
        this.bgIV = (ImageView) bindings[4];
        this.bgIV.setTag(null);
        this.tagIV = (ImageView) bindings[5];
        this.tagIV.setTag(null);
        this.subsidyBgIV = (ImageView) bindings[6];
        this.subsidyBgIV.setTag(null);
        this.subsidyTV = (TextView) bindings[7];
        this.subsidyTV.setTag(null);
        this.vCarNameTV.setTag(null);
        this.vFlexboxLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings does a full pass, which includes attaching the
        // card click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags: only bit 0x8 stays, and it forces every
                // binding branch in executeBindings to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit left means executeBindings still has work; the check runs under the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id leaves
        // everything unchanged and returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 marks itemInteract as changed. No view depends on it, because the click
            // handler reads mItemInteract when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 marks vo as changed. Together with 0x8 it forms mask 0xa, which gates all
            // view updates in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: no dirty bit, no notification and no rebind. Nothing in this
        // binding reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2 vo = mVo;
        if ((dirtyFlags & 0x8L) != 0) {
            // A full rebind also sets extra bits that depend on night mode at the moment of
            // binding.
            dirtyFlags |= DayNightDao.isNight() ? 0x22000L : 0x11000L;
        }
        // 1 while the subsidy is set and greater than zero
        int subsidyShown = 1;
        String voSubsidy;
        boolean voNewCarType;
        Drawable subsidyBgDrawable;
        Drawable tagDrawable;
        Drawable bgDrawable;
        boolean voSubsidyNotEmpty;
        String carTitle;
        SaleCarEntity voSaleCarEntity;
        String voCarPic;
        String voSubsidyStr;
        List<SaleMainItemVO2.FlexStr> voAttrList;

        // Runs when vo changed or on a full rebind. A change to itemInteract alone (bit 0x1) skips
        // every view update.
        if ((dirtyFlags & 0xaL) != 0) {
            String voCarName;
            // A null vo binds as empty: all strings null, no attributes, and the new-car-type flag
            // false.
            if (vo != null) {
                voSaleCarEntity = vo.getSaleCarEntity();
                voCarPic = vo.getCarPic();
                voSubsidy = vo.getSubsidy();
                voSubsidyStr = vo.getSubsidyStr();
                voAttrList = vo.getAttrList();
                voNewCarType = vo.isNewCarType();
                voCarName = vo.getCarName();
            }
            else {
                voCarName = null;
                voSaleCarEntity = null;
                voCarPic = null;
                voSubsidy = null;
                voSubsidyStr = null;
                voAttrList = null;
                voNewCarType = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Sets 0x20 for a new-car type or 0x10 otherwise. These bits later choose which
                // price source is read. For example, newCarType true gives 0xaa0, which contains
                // 0x20, so getPriceStr is called and the coupon price stays null.
                dirtyFlags |= voNewCarType ? 0xaa0L : 0x550L;
            }
            String brandName = voSaleCarEntity != null ? voSaleCarEntity.getBrandName() : null;
            boolean subsidyEmpty = TextUtils.isEmpty(voSubsidy);
            // Each of the three images has two drawables, one for new-car type and one for coupon
            // type, loaded through AppCompatResources with that view's context.
            subsidyBgDrawable = voNewCarType ? AppCompatResources.getDrawable(subsidyBgIV.getContext(), R.drawable.icon_sale_subsidy)
                    : AppCompatResources.getDrawable(subsidyBgIV.getContext(), R.drawable.icon_sale_coupon_subsidy);
            tagDrawable = AppCompatResources.getDrawable(tagIV.getContext(),
                    voNewCarType ? R.drawable.icon_sale_tag_subsidy : R.drawable.icon_sale_tag_coupon_subsidy);
            bgDrawable = voNewCarType ? AppCompatResources.getDrawable(bgIV.getContext(), R.drawable.icon_sale_bg_subsidy)
                    : AppCompatResources.getDrawable(bgIV.getContext(), R.drawable.icon_sale_bg_coupon_subsidy);
            String brandNamePrefix = brandName + " ";
            voSubsidyNotEmpty = !subsidyEmpty;
            // Bit 0x80000 records a non-empty subsidy string; the numeric check further down
            // depends on it.
            if ((dirtyFlags & 0xaL) != 0) {
                if (voSubsidyNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Joins brand and car name with one space; for example, brand "B" and name "N" give
            // the title "B N".
            carTitle = brandNamePrefix + voCarName;
        }
        else {
            subsidyBgDrawable = null;
            tagDrawable = null;
            carTitle = null;
            bgDrawable = null;
            voSubsidyNotEmpty = false;
            voSaleCarEntity = null;
            voSubsidyStr = null;
            voCarPic = null;
            voSubsidy = null;
            voNewCarType = false;
            voAttrList = null;
        }
        String voSaleCarEntityCouponPrice = ((dirtyFlags & 0x10L) != 0 && voSaleCarEntity != null) ? voSaleCarEntity.couponPrice : null;
        // The subsidy counts as shown only if it is non-empty and parses to a value above zero.
        // For example, "500" keeps subsidyShown at 1, while "0" or "" set it to 0. The 0x80000
        // test runs first, so an empty string is never parsed.
        if ((dirtyFlags & 0x80000L) == 0 || !(ViewDataBinding.safeUnbox(Double.valueOf(voSubsidy)) > 0.0)) {
            subsidyShown = 0;
        }
        String voPriceStr = ((dirtyFlags & 0x20L) != 0 && vo != null) ? vo.getPriceStr() : null;
        String priceText;
        int priceContainerVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // For a new-car type the price is the vo's price string; otherwise it is the sale
            // entity's coupon price. The 0x10/0x20 bits ensure that only the chosen one was
            // fetched.
            String price = voNewCarType ? voPriceStr : voSaleCarEntityCouponPrice;
            if (!voSubsidyNotEmpty) {
                subsidyShown = 0;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= subsidyShown != 0 ? 0x8000L : 0x4000L;
            }
            // The missing-price hint string is passed along to decimalPointPrice with the chosen
            // price, which may be null.
            priceText = Transformation.decimalPointPrice(price, priceTV.getResources().getString(R.string.app_hint_missing_price));
            // The price container is VISIBLE only when a positive subsidy is shown. Otherwise it
            // is INVISIBLE, so it still takes its layout space.
            priceContainerVisibility = subsidyShown != 0 ? 0 : android.view.View.INVISIBLE;
        }
        else {
            priceText = null;
            priceContainerVisibility = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on a full rebind; mCallback2 never changes, so
            // one attachment is enough.
            UiViewBindingKt.setClickedWithTrack2(this.cardView, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.priceTV, priceText);
            // On load failure, the day/night failed-load picture is shown.
            CustomBindingAdapterKt.bindImageFromUrl(this.carPicIV, voCarPic, null,
                    AppCompatResources.getDrawable(this.carPicIV.getContext(), DayNightDao.getLoadFailedImageId()), 0, null);
            this.priceContainer.setVisibility(priceContainerVisibility);
            ViewBindingAdapter.setBackground(this.bgIV, bgDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.tagIV, tagDrawable);
            ViewBindingAdapter.setBackground(this.subsidyBgIV, subsidyBgDrawable);
            TextViewBindingAdapter.setText(this.subsidyTV, voSubsidyStr);
            TextViewBindingAdapter.setText(this.vCarNameTV, carTitle);
            // The chip text and background colour resources are chosen by night mode at bind time,
            // so switching mode needs a new rebind before the chips change.
            ContentBindingKt.flexboxBinding(this.vFlexboxLayout, voAttrList,
                    DayNightDao.isNight() ? R.color.c999999 : R.color.c666666, 9.0F,
                    DayNightDao.isNight() ? com.ralrarix.mtvideo.R.color.c26262a : R.color.bg_f7f7f7, 2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemItemInteract itemInteract = mItemInteract;



        // The handler and vo are read when the click happens, not when binding ran. With no
        // handler the click is dropped; a null vo is still passed through.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {



            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;

}
