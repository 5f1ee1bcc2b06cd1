/*
 * Shows the value object's city and selection texts, shows or hides the stock view, and turns taps
 * on the two texts into city and condition callbacks. Each setter stores a variable, sets one bit
 * of mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock.
 * Bit 0x1 is vh, 0x2 vo, 0x4 itemInteract, 0x8 R and 0x10 a full refresh, so only vo and the full
 * refresh change any view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhSaleDetailPickAddressBindingImpl extends AppVhSaleDetailPickAddressBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_right, tvTitle and vSaleStock fill slots 1 to 3 and go to the parent constructor as
        // one ImageView and two TextViews; slots 0, 4 and 5 are filled from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.vSaleStock, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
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

    public AppVhSaleDetailPickAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root FrameLayout, 1 to 3 are the views with ids, 4 is the
        // city text and 5 is the selection text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhSaleDetailPickAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x10 set, so the first pass fills the texts, sets the stock view's
        // visibility and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both masks in executeBindings, so overwriting any pending bits loses
                // nothing.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for an id the layout does not declare and leaves that variable unset.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailPickAddressVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailPickAddressItemInteract) variable);
        }
        else if (BR.R == variableId) {
            setR((com.ralrarix.motorfans.R) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailPickAddressVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailPickAddressItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which neither mask in executeBindings includes, so calling it updates no view.
     */
    public void setR(@Nullable com.ralrarix.motorfans.R R) {
        this.mR = R;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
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
            // Copying and clearing under the lock keeps a bit set by a setter during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailPickAddressVO2 vo = mVo;
        java.lang.String voCityInfo = null;
        java.lang.String voDisplaySelectInfo = null;
        boolean voHasStock = false;

        // 0x12 is vo (0x2) plus full refresh (0x10). For example, setVo alone gives 0x2: 0x2 &
        // 0x12 is non-zero, so the texts and visibility update, and 0x2 & 0x10 is zero, so the
        // listeners are left alone. setItemInteract gives 0x4, which passes neither mask.
        if ((dirtyFlags & 0x12L) != 0) {
                // A null vo sets both texts to null and passes false for the stock view's
                // visibility.
                if (vo != null) {
                    voCityInfo = vo.getCityInfo();
                    voDisplaySelectInfo = vo.getDisplaySelectInfo();
                    // read vo.hasStock
                    voHasStock = vo.getHasStock();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voCityInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voDisplaySelectInfo);
            // the in-stock tag shows only for goods in stock
            this.vSaleStock.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voHasStock));
        }
        // The listener objects never change, so they are attached only on the constructor's full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailPickAddressItemInteract itemInteract = mItemInteract;
                // Both the callback and the value object are read at tap time, so the city sent is
                // the one in mVo now, even if no rebind has run since setVo. If either is null,
                // the tap does nothing.
                if (itemInteract != null && mVo != null) {
                    itemInteract.onCityItemClick(mVo.getCityInfo());
                }
                break;
            }
            case 2: {
                // the selection row opens the conditions at the first one (merchant, colour, way of buying)
                com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailPickAddressItemInteract itemInteract = mItemInteract;
                // Unlike case 1, this case needs only the callback, so it works while mVo is null.
                if (itemInteract != null) {
                    itemInteract.onConditionItemClick(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
