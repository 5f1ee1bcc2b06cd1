/*
 * Concrete binding for the hot-same-new-car item. It maps fourteen slots, attaches one click
 * listener to the root, and fills the car image and the original-price text from the vo. Each
 * setter ORs its own dirty bit (vh 0x1, itemInteract 0x2, vo 0x4), notifies observers and requests
 * a rebind, and invalidateAll sets 0x8. executeBindings writes only the parts whose mask overlaps
 * the flags. A root tap reaches _internalCallbackOnClick with source id 1, which calls
 * onItemClick(mVo) on the item interaction when both are non-null.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMotorHotSameNewCarBindingImpl extends AppVhMotorHotSameNewCarBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot the constructor casts; slots 1 to 12 follow the base
        // constructor's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlYkjYy, 1);
        sViewsWithIds.put(R.id.tvCurrentPrice, 2);
        sViewsWithIds.put(R.id.tvRemainNum, 3);
        sViewsWithIds.put(R.id.vBottomOriginPriceLL, 4);
        sViewsWithIds.put(R.id.vCarNameTV, 5);
        sViewsWithIds.put(R.id.vChangeCertifyCarLL, 6);
        sViewsWithIds.put(R.id.vCouponHintTV, 7);
        sViewsWithIds.put(R.id.vCouponLL, 8);
        sViewsWithIds.put(R.id.vCouponPriceTV, 9);
        sViewsWithIds.put(R.id.vCouponSubsidyTV, 10);
        sViewsWithIds.put(R.id.vDownTV, 11);
        sViewsWithIds.put(R.id.vOriginalPriceTV, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Built once with source id 1; it forwards clicks to _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMotorHotSameNewCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the id'd views at 1 to 12, and at 13 an ImageView that is
        // absent from the id map and that mapBindings finds through its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppVhMotorHotSameNewCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the pass it requests finds the listener ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers both blocks: 0x8 & 0xc and 0x8 & 0x8 are both nonzero, so a full
                // invalidate reloads the vo views and reattaches the click listener.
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
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in neither mask 0xc nor 0x8, so a new holder triggers a pass that writes no
     * view.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    /**
     * Bit 0x2 also matches no mask; the click handler reads mItemInteract when tapped, so the new
     * value applies without a rebind.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * 0x4 lies in mask 0xc, so the next pass reloads the car image and the original-price text.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarVO2 Vo) {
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
        // The local copy lets both getters read the same object even if setVo runs during the
        // pass.
        com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarVO2 vo = mVo;
        java.lang.String voCarPic = null;
        java.lang.String voGuidePriceInfo = null;

        // Worked case: after setVo alone dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so the getters
        // run; after setVh alone 0x1 & 0xc = 0, so they are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null vo leaves both strings null, so the text becomes empty and the image
                // loader receives null.
                if (vo != null) {
                    // read vo.carPic, vo.guidePriceInfo
                    voCarPic = vo.getCarPic();
                    voGuidePriceInfo = vo.getGuidePriceInfo();
                }
        }
        // Only a full invalidate attaches the listener; mCallback1 never changes, so variable
        // updates need not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the guide price is the struck-through original price; names, coupon and subsidy
            // texts are the holder's
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vOriginalPriceTV, voGuidePriceInfo);
            // Passes carPic to ImageLoader.adapterLoadImg for the slot-13 ImageView.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView13, voCarPic);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the only source id the constructor hands to an OnClickListener.
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarItemInteract itemInteract = mItemInteract;
                // Without both an item interaction and a vo, the tap is ignored.
                if (itemInteract != null && mVo != null) {
                    itemInteract.onItemClick(mVo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
