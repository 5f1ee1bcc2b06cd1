/*
 * Binds one row that shows a selection icon, a distance, a price and an address, all taken from
 * the Vo object, and passes row clicks to the item handler. Each setter stores its variable, ORs a
 * bit into mDirtyFlags (0x1 itemInteract, 0x2 Vo, 0x4 Vh, 0x8 full refresh) and requests a rebind.
 * executeBindings later copies and clears those bits and refreshes only the views whose inputs
 * changed. The click path reads mItemInteract, mVh and mVo at the moment of the click, so new
 * values for them take effect without a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;

public class AppVhSaleDetailBottomShopBindingImpl extends AppVhSaleDetailBottomShopBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 6 of the bindings array is registered for the name view's id, so mapBindings captures
     * that view even though no expression binds it. No included layouts exist, so sIncludes stays
     * null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vNameTV, 6);
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the mask with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * The only click listener, created with source id 1. It calls _internalCallbackOnClick on this
     * binding.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Bit 0x2 falls inside mask 0xa, which executeBindings tests before it refreshes the icon and
     * the three texts. setVariable routes id 126 to this setter.
     */
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * Bit 0x4 lies outside every mask that executeBindings tests, so this rebind changes no view.
     * The holder matters only when a click reads it.
     */
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    public AppVhSaleDetailBottomShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects 7 views into an array, indexed by the slot
        // numbers used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhSaleDetailBottomShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 6 (the name view) and slot 2 (the address view) as its
        // named fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, so the tag no longer carries the marker that was
        // used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vShopAddressTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x8 alone runs every block in executeBindings,
                // because both masks, 0xa and 0x8, contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 and 0x4. executeBindings clears those bits without
            // touching any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this bind
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vVoSelected = false;
        java.lang.String vVoDisplayPrice = null;
        com.ralrarix.motorfans.modules.carbarn.bean.SaleShopEntity vVoSaleShopEntity = null;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopVO2 Vo = mVo;
        java.lang.String vVoSaleShopEntityDisplayAddressInfo = null;
        java.lang.String vVoSaleShopEntityDistance = null;
        android.graphics.drawable.Drawable boundViewSelectedIconIVAndroidDrawableButtonGouxuanDefaultBoundViewSelectedIconIVAndroidDrawableButtonGouxuanSelection = null;
        java.lang.String vVoSaleShopEntityDistanceKm = null;

        // Runs when Vo changed (0x2) or on a full refresh (0x8). With a null Vo every local keeps
        // its default, which gives the unselected icon and null texts.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Vo != null) {
                    // read Vo.selected
                    vVoSelected = Vo.getSelected();
                    // read Vo.displayPrice
                    vVoDisplayPrice = Vo.getDisplayPrice();
                    // read Vo.saleShopEntity
                    vVoSaleShopEntity = Vo.getSaleShopEntity();
                }


                // 0x20 and 0x10 record the chosen icon branch, in the local copy only.
                if((dirtyFlags & 0xaL) != 0) {
                    if(vVoSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read Vo.selected ? @drawable/button_gouxuan_selection : @drawable/button_gouxuan_default
                    boundViewSelectedIconIVAndroidDrawableButtonGouxuanDefaultBoundViewSelectedIconIVAndroidDrawableButtonGouxuanSelection = AppCompatResources.getDrawable(mboundView1.getContext(), vVoSelected ? com.zennerel.emotofine.R.drawable.button_gouxuan_selection : com.zennerel.emotofine.R.drawable.button_gouxuan_default);
                // A null Vo or shop entity leaves distance null, and the concatenation below then
                // yields "nullkm ". A distance of "3.5" yields "3.5km ".
                if (vVoSaleShopEntity != null) {
                    // read Vo.saleShopEntity.displayAddressInfo
                    vVoSaleShopEntityDisplayAddressInfo = vVoSaleShopEntity.displayAddressInfo();
                    // read Vo.saleShopEntity.distance
                    vVoSaleShopEntityDistance = vVoSaleShopEntity.distance;
                }


                    // read (Vo.saleShopEntity.distance)+("km ")
                    vVoSaleShopEntityDistanceKm = (vVoSaleShopEntityDistance)+("km ");
            }
        // Click wiring and the shape background depend only on constants and the fixed listener,
        // so they run only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
                    com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback2, null, null, null);
                    com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.mboundView4, com.zennerel.emotofine.R.color.cfff4f1, ViewBindingJava.asIntList(2), null);
        }
        // Icon, distance, price and address are all written in this one block, so a Vo change
        // refreshes all four together.
        if ((dirtyFlags & 0xaL) != 0) {
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, boundViewSelectedIconIVAndroidDrawableButtonGouxuanDefaultBoundViewSelectedIconIVAndroidDrawableButtonGouxuanSelection);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vVoSaleShopEntityDistanceKm);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vVoDisplayPrice);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vShopAddressTV, vVoSaleShopEntityDisplayAddressInfo);
        }
    }

    /**
     * The click is dropped unless both the handler and the holder are non-null. Vo is passed as it
     * is, even when null. getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
     * has no current adapter position.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vo
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopVO2 Vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopItemInteract itemInteract = mItemInteract;
        // ViewHolder != null
        boolean VhJavaLangObjectNull = false;
        // ViewHolder
        RecyclerView.ViewHolder Vh = mVh;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        VhJavaLangObjectNull = (Vh) != (null);
        if ((itemInteractJavaLangObjectNull) && (VhJavaLangObjectNull)) {


            itemInteract.onShopItemClickListener(Vh.getAdapterPosition(), Vo);
        }
    }
}
