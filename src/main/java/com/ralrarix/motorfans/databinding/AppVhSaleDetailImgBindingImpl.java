/*
 * Copies the value object's name, prices, remaining count, city minimum price and subsidy into
 * text views, and sends taps on two views to the interaction callback. Each setter stores a
 * variable, sets one bit of mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock and updates only what the marked bits feed. Bit 0x1 is vh, 0x2
 * itemInteract, 0x4 vo and 0x8 a full refresh, and only vo and the full refresh reach any view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhSaleDetailImgBindingImpl extends AppVhSaleDetailImgBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 come from these ids and are the views the parent class exposes; slots 0 and
        // 4 to 9 are filled from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.llOriPrice, 2);
        sViewsWithIds.put(R.id.tvOriPrice, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhSaleDetailImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root FrameLayout, 1 to 3 are the banner, the price row and
        // the original-price text, and 4 to 9 are the bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVhSaleDetailImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-refresh bit set, so the first pass fills every text and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of ORing loses nothing, because 0x8 passes both masks in
                // executeBindings.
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

    /**
     * Returns false for ids this layout does not declare and leaves those variables unset.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailImgItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailImgVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // 0x1 is in neither mask, so a new holder updates no view, but hasPendingBindings
            // reports true until the next pass clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailImgItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Changing the callback also updates no view, because taps read mItemInteract at the
            // moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailImgVO2 Vo) {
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
            // Copying and clearing the flags under one lock means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailImgVO2 vo = mVo;
        java.lang.String voGoodName = null;
        java.lang.String voPrice = null;
        java.lang.String voGoodPrice = null;
        java.lang.String voLastNumStr = null;
        java.lang.String voMinPriceOfCurrentCity = null;
        java.lang.String voSubsidy = null;
        boolean voHasSubsidy = false;

        // For example, setVo with intSubSidy 0 leaves the flags at 0x4. 0x4 & 0xc is non-zero, so
        // the texts update and voHasSubsidy is false, while 0x4 & 0x8 is zero, so the listeners
        // stay as they are. With intSubSidy 500, voHasSubsidy is true.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null vo leaves every text null and voHasSubsidy false.
                if (vo != null) {
                    voGoodName = vo.getGoodName();
                    voPrice = vo.getPrice();
                    voGoodPrice = vo.getGoodPrice();
                    voLastNumStr = vo.getLastNumStr();
                    // read vo.minPriceOfCurrentCity, vo.subsidy, vo.intSubSidy > 0
                    voMinPriceOfCurrentCity = vo.getMinPriceOfCurrentCity();
                    voSubsidy = vo.getSubsidy();
                    voHasSubsidy = vo.getIntSubSidy() > 0;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the banner and whether the original price shows are the holder's
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voPrice);
            // tvOriPrice, the exposed original-price text, takes the good price, while mboundView5
            // takes vo.getPrice().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriPrice, voGoodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voLastNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voMinPriceOfCurrentCity);
            // the subsidy shows only when there is one; its tap explains it
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voSubsidy);
            this.mboundView8.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voHasSubsidy));
        }
        // The listeners are fixed objects, so they are attached only on the full refresh that the
        // constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once into a local keeps the null check and the later call on the same
        // object.
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailImgItemInteract itemInteract = mItemInteract;
        if (itemInteract == null) {
            return;
        }
        // Any id other than 1 is treated as the car-port view; this class creates only ids 1 and
        // 2.
        if (sourceId == 1) {
            itemInteract.onSubsidyInfoClick();
        } else {
            itemInteract.onCarPortClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
