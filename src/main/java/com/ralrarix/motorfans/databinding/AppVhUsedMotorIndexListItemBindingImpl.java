/*
 * Binds a used-motor list row. It fills the price, tips, balance-payment and time text, loads the
 * row image, toggles the video icon and the divider, and tracks clicks on the whole row. Each
 * setter stores its variable, sets one bit in mDirtyFlags (vh 0x1, vo 0x2, itemInteract 0x4, bp
 * 0x8) and requests a rebind; invalidateAll uses 0x10. executeBindings consumes those bits. The vo
 * or full bit refreshes the content views, and the bp or full bit re-registers the click listener.
 * On click, the current vo goes to the interaction object only if it has the expected interface
 * type.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Acting as the click Listener lets mCallback1 report row clicks with source id 1 to
 * _internalCallbackOnClick.
 */
public class AppVhUsedMotorIndexListItemBindingImpl extends AppVhUsedMotorIndexListItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 hold the views that have ids and are exposed by the base class; slots 13
        // to 16 hold views without ids that are still bound, hence 17 slots in total.
        sViewsWithIds.put(R.id.item_iv_recommend, 1);
        sViewsWithIds.put(R.id.remainedMoney_lot, 2);
        sViewsWithIds.put(R.id.rlInvalid, 3);
        sViewsWithIds.put(R.id.tv_card, 4);
        sViewsWithIds.put(R.id.tvItemTips, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
        sViewsWithIds.put(R.id.tvWkContent, 10);
        sViewsWithIds.put(R.id.tvWkTitle, 11);
        sViewsWithIds.put(R.id.vTagRV, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 13 to 16 are, in order, the row image, the video icon, the time text and the divider,
     * matching how executeBindings writes them.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhUsedMotorIndexListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = the root + 12 views with ids + 4 bound views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppVhUsedMotorIndexListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        // The tags of the root and of the four id-less views were cleared above, and setRootTag
        // then attaches this binding to the root.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs the first binding pass so the content and the click listener are applied even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x12 and the 0x18 masks, so a full invalidate
                // refreshes the content and resets the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make the method return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            // Any object is accepted here; whether it can receive clicks is checked only when a
            // click arrives.
            setItemInteract((java.lang.Object) variable);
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
            // Bit 0x1 lies outside both masks, so a new vh only counts as a pending binding and
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 selects the content refresh in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 is read by neither mask; clicks look up mItemInteract directly when they
            // happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Bit 0x8 is inside the 0x18 mask, so the tracked click listener is re-registered with
            // the new context.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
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
            // Copy and clear under the lock, so bits set by a setter during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        // These defaults stay null or false when vo is null, so a row with no data gets null text
        // and setVisible receives false for the icon and the divider.
        java.lang.String voImg = null;
        java.lang.String voPrice = null;
        android.text.SpannableString voAllTips = null;
        java.lang.String voCarBalancePayment = null;
        java.lang.String voTime = null;
        boolean voContainsVideo = false;
        boolean voShowDivider = false;

        // Example: after only setVo, dirty is 0x2; 0x2 & 0x12 is non-zero but 0x2 & 0x18 is 0, so
        // the content is refreshed and the listener is left as it was.
        if ((dirtyFlags & 0x12L) != 0) {

                if (vo != null) {
                    // read vo.img()
                    voImg = vo.img();
                    // read vo.price()
                    voPrice = vo.price();
                    // read vo.allTips()
                    voAllTips = vo.allTips();
                    // read vo.carBalancePayment()
                    voCarBalancePayment = vo.carBalancePayment();
                    // read vo.time()
                    voTime = vo.time();
                    // read vo.containsVideo
                    voContainsVideo = vo.getContainsVideo();
                    // read vo.showDivider
                    voShowDivider = vo.getShowDivider();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, bp, null, null);
        }
        // All content views are written from the same locals, so they reflect one snapshot of vo
        // taken at the start of this pass.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView13, voImg, 4);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView14, voContainsVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, voPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, voAllTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWkContent, voCarBalancePayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, voTime);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView16, voShowDivider);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Object itemInteract = mItemInteract;
        // Fields are read once into locals so the check and the call see the same values.
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2 vo = mVo;
        // The click is ignored while vo is null, or when itemInteract is null or of another type,
        // since instanceof is false for null.
        if (vo != null && itemInteract instanceof com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemItemInteract) {
            ((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemItemInteract) itemInteract).onSelectItem(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
