/*
 * Fills the address row from a SaleCouponsAddressVO2 and sends clicks on the city text or the tip
 * to the item interact. It sets a city text and a shop-count tip, and the visibility of the stock
 * mark, the tip and a bottom view. Each setter sets one dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under the lock and refreshes texts and visibility on
 * vo (0x4) or a full rebind (0x8); it attaches the two click listeners only on a full rebind. Both
 * callbacks read mItemInteract and mVo when the click happens, so later setter calls reach them
 * without reattaching anything.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhSaleCouponsAddressBindingImpl extends AppVhSaleCouponsAddressBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vSaleStock is found by its id and placed in slot 1 of the mapped array; the other views
        // are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSaleStock, 1);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Source ids 1 and 2 select the city branch and the shop branch of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhSaleCouponsAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 the stock view, 2 and 3 the city and tip texts,
        // and 4 the bottom view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhSaleCouponsAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings matched.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.vSaleStock.setTag(null);
        // Links the root to this binding, so bind on the same root returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Full rebind, replacing the all-ones start value. The first pass sets texts and
        // visibility and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'ed, because 0x8 already covers every part the other bits would
                // refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsAddressItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsAddressVO2) variable);
        }
        else {
            // Ids not declared by this layout return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Nothing in executeBindings tests 0x1, so a new holder only schedules a pass that
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsAddressItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is not tested either; the click callbacks read mItemInteract at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsAddressVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 is in the 0xc mask, so a new vo refreshes both texts and all three visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy, then clear under the lock, so bits set during the pass wait for the next one.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsAddressVO2 vo = mVo;
        java.lang.String voCityInfo = null;
        java.lang.CharSequence voShopNumTip = null;
        boolean voHasStock = false;
        boolean voExistShop = false;
        boolean voHasBottom = false;

        if ((dirtyFlags & 0xcL) != 0) {
                // With vo null all three flags stay false and both texts stay null. The stock
                // mark, the tip and the bottom view are then passed false, and the texts are set
                // empty.
                if (vo != null) {
                    voCityInfo = vo.getCityInfo();
                    voShopNumTip = vo.getShopNumTip();
                    // read vo.hasStock
                    voHasStock = vo.getHasStock();
                    // read vo.existShop
                    voExistShop = vo.getExistShop();
                    // read vo.hasBottom
                    voHasBottom = vo.getHasBottom();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the holder sets the stock mark's visibility again after this, by hasXH
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voCityInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voShopNumTip);
            // Example: hasStock true, existShop false and hasBottom true pass true, false and true
            // to setVisible for the stock mark, the tip and the bottom view.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.vSaleStock, voHasStock);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView3, voExistShop);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView4, voHasBottom);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, because the listeners are fixed objects whose effect
            // depends on fields read at click time.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsAddressItemInteract itemInteract = mItemInteract;
                // Nothing happens unless both the interact and vo are set. The city is read from
                // vo at click time, not from the text shown.
                if (itemInteract != null && mVo != null) {
                    itemInteract.onCityItemClick(mVo.getCityInfo());
                }
                break;
            }
            case 2: {
                com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsAddressItemInteract itemInteract = mItemInteract;
                if (itemInteract != null && mVo != null) {
                    // Passes the whole vo, not just its tip text.
                    itemInteract.onShopItemClick(mVo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
