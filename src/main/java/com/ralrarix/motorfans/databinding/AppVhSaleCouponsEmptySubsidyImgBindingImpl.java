/*
 * Fills the empty subsidy image item from its value object: goods name, price, subsidy, a subsidy
 * tip and whether that tip is shown. It also routes clicks on the tip view to the item interaction
 * handler. Setters store their variable, set bit 0x1 (vh), 0x2 (itemInteract) or 0x4 (vo), and
 * request a rebind; invalidateAll sets 0x8. executeBindings rewrites the views when 0x4 or 0x8 is
 * set, and attaches the click listener only on 0x8. The listener reads mItemInteract at click
 * time, so a later setItemInteract takes effect without rebinding.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener lets clicks from mCallback1 come back to
 * _internalCallbackOnClick.
 */
public class AppVhSaleCouponsEmptySubsidyImgBindingImpl extends AppVhSaleCouponsEmptySubsidyImgBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the banner is looked up by id; the root and the four text views fill slots 0 and 2
        // to 5 without an id map.
        sViewsWithIds.put(R.id.banner, 1);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhSaleCouponsEmptySubsidyImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root at 0, the banner at 1 and the text views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhSaleCouponsEmptySubsidyImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xc mask and the 0x8 test, so the first pass sets the
                // texts, the tip visibility and the click listener.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsEmptySubsidyImgItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsEmptySubsidyImgVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // OR keeps unbound bits from other setters; for example, setVh then setVo leaves 0x5
            // for one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsEmptySubsidyImgItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsEmptySubsidyImgVO2 Vo) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy makes every getter below read the same object even if setVo runs meanwhile.
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsEmptySubsidyImgVO2 vo = mVo;
        java.lang.String voGoodName = null;
        java.lang.String voSubsidyTipStr = null;
        // Stays 0 when vo is null, so setVisible then receives false.
        int voIntSubSidy = 0;
        java.lang.String voGoodPrice = null;
        java.lang.String voSubsidy = null;

        // 0xc is the vo bit 0x4 plus the full-bind bit 0x8. For example, setVh alone leaves 0x1
        // and skips all reads and text writes.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    voGoodName = vo.getGoodName();
                    // read vo.subsidyTipStr
                    voSubsidyTipStr = vo.getSubsidyTipStr();
                    // read vo.intSubSidy
                    voIntSubSidy = vo.getIntSubSidy();
                    voGoodPrice = vo.getGoodPrice();
                    voSubsidy = vo.getSubsidy();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the picture banner is the holder's
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voGoodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voSubsidy);
            // the subsidy tip shows only when the shop gives a subsidy
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voSubsidyTipStr);
            // For example, intSubSidy 30 passes true, while 0 or any negative value passes false.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView5, voIntSubSidy > 0);
        }
        // The listener is attached only on a full bind and variable setters never reattach it. The
        // callback reads mItemInteract when clicked, so no reattach is needed.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsEmptySubsidyImgItemInteract itemInteract = mItemInteract;
        // A null handler drops the click, for example before setItemInteract has been called.
        if (itemInteract != null) {
            itemInteract.onCouponContainer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
