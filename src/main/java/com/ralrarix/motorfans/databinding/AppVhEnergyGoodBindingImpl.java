/*
 * Binds a goods item. The VO supplies an image URL, a name, a sell price, a discount price, an
 * original-price string and a sell count, which executeBindings writes into six views. Two dirty
 * bits drive the pass: setVo sets 0x4, invalidateAll sets 0x8, and the mask 0xc covers both. Only
 * 0x8 attaches the two click callbacks, one on the root and one on mboundView8. Both callbacks
 * reach onExchangeClick with the holder's adapter position and the VO.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhEnergyGoodBindingImpl extends AppVhEnergyGoodBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.freeFreight, 1);
        sViewsWithIds.put(R.id.originalPrice, 2);
        sViewsWithIds.put(R.id.textEnergyPrice, 3);
        sViewsWithIds.put(R.id.textSellCount, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhEnergyGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, four id views and four views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppVhEnergyGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot 5 to 8 views are kept privately because executeBindings writes to them;
        // setTag(null) clears the tag they were found by.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Callback ids 1 and 2 come back as sourceId, but the click body does not read sourceId.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x8, so the first pass attaches the clicks, and because 0x8 is inside
        // 0xc, it also fills the views from mVo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false with no field changed; only vo triggers a rebind.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.mine.sign.vh.EnergyGoodItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.mine.sign.vh.EnergyGoodVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only, because the click handler reads mVh when the tap happens.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.mine.sign.vh.EnergyGoodItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    /**
     * Sets bit 0x4 and requests a rebind. For example, with flags at 0, setVo makes them 0x4; 0x4
     * & 0xc is 4, so the views refill, and 0x4 & 0x8 is 0, so the clicks are not attached again.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.mine.sign.vh.EnergyGoodVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the vo property that its value changed.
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
        // Flags are swapped for 0 under the lock so a setVo made during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reading mVo once keeps every getter call on the same object even if setVo runs at the
        // same time.
        com.ralrarix.motorfans.mine.sign.vh.EnergyGoodVO2 vo = mVo;
        java.lang.String voGoodImage = null;
        java.lang.String voGoodName = null;
        java.lang.String voDiscountPrice = null;
        java.lang.CharSequence voSellPrice = null;
        java.lang.CharSequence voOriginalPriceStr = null;
        java.lang.String voSellCount = null;

        // With a null vo, every value stays null, so the views below are set to null text and a
        // null image URL.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.goodImage, vo.goodName, vo.sellPrice, vo.discountPrice, vo.originalPriceStr, vo.sellCount
                    voGoodImage = vo.getGoodImage();
                    voGoodName = vo.getGoodName();
                    voSellPrice = vo.getSellPrice();
                    voDiscountPrice = vo.getDiscountPrice();
                    voOriginalPriceStr = vo.getOriginalPriceStr();
                    voSellCount = vo.getSellCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            // mboundView8 gets its own callback, mCallback2, alongside the root's mCallback1.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView8, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The image is loaded into the slot 5 ImageView from voGoodImage; the 4 is passed
            // through as given.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView5, voGoodImage, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voGoodName);
            // sellPrice and originalPriceStr are CharSequences, so formatted text reaches the
            // views unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voSellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEnergyPrice, voDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, voOriginalPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSellCount, voSellCount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // Falls back to position 0 when no view holder is set.
        int vhAdapterPosition = vh != null ? vh.getAdapterPosition() : 0;
        com.ralrarix.motorfans.mine.sign.vh.EnergyGoodVO2 vo = mVo;
        com.ralrarix.motorfans.mine.sign.vh.EnergyGoodItemInteract itemInteract = mItemInteract;
        // Checking both values means a tap before both setItemInteract and setVo have been called
        // does nothing.
        if (itemInteract != null && vo != null) {
            itemInteract.onExchangeClick(vhAdapterPosition, vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
