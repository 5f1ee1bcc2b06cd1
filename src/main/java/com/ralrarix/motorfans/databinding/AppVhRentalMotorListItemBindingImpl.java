/*
 * Binds one list row made of an image, a title, a price, a place text and a text filled from the
 * address, plus a tracked click on the whole row that passes the current vo to the interaction
 * object. setItemInteract and setVo set bits 0x1 and 0x2 and request a rebind. executeBindings
 * copies and clears mDirtyFlags, reads the vo getters when mask 0xa (vo change or full
 * invalidation) is set, and writes the values into the views. Bit 0x8, which only invalidateAll
 * sets, also attaches the click listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhRentalMotorListItemBindingImpl extends AppVhRentalMotorListItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 hold views reached only by id; slots 0 to 5 hold the root and the views
        // with expressions, nine slots in all.
        sViewsWithIds.put(R.id.price_container, 6);
        sViewsWithIds.put(R.id.fl_tags, 7);
        sViewsWithIds.put(R.id.item_iv_recommend, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView priceTv;
    @NonNull
    public final android.widget.TextView rentalDaysTv;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    public AppVhRentalMotorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhRentalMotorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's order: flTags from slot 7, itemIvRecommend from 8, ivImg from
        // 1, priceContainer from 6 and tvPlaceStrOne from 3.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImg.setTag(null);
        // Slot 0 is the root row that later receives the click listener; its layout tag is
        // cleared, as is every bound view's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.priceTv = (android.widget.TextView) bindings[4];
        this.priceTv.setTag(null);
        // Slot 5 is rentalDaysTv, which executeBindings fills from vo.getAddressStr().
        this.rentalDaysTv = (android.widget.TextView) bindings[5];
        this.rentalDaysTv.setTag(null);
        this.tvPlaceStrOne.setTag(null);
        setRootTag(root);
        // Source id 1 is returned as sourceId on click, where it is not read.
        mCallback21 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-invalidate bit, so the first
                // pass does all of the text, image and click work.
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
        // The ids are 59 for itemInteract, 126 for vo and 120 for vh; any other id returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 lies outside masks 0xa and 0x8, so the requested rebind changes no view; the
            // click handler reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls within mask 0xa, so the next pass reloads the image and the texts.
            mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so a bit that a setter sets during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voTitleStr = null;
        java.lang.String voImg = null;
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2 vo = mVo;
        java.lang.CharSequence vrJavaLangObjectNullVoPlaceStrVoPlaceStr = null;
        java.lang.CharSequence vrJavaLangObjectNullVoPriceStrVoPriceStr = null;
        java.lang.String vrJavaLangObjectNullVoAddressStrVoAddressStr = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // day/night state of the image placeholder
            if (com.ralrarix.motorfans.spdao.DayNightDao.isNight()) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // When vo is null every value stays null, so the texts are cleared and the image loads
        // with a null url; for example, invalidateAll before setVo gives 0x8 & 0xa = 0x8 and takes
        // this path.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vo != null) {
                    // read vo.titleStr
                    voTitleStr = vo.getTitleStr();
                    // read vo.placeStr
                    vrJavaLangObjectNullVoPlaceStrVoPlaceStr = vo.getPlaceStr();
                    // read vo.img
                    voImg = vo.getImg();
                    // read vo.addressStr
                    vrJavaLangObjectNullVoAddressStrVoAddressStr = vo.getAddressStr();
                    // read vo.priceStr
                    vrJavaLangObjectNullVoPriceStrVoPriceStr = vo.getPriceStr();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This pass never changes tvPlaceStrOne's visibility; it only sets its text.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.ivImg, voImg, 4, com.ralrarix.motorfans.spdao.DayNightDao.isNight() ? com.zennerel.emotofine.R.drawable.publishimg_img_n : com.zennerel.emotofine.R.drawable.publishimg_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, vrJavaLangObjectNullVoPriceStrVoPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentalDaysTv, vrJavaLangObjectNullVoAddressStrVoAddressStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, voTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceStrOne, vrJavaLangObjectNullVoPlaceStrVoPlaceStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on full invalidation, so repeated setVo calls do not
            // reattach it.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback21, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The locals keep the null check and the call on the same interaction object; vo may be
        // null and is passed on unchanged, and a null interaction drops the click.
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemItemInteract mItemInteract = this.mItemInteract;
        // itemInteract != null
        boolean mItemInterractJavaLangObjectNull = false;



        mItemInterractJavaLangObjectNull = (mItemInteract) != (null);
        if (mItemInterractJavaLangObjectNull) {




            mItemInteract.onItemClickListener(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
