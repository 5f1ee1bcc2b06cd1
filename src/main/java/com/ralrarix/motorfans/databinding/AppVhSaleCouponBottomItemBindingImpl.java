/*
 * Binds one sale-coupon list row to a SaleCouponBottomItemVO2 through the AndroidX data binding
 * framework. Each setter stores its variable, raises a bit in mDirtyFlags and requests a rebind;
 * executeBindings later reads and clears those bits under the object lock and pushes only the
 * affected values into the views. The vo's counter-down text is a LiveData watched in local field
 * slot 0, so a change in its value also sets a dirty bit through onFieldChange. Clicks on the root
 * layout, the call icon and the ask-price icon go through three OnClickListener objects tagged 1
 * to 3. All three land in _internalCallbackOnClick, which forwards them to the item-interact
 * object.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponBottomItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponBottomItemVO2;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;
import com.ralrarix.motorfans.util.Transformation;

public class AppVhSaleCouponBottomItemBindingImpl extends AppVhSaleCouponBottomItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array; these six views carry ids but no
        // expressions here, so slots 8 to 13 are only handed on to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vShopNameTV, 8);
        sViewsWithIds.put(R.id.vAuthorIV, 9);
        sViewsWithIds.put(R.id.vShopAddressTV, 10);
        sViewsWithIds.put(R.id.vTypeTV, 11);
        sViewsWithIds.put(R.id.vRemarkLL, 12);
        sViewsWithIds.put(R.id.vRemarkTV, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView selectIcon;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.ImageView callIcon;
    @NonNull
    public final android.widget.ImageView askPriceIcon;
    @NonNull
    public final android.widget.TextView countDownText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSaleCouponBottomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 14 slots (0 to 13);
        // slots without an id entry are found through the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AppVhSaleCouponBottomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot 0 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag no longer
        // marks it.
        this.rootLayout.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[1];
        this.selectIcon.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[2];
        this.distanceText.setTag(null);
        this.callIcon = (android.widget.ImageView) bindings[4];
        this.callIcon.setTag(null);
        this.askPriceIcon = (android.widget.ImageView) bindings[5];
        this.askPriceIcon.setTag(null);
        this.countDownText = (android.widget.TextView) bindings[7];
        this.countDownText.setTag(null);
        this.tvPrice.setTag(null);
        this.vCounterLL.setTag(null);
        // Attaches this binding to root so the framework can look the binding up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone selects every branch: each mask
                // tested in executeBindings (0x2d, 0x24, 0x25, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        // Defers the work; executeBindings runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a half-written flag
            // word is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 59, 125, 61 and 119 select itemInteract, vo, lifecycleOwner and vh as the calls
        // below show; a wrong object type throws ClassCastException at the cast.
        if (59 == variableId) {
            setItemInteract((SaleCouponBottomItemItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((SaleCouponBottomItemVO2) variable);
        }
        else if (61 == variableId) {
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable SaleCouponBottomItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so no view changes; the new
            // value only matters when a click reads mItemInteract.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable SaleCouponBottomItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is in masks 0x2d, 0x24 and 0x25, so a new vo recomputes the drawable, texts
            // and counter visibility and re-registers the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        this.mLifecycleOwner = LifecycleOwner;
        synchronized(this) {
            // Bit 0x8 is only in 0x2d, so a new owner re-runs the LiveData registration and the
            // liveText call with that owner.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x10 is in no mask; the holder is read only at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...); returning true tells
        // the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onCounterDownTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCounterDownTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> counterDownText, int fieldId) {
        // fieldId 0 marks a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in masks 0x2d and 0x25, so the next pass re-reads the LiveData
                    // and calls liveText again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setter calls made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponBottomItemVO2 vo = mVo;
        LifecycleOwner lifecycleOwner = mLifecycleOwner;
        java.lang.String distanceVoDistance = null;
        boolean Selected = false;
        android.graphics.drawable.Drawable selectIconAndroidDrawableDrawableContextSelectedButtonGouxuanSelectionButtonGouxuanDefault = null;
        int vCounterLLAndroidViewViewGONEVCounterLLAndroidViewViewVISIBLE = 0;
        java.lang.String Distance = null;
        java.lang.String distanceVoDistanceKmTvpricegetResourcesGetStringRStringFormatSaleCouponHintTransformationDecimalPointPriceDistanceVoCouponPriceDistanceVoSaleShopEntitySubsidy = null;
        java.lang.String distanceVoCouponPrice = null;
        java.lang.String tvPriceGetResourcesGetStringRStringFormatSaleCouponHintTransformationDecimalPointPriceDistanceVoCouponPriceTransformationGetEnergyStrDistanceVoSaleShopEntitySubsidy = null;
        com.ralrarix.motorfans.modules.carbarn.bean.SaleShopEntity distanceVoSaleShopEntity = null;
        java.lang.String distanceVoSaleShopEntitySubsidy = null;
        LiveData<java.lang.String> countDownTextLvMutableLiveData = null;
        java.lang.String countDownTextLvMutableLiveDataGetValue = null;
        boolean distanceVoDisplayCounterTime = false;

        // 0x2d covers the counter text, vo, lifecycle owner and full-rebind bits; for example,
        // after only setVh the flags are 0x10, 0x10 & 0x2d is 0, and no later mask matches either,
        // so the pass changes nothing.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x24L) != 0) {

                // With a null vo the defaults stay: unselected drawable, counter row GONE, and
                // null couponPrice and shop fields passed on.
                if (vo != null) {
                    // read vo.selected
                    Selected = vo.getSelected();
                    // read vo.saleShopEntity
                    distanceVoSaleShopEntity = vo.getSaleShopEntity();
                    // read vo.couponPrice
                    distanceVoCouponPrice = vo.getCouponPrice();
                    // read vo.displayCounterTime
                    distanceVoDisplayCounterTime = vo.isDisplayCounterTime();
                }

                // Bits 0x40 to 0x200 record which branch of each conditional was taken; they are
                // set only in the local copy.
                if(Selected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // The counter row is VISIBLE only when displayCounterTime is true and GONE
                // otherwise.
                if(distanceVoDisplayCounterTime) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read vo.selected ? button_gouxuan_selection : button_gouxuan_default
                selectIconAndroidDrawableDrawableContextSelectedButtonGouxuanSelectionButtonGouxuanDefault = AppCompatResources.getDrawable(selectIcon.getContext(), Selected ? com.zennerel.emotofine.R.drawable.button_gouxuan_selection : com.zennerel.emotofine.R.drawable.button_gouxuan_default);
                // read Transformation.decimalPointPrice(vo.couponPrice)
                distanceVoCouponPrice = Transformation.decimalPointPrice(distanceVoCouponPrice);
                // read vo.displayCounterTime ? View.VISIBLE : View.GONE
                vCounterLLAndroidViewViewGONEVCounterLLAndroidViewViewVISIBLE = distanceVoDisplayCounterTime ? android.view.View.VISIBLE : android.view.View.GONE;

                // With no shop entity, distance and subsidy stay null and are passed on as they
                // are.
                if (distanceVoSaleShopEntity != null) {
                    // read vo.saleShopEntity.distance
                    distanceVoDistance = distanceVoSaleShopEntity.distance;
                    // read vo.saleShopEntity.subsidy
                    distanceVoSaleShopEntitySubsidy = distanceVoSaleShopEntity.subsidy;
                }

                        // read vo.saleShopEntity.distance + "km "
                        Distance = (distanceVoDistance) + ("km ");
                        // read Transformation.getEnergyStr(vo.saleShopEntity.subsidy)
                        tvPriceGetResourcesGetStringRStringFormatSaleCouponHintTransformationDecimalPointPriceDistanceVoCouponPriceTransformationGetEnergyStrDistanceVoSaleShopEntitySubsidy = Transformation.getEnergyStr(distanceVoSaleShopEntitySubsidy);



                        // read @string/format_sale_coupon_hint
                        distanceVoDistanceKmTvpricegetResourcesGetStringRStringFormatSaleCouponHintTransformationDecimalPointPriceDistanceVoCouponPriceDistanceVoSaleShopEntitySubsidy = tvPrice.getResources().getString(R.string.format_sale_coupon_hint, distanceVoCouponPrice, tvPriceGetResourcesGetStringRStringFormatSaleCouponHintTransformationDecimalPointPriceDistanceVoCouponPriceTransformationGetEnergyStrDistanceVoSaleShopEntitySubsidy);
            }

            // Read again outside the 0x24 block because this branch also runs for the 0x1 or 0x8
            // bit alone, where the LiveData must still be fetched.
            if (vo != null) {
                // read vo.counterDownText
                countDownTextLvMutableLiveData = vo.getCounterDownText();
            }

            // Moves the observation in slot 0 onto the current LiveData, so the watched object
            // follows the current vo.
            updateLiveDataRegistration(0, countDownTextLvMutableLiveData);

            if ((dirtyFlags & 0x25L) != 0) {



                    if (countDownTextLvMutableLiveData != null) {
                        // read vo.counterDownText.value
                        countDownTextLvMutableLiveDataGetValue = countDownTextLvMutableLiveData.getValue();
                    }
            }
        }
        // Runs only on a full rebind (constructor or invalidateAll), since the listeners and the
        // price background do not depend on any variable.
        if ((dirtyFlags & 0x20L) != 0) {
            CustomBindingAdapterKt.debouncedListener(this.rootLayout, mCallback1);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.callIcon, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.askPriceIcon, mCallback3, null, null, null);
            UiViewBindingKt.setSimpleColoredShapeBackground(this.tvPrice, com.zennerel.emotofine.R.color.cfff4f1, ViewBindingJava.asIntList(2), null);
        }
        // 0x24 means vo changed or a full rebind; views get the values computed in the matching
        // block above.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconAndroidDrawableDrawableContextSelectedButtonGouxuanSelectionButtonGouxuanDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, Distance);
            // The price text is format_sale_coupon_hint filled with the formatted coupon price and
            // the energy string built from the subsidy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, distanceVoDistanceKmTvpricegetResourcesGetStringRStringFormatSaleCouponHintTransformationDecimalPointPriceDistanceVoCouponPriceDistanceVoSaleShopEntitySubsidy);
            this.vCounterLL.setVisibility(vCounterLLAndroidViewViewGONEVCounterLLAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Runs for counter-text, vo, owner or full-rebind changes, giving liveText the current
            // owner and LiveData.
            UiViewBindingKt.liveText(this.countDownText, lifecycleOwner, countDownTextLvMutableLiveData);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SaleCouponBottomItemItemInteract itemInteract = mItemInteract;
        // Despite the names, these three flags hold true when the checked reference is not null.
        boolean shopItemClickListenerJavaLangObjectNull = false;
        boolean askPriceClickListenerJavaLangObjectNull = false;
        RecyclerView.ViewHolder vh = mVh;
        boolean callClickListenerJavaLangObjectNull = false;
        SaleCouponBottomItemVO2 vo = mVo;



        // Source ids come from the listeners: 1 is the root layout, 2 the call icon, 3 the
        // ask-price icon; any other id does nothing.
        switch(sourceId) {
            // A root click needs both itemInteract and vh; getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) when the holder has no adapter position.
            case 1: {
                // data binding null check
                        shopItemClickListenerJavaLangObjectNull = (itemInteract) != (null);
                        callClickListenerJavaLangObjectNull = (vh) != (null);



                if (shopItemClickListenerJavaLangObjectNull) {
                    if (callClickListenerJavaLangObjectNull) {
                        itemInteract.onShopItemClickListener(vh.getAdapterPosition(), vo);
                    }
                }
            }
            break;
            // A call-icon click needs only itemInteract; vo is passed even if null.
            case 2: {
                // data binding null check
                        callClickListenerJavaLangObjectNull = (itemInteract) != (null);

                if (callClickListenerJavaLangObjectNull) {
                    itemInteract.onCallClicked(vo);
                }
            }
            break;
            // An ask-price click likewise needs only itemInteract and passes vo as is.
            case 3: {
                // data binding null check
                        askPriceClickListenerJavaLangObjectNull = (itemInteract) != (null);

                if (askPriceClickListenerJavaLangObjectNull) {
                    itemInteract.onAskPriceClicked(vo);
                }
            }
            break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.counterDownText
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): lifecycleOwner
        flag 4 (0x10L): vh
        flag 5 (0x20L): null
        flag 6 (0x40L): vo.selected ? button_gouxuan_selection : button_gouxuan_default
        flag 7 (0x80L): vo.selected ? button_gouxuan_selection : button_gouxuan_default
        flag 8 (0x100L): vo.displayCounterTime ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vo.displayCounterTime ? View.VISIBLE : View.GONE
    flag mapping end*/
}
