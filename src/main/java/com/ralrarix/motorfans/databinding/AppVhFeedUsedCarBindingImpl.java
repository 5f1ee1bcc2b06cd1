/*
 * Binds one used-car feed item to a FeedMomentUsedCarVO2 and sends taps to a
 * FeedMomentUsedCarItemInteract. setVo and setItemInteract store their value, set a bit in
 * mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits under the
 * object lock, and copies title, image, description, dateline and price into five views. On a
 * full-rebind pass the root LinearLayout gets mCallback16, whose clicks come back through
 * _internalCallbackOnClick, which reads mVo and mItemInteract at tap time. setBp and setVh only
 * store their value.
 */
package com.ralrarix.motorfans.databinding;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.global.binding.BindingConverters;

/**
 * Implementing the callback Listener lets mCallback16 hand each click back to
 * _internalCallbackOnClick together with the source id it was built with.
 */
public class AppVhFeedUsedCarBindingImpl extends AppVhFeedUsedCarBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView5;
    // click callback
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    // dirty flags: 0x2 itemInteract, 0x8 vo, 0x10 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of six views, slots 0 to 5, which the casts in the next
     * constructor expect; with no includes and no id map it finds views by their layout tags.
     */
    public AppVhFeedUsedCarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AppVhFeedUsedCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slot 4 becomes tvPrice in the superclass; the 0 means no observable fields are tracked,
        // which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag mapBindings used to find each view is cleared once the binding holds the view
        // directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice.setTag(null);
        // Links this binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending 0x2 or 0x8 bits are dropped, but 0x10 alone
                // passes both masks that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which no view update uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a null variable still counts as set.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vo4UsedCarTitle = null;
        java.lang.String dateline = null;
        java.lang.String vo4UsedCarImg = null;
        com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarVO2 vo = mVo;
        boolean titleNotEmpty = false;
        int vo4UsedCarPrice = 0;
        java.lang.String vo4UsedCarDesc = null;

        // Example: after setVo alone the flags are 0x8; 0x8 & 0x18 is nonzero, so the fields are
        // read, while 0x8 & 0x10 is zero, so the click listener is not attached again.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vo != null) {
                    // read vo.usedCarTitle
                    vo4UsedCarTitle = vo.getUsedCarTitle();
                    // read vo.dateline
                    dateline = vo.getDateline();
                    // read vo.usedCarImg
                    vo4UsedCarImg = vo.getUsedCarImg();
                    // read vo.usedCarPrice
                    vo4UsedCarPrice = vo.getUsedCarPrice();
                    // read vo.usedCarDesc
                    vo4UsedCarDesc = vo.getUsedCarDesc();
                }

                // the title is shown only when it is not empty
                titleNotEmpty = (vo4UsedCarTitle != null ? vo4UsedCarTitle.length() : 0) > 0;
        }
        // mCallback16 is final, so attaching it on the full-rebind pass is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback16, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vo4UsedCarTitle);
            this.mboundView1.setVisibility(BindingConverters.booleanToVisible(titleNotEmpty));
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView2, vo4UsedCarImg, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vo4UsedCarDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateline);
            // tvPrice is slot 4, passed up through the superclass; the price arrives as an int.
            com.ralrarix.motorfans.modules.global.binding.ViewBindingKt.displayPrice(this.tvPrice, vo4UsedCarPrice, null);
        }
    }

    /**
     * The source id is not checked because mCallback16 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarItemInteract itemInteract = mItemInteract;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // A tap does nothing while mItemInteract is null; vo is passed on unchanged and may be
        // null.
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onClickUsedCar(vo);
        }
    }
}
