/*
 * Concrete binding for the used-motor recommendation card. It resolves nine views: the root, four
 * id'd views handed to the superclass, and four unnamed views it keeps for the image, the video
 * marker, the price and the tips. Each setter sets its own dirty bit, listed in the flag mapping
 * at the end, and requests a rebind. executeBindings then refreshes the vo-driven views when bit
 * 0x4 or 0x10 is set, and re-applies the tracked root click when 0x8 or 0x10 is set. A tap reads
 * mItemInteract, mVo and mVh at that moment and asks the item interact to open the detail for the
 * holder's adapter position.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRecommendUsedMotorBindingImpl extends AppVhRecommendUsedMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and ids take slots 1 to 4; the unnamed views fill slots 5 to 8, so
        // mapBindings is asked for 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_recommend, 1);
        sViewsWithIds.put(R.id.tv_card, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.vTagRV, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhRecommendUsedMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppVhRecommendUsedMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the superclass in the same order as its constructor's view
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used so mapBindings could find that view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Creates the callback with id 1, which the click switch matches, then schedules a full
        // pass with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, replacing the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for bits 0x1 and 0x2, which mark state that no binding step consumes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the value was ignored.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x1 starts a pass that no mask acts on; mVh matters only when a tap reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is likewise unused by executeBindings; the click reads the current
            // mItemInteract.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 makes the next pass refresh the image, marker visibility, price and tips.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Bit 0x8 makes the next pass rebind the tracked click with the new context.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs mid-pass sets a new
            // bit rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.String voImage = null;
        // Stays 0 unless the vo branch runs, and it is read only inside the matching branch below.
        int bindingConvertersVoContainsVideoVisibleViewGONE = 0;
        java.lang.String voPrice = null;
        android.text.SpannableString voAllTips = null;
        boolean voContainsVideo = false;

        // Mask 0x14 means vo or full rebind, and the later 0x18 mask means bp or full rebind.
        // Example: after only setBp the flags are 0x8; 0x8 & 0x14 is zero, so the views keep their
        // contents, and 0x8 & 0x18 is nonzero, so only the click is rebound.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null vo, the image, price and tips stay null and containsVideo stays
                // false, and the converter still runs on that false value.
                if (vo != null) {
                    // read vo.image
                    voImage = vo.getImage();
                    // read vo.containsVideo
                    voContainsVideo = vo.getContainsVideo();
                    // read vo.price()
                    voPrice = vo.price();
                    // read vo.allTips()
                    voAllTips = vo.allTips();
                }


                // read BindingConverters.booleanToVisible(vo.containsVideo)
                bindingConvertersVoContainsVideoVisibleViewGONE = com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voContainsVideo);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, bp, (java.lang.String) null, (java.lang.Integer) null);
        }
        // Applies the values read above to the unnamed views; the literal 4 is passed to the image
        // loader unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView5, voImage, 4);
            this.mboundView6.setVisibility(bindingConvertersVoContainsVideoVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voPrice);
            // allTips is a SpannableString, so any spans it carries reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voAllTips);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // Without an item interact, a tap is dropped before the source is checked.
        if (!itemInteractJavaLangObjectNull) {
            return;
        }
        // Only source id 1, the root's mCallback1, is handled; other ids do nothing.
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
                // Both vo and vh must be present, and the position comes from the holder at tap
                // time, so it reflects moves made since binding.
                if (vo != null && vh != null) {
                    itemInteract.navigate2Detail(vh.getAdapterPosition(), vo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): bp
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
