/*
 * Binds one list row made of an image, a title, a price, an address, a place text and a
 * rental-days text, plus a tracked click on the whole row. setItemInteract and setVo set bits 0x1
 * and 0x2, notify observers and request a rebind. executeBindings snapshots the bits, and when vo
 * or the full-invalidate bit 0x8 has changed it reads every vo getter once and pushes the values
 * into the views. The click listener is attached only on full invalidation, and each click hands
 * the current vo to the interaction object, so neither of them needs a rebind when the fields
 * change.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhRentalMotorListAgencyItemBindingImpl extends AppVhRentalMotorListAgencyItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the price container and the tag flow layout are mapped by id alone, in slots 7 and
        // 8; slots 0 to 6 hold the root and the views that carry binding expressions.
        sViewsWithIds.put(R.id.price_container, 7);
        sViewsWithIds.put(R.id.fl_tags, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final com.ralrarix.motorfans.view.MediumBoldTextView priceTv;
    @NonNull
    public final android.widget.TextView addressTv;
    @Nullable
    public final android.view.View.OnClickListener mCallback27;

    public AppVhRentalMotorListAgencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhRentalMotorListAgencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's own order, not slot order: the tag layout, the
        // image, the price container, then slots 4 and 3.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's layout tag is cleared so it is not picked up as a binding target
        // again.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.priceTv = (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[5];
        this.priceTv.setTag(null);
        this.addressTv = (android.widget.TextView) bindings[6];
        this.addressTv.setTag(null);
        this.tvPlaceStrOne.setTag(null);
        this.vRentalDaysTV.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on click, where it is not read.
        mCallback27 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-invalidate bit, so the
                // first pass refreshes the texts, the image and the click listener.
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
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemAgencyItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListAgencyItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemAgencyItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 lies outside both masks that executeBindings tests (0xa and 0x8), so this
            // rebind changes no view; the new object is read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListAgencyItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xa, so the next pass re-reads every vo getter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // vh is only stored; there is no dirty bit and no rebind.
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
            // Taken and cleared under the lock, so bits that a setter sets during the pass carry
            // over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voTitleStr = null;
        java.lang.String voImg = null;
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListAgencyItemVO2 vo = mVo;
        // These defaults apply when vo is null: every text is null and placeStrIsNUll stays false,
        // so tvPlaceStrOne ends up VISIBLE with no text.
        int vrJavaLangObjectNullVoPlaceStrIsNUllViewGONEViewVISIBLE = 0;
        java.lang.CharSequence vrJavaLangObjectNullVoPlaceStrVoPlaceStr = null;
        boolean vrJavaLangObjectNullVoPlaceStrIsNUll = false;
        java.lang.CharSequence vrJavaLangObjectNullVoPriceStrVoPriceStr = null;
        java.lang.String vrJavaLangObjectNullVoAddressStrVoAddressStr = null;
        java.lang.String vrJavaLangObjectNullVoStrRentalDaysVoStrRentalDays = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // day/night state of the image placeholder
            if (com.ralrarix.motorfans.spdao.DayNightDao.isNight()) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Mask 0xa combines vo (0x2) and full invalidation (0x8); for example, setVo alone gives
        // 0x2 & 0xa = 0x2, so this branch runs.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each getter is called once per pass, and the results are reused when the views
                // are written below.
                if (vo != null) {
                    // read vo.titleStr
                    voTitleStr = vo.getTitleStr();
                    // read vo.placeStrIsNUll
                    vrJavaLangObjectNullVoPlaceStrIsNUll = vo.getPlaceStrIsNUll();
                    // read vo.placeStr
                    vrJavaLangObjectNullVoPlaceStrVoPlaceStr = vo.getPlaceStr();
                    // read vo.img
                    voImg = vo.getImg();
                    // read vo.addressStr
                    vrJavaLangObjectNullVoAddressStrVoAddressStr = vo.getAddressStr();
                    // read vo.priceStr
                    vrJavaLangObjectNullVoPriceStrVoPriceStr = vo.getPriceStr();
                    // read vo.strRentalDays
                    vrJavaLangObjectNullVoStrRentalDaysVoStrRentalDays = vo.getStrRentalDays();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // Bit 0x20 or 0x10 records which visibility branch was taken.
                if(vrJavaLangObjectNullVoPlaceStrIsNUll) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (vrJavaLangObjectNullVoPlaceStrIsNUll) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so a vo whose placeStrIsNUll is true
                    // hides the place text.
                    vrJavaLangObjectNullVoPlaceStrIsNUllViewGONEViewVISIBLE = 8;
                } else {
                    vrJavaLangObjectNullVoPlaceStrIsNUllViewGONEViewVISIBLE = 0;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Loads vo.img with a placeholder chosen by the current day/night state; a change of
            // night mode alone does not reach this line, only a vo change or invalidateAll does.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.ivImg, voImg, 4, com.ralrarix.motorfans.spdao.DayNightDao.isNight() ? com.zennerel.emotofine.R.drawable.publishimg_img_n : com.zennerel.emotofine.R.drawable.publishimg_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, voTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, vrJavaLangObjectNullVoPriceStrVoPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, vrJavaLangObjectNullVoAddressStrVoAddressStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceStrOne, vrJavaLangObjectNullVoPlaceStrVoPlaceStr);
            this.tvPlaceStrOne.setVisibility(vrJavaLangObjectNullVoPlaceStrIsNUllViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRentalDaysTV, vrJavaLangObjectNullVoStrRentalDaysVoStrRentalDays);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The root row receives the tracked click listener, and the three remaining arguments
            // are null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback27, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are copied to locals so the check and the call see the same objects; vo may
        // be null and is passed on as it is, and a null interaction drops the click.
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListAgencyItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemAgencyItemInteract mItemInteract = this.mItemInteract;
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
