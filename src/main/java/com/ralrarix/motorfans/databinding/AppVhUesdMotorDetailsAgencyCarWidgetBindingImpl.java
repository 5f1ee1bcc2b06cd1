/*
 * Binds the agency widget to its view object. Owner name, gender icon, sale counts, shop logo,
 * shop name and the visibility of the private-seller and shop rows all come from vo. A click on
 * the shop row asks the item-interaction callback to open the shop, passing its id as text. The
 * setters for vo and the callback set bits 4 and 2 in mDirtyFlags and request a rebind, while bp
 * and vh are only stored. executeBindings takes and clears the flags under the lock, reads vo
 * once, derives every value with null-safe defaults and writes all data views in one pass; the
 * shop click listener is attached only on a full rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.usedmotor.bean.ShopEntity;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingKt;
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhUesdMotorDetailsAgencyCarWidgetBindingImpl extends AppVhUesdMotorDetailsAgencyCarWidgetBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get the last three slots, 9 to 11; the
        // views that carry bindings occupy slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vAuthorView, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
        sViewsWithIds.put(R.id.recycler_motor, 11);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlPrivateSeller;
    @NonNull
    public final TextView tvOwnerName;
    @NonNull
    public final TextView tvSaleNum;
    @NonNull
    public final RelativeLayout rlShop;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopSaleNum;
    /**
     * Listener with source id 1; it is attached to rlShop on a full rebind and routes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener shopClickListener;

    // dirty flag
    public long mDirtyFlags = -1L;

    public AppVhUesdMotorDetailsAgencyCarWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                           @NonNull View root) {
        // Twelve slots in total: indices 0 to 8 hold the bound views and 9 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AppVhUesdMotorDetailsAgencyCarWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
                                                            Object[] bindings) {
        // The base-class views come from mixed slots: 3 and 6 are bound views, while 9 to 11 are
        // id-only, so only the first two need their tags cleared below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (HorizontalRecyclerView2) bindings[11]
                , (TextView) bindings[10]
                , (HaloAuthorView) bindings[9]
        );
        this.homeFeedAuthorGender.setTag(null);
        this.ivLogo.setTag(null);
        // Slot 0 is the root LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlPrivateSeller = (RelativeLayout) bindings[1];
        this.rlPrivateSeller.setTag(null);
        this.tvOwnerName = (TextView) bindings[2];
        this.tvOwnerName.setTag(null);
        this.tvSaleNum = (TextView) bindings[4];
        this.tvSaleNum.setTag(null);
        this.rlShop = (RelativeLayout) bindings[5];
        this.rlShop.setTag(null);
        this.tvShopName = (TextView) bindings[7];
        this.tvShopName.setTag(null);
        this.tvShopSaleNum = (TextView) bindings[8];
        this.tvShopSaleNum.setTag(null);
        setRootTag(root);
        // listeners
        shopClickListener = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass, driven by bit 16, can attach it to
        // rlShop.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone means full rebind: 16 & 20 = 16 rebinds all data views and 16 & 16
            // attaches the shop listener.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id routes to one setter; any other id returns false and changes nothing.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        } else if (59 == variableId) {
            setItemInteract((UesdMotorDetailsAgencyCarWidgetItemInteract) variable);
        } else if (125 == variableId) {
            setVo((UesdMotorDetailsAgencyCarWidgetVO2) variable);
        } else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Stored only: no bit is set, no rebind is requested, and executeBindings never reads bp.
        this.mBp = Bp;
    }

    @Override
    public void setItemInteract(@Nullable UesdMotorDetailsAgencyCarWidgetItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // Bit 2 is outside both masks (2 & 20 = 0, 2 & 16 = 0), so the pass changes no view;
            // the callback is read when the shop row is clicked.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable UesdMotorDetailsAgencyCarWidgetVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Bit 4 falls inside mask 20 (4 & 20 = 4), so every data-driven view is rewritten from
            // the new vo.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Stored only; nothing in this class reads vh.
        this.mVh = Vh;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UesdMotorDetailsAgencyCarWidgetVO2 vo = mVo;
        java.lang.Integer voGender = null;
        // These defaults apply whenever vo or its nested objects are null.
        int voGenderUnboxed = 0;
        java.lang.CharSequence voOwnerInfoDisplayName = null;
        AuthorEntity voOwnerInfo = null;
        java.lang.String voSaleNum = null;
        boolean voFromShop = false;
        ShopEntity voShopEntity = null;
        java.lang.String voShopEntityLogo = null;
        boolean voNotFromShop = false;
        java.lang.String voShopEntityShopName = null;

        // Mask 20 combines the vo bit 4 with the full-rebind bit 16.
        if ((dirtyFlags & 20L) != 0) {
            if (vo != null) {
                // read vo.gender
                voGender = vo.getGender();
                // read vo.fromShop
                voFromShop = vo.getFromShop();
                // read vo.saleNum
                voSaleNum = vo.getSaleNum();
                // read vo.ownerInfo
                voOwnerInfo = vo.getOwnerInfo();
                // read vo.shopEntity
                voShopEntity = vo.getShopEntity();
            }
                // safeUnbox turns a null gender into 0, including when vo itself is null, before
                // the value reaches the gender adapter.
                voGenderUnboxed = ViewDataBinding.safeUnbox(voGender);
                // When vo is null fromShop stays false, so the private-seller row receives true
                // and the shop row receives false.
                voNotFromShop = !(voFromShop);

                // read vo.ownerInfo.displayName()
                voOwnerInfoDisplayName = ((voOwnerInfo) != null) ? (voOwnerInfo.displayName()) : (null);

            // Without a shop entity, both the logo and the shop name stay null, and the logo
            // loader receives null.
            if((voShopEntity) != null) {
                // read vo.shopEntity.logo
                voShopEntityLogo = voShopEntity.getLogo();
                // read vo.shopEntity.shopName
                voShopEntityShopName = voShopEntity.getShopName();
            }
        }
        if ((dirtyFlags & 20L) != 0) {
            // All data views are written together, so any vo change rewrites every one of them,
            // not only the views whose values differ.
            ViewBindingKt.gender(this.homeFeedAuthorGender, voGenderUnboxed);
            ImageLoader.adapterLoadImg2(this.ivLogo, voShopEntityLogo, 6);
            this.rlPrivateSeller.setVisibility(BindingConverters.booleanToVisible(voNotFromShop));
            TextViewBindingAdapter.setText(this.tvOwnerName, voOwnerInfoDisplayName);
            TextViewBindingAdapter.setText(this.tvSaleNum, voSaleNum);
            // The two rows get opposite booleans derived from fromShop.
            this.rlShop.setVisibility(BindingConverters.booleanToVisible(voFromShop));
            TextViewBindingAdapter.setText(this.tvShopName, voShopEntityShopName);
            // Both sale-count TextViews show the same saleNum, one in each row.
            TextViewBindingAdapter.setText(this.tvShopSaleNum, voSaleNum);
        }
        if ((dirtyFlags & 16L) != 0) {
            // The shop click listener is attached only on a full rebind, never when vo or the
            // callback changes.
            UiViewBindingKt.setClickedWithTrack2(this.rlShop, shopClickListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // Vo
        UesdMotorDetailsAgencyCarWidgetVO2 vo = mVo;
        // vo.shopEntity
        ShopEntity voShopEntity = null;
        // itemInteract != null
        boolean hasItemInteract = false;
        // Vo != null
        boolean hasVo = false;
        // itemInteract
        UesdMotorDetailsAgencyCarWidgetItemInteract itemInteract = mItemInteract;
        // vo.shopEntity != null
        boolean hasShopEntity = false;
        // "" + vo.shopEntity.shopId
        java.lang.String shopIdText = null;

        // The fields are read at click time, so a callback set after the last rebind is still
        // used.
        hasItemInteract = (itemInteract) != (null);
        hasVo = (vo) != (null);
        // The shop is opened only when the callback, vo and vo's shop entity are all non-null;
        // otherwise the click does nothing.
        if (hasItemInteract) {
            if (hasVo) {
                // read vo.shopEntity
                voShopEntity = vo.getShopEntity();

                hasShopEntity = (voShopEntity) != (null);
                if (hasShopEntity) {
                    // String concatenation turns the id into text; for example, a shop id of 42
                    // becomes "42".
                    shopIdText = "" + voShopEntity.getShopId();

                    itemInteract.navigate2Shop(shopIdText);
                }
            }
        }
    }
}
