/*
 * Binds one entrance item row: a root LinearLayout whose click goes through a tracking helper, and
 * a TextView that shows the item's title. Each setter stores its value, raises its bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * lock, then updates only the views whose inputs changed. Clicks reach _internalCallbackOnClick,
 * which reads the click handler and view model at the moment of the click, so neither needs a
 * dirty bit. invalidateAll, called from the constructor, forces the first full pass.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUsedMotorMineEntranceItemBindingImpl extends AppVhUsedMotorMineEntranceItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the icon and the ad tag slots 1 and 2 in the bindings array; the root (slot 0) and the
     * title view (slot 3) have no id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts of bindings[1] and bindings[2] in the private
        // constructor, or the casts there fail.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.vAdBageTV, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title view from bindings[3]; executeBindings sets its text from vo.getTitle().
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Built once in the constructor with source id 1 and passed to the tracking helper, which
     * attaches it to the root view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhUsedMotorMineEntranceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 4 holds slots 0 to 3: root, icon, ad tag and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhUsedMotorMineEntranceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero watched observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ralrarix.motorfans.view.AdTagView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried in the inflated layout, now that the view is held in
        // this field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the first binding pass hands that
        // listener to the root view.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it, which drops earlier bits. This loses nothing, because
     * 0x10 is in both masks that executeBindings tests (0x14 and 0x18), so every view is
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since there are no included child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use. A value of the wrong type for a known
        // id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.UMIndexTopKingItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceItemVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder without raising a dirty bit or requesting a rebind; nothing in
     * executeBindings reads it.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Bit 0x2 is in no mask that executeBindings tests, because the click callback reads
     * mItemInteract when the click happens.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UMIndexTopKingItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of mask 0x14, so a new view model refreshes the title.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of mask 0x18, so a new tracking context attaches the click listener to the
     * root again.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so no change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after only setVo, dirtyFlags is 0x4. Then 0x4 & 0x14 is nonzero, so the title
        // updates, but 0x4 & 0x18 is zero, so the click helper is skipped. After invalidateAll,
        // 0x10 passes both masks.
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceItemVO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.String voTitle = null;

        if ((dirtyFlags & 0x14L) != 0) {

                // A null view model leaves voTitle null, so the TextView receives null text.
                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, bp, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.widget.UMIndexTopKingItemItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceItemVO2 vo = mVo;
        // The source id is not checked; mCallback1, with id 1, is the only callback. A click with
        // no handler or no view model does nothing.
        if (itemInteract != null && vo != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
