/*
 * Concrete binding for app_vh_ask_price_success_item: it loads vo's car picture into an ImageView,
 * shows the car name and subsidy text, and hides the subsidy view when that text is null or "0".
 * Setters store a variable, OR a bit into mDirtyFlags (0x1 itemInteract, 0x2 vo, 0x4 vh, 0x8
 * invalidate-all) and request a rebind; executeBindings snapshots the bits and redraws only what
 * they select. Two click callbacks are made once in the constructor and attached when 0x8 is set.
 * They route clicks on the root and on priceButton through _internalCallbackOnClick to
 * itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhAskPriceSuccessItemBindingImpl extends AppVhAskPriceSuccessItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six ids fill slots 1 to 6, which the private constructor hands to the superclass
        // in that order.
        sViewsWithIds.put(R.id.priceButton, 1);
        sViewsWithIds.put(R.id.renmingbi, 2);
        sViewsWithIds.put(R.id.vFlexboxLayout, 3);
        sViewsWithIds.put(R.id.vMotorActPriceView, 4);
        sViewsWithIds.put(R.id.vNormalPriceLL, 5);
        sViewsWithIds.put(R.id.vOriginalPriceTV, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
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

    public AppVhAskPriceSuccessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root FrameLayout, 1 to 6 are the id views above, 7 is an ImageView,
        // and 8 and 9 are TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVhAskPriceSuccessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameters; if a view type in the
        // layout changes, a cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ralrarix.motorfans.common.MotorActPriceView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels of _internalCallbackOnClick, so one method serves
        // both views.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial word with 0x8, which still selects every binding step and
        // the listener attachment.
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
        boolean variableSet = true;
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No mask in executeBindings includes 0x1: itemInteract is read at click time, not
            // bound ahead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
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
            // Snapshot and zero under the lock; bits set by a setter during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemVO2 vo = mVo;
        java.lang.String voCarPic = null;
        java.lang.String voCarName = null;
        java.lang.String voSubsidyStr = null;
        // 0 equals View.VISIBLE, but the value is used only when 0xa is set, and in that branch it
        // is always reassigned.
        int subsidyVisibility = 0;

        // 0xa is 0x2 | 0x8. For example, setVo alone leaves 0x2, and 0x2 & 0xa is nonzero, so the
        // fields are read; setItemInteract alone leaves 0x1 and skips this block.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null vo all three strings stay null, so the subsidy view is hidden.
                if (vo != null) {
                    voCarPic = vo.getCarPic();
                    voCarName = vo.getCarName();
                    // This string also decides visibility below: "200" gives VISIBLE, while "0" or
                    // null gives GONE.
                    voSubsidyStr = vo.getSubsidyStr();
                }
                // A subsidy of 0 (none, or not a number) hides its text.
                subsidyVisibility = (voSubsidyStr == null || "0".equals(voSubsidyStr)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Price, tags and the button's asked state are the holder's.
        if ((dirtyFlags & 0xaL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView7, voCarPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voSubsidyStr);
            this.mboundView9.setVisibility(subsidyVisibility);
        }
        // Only 0x8 attaches the listeners: they are set on the first pass and after each
        // invalidateAll, and they stay in place across vo changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.priceButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback, 1 or 2; any other value does nothing.
        switch(sourceId) {
            case 1: {
                // The row opens the model's detail page.
                com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemItemInteract itemInteract = mItemInteract;
                // mItemInteract and mVo are read at click time, so a click uses the current item;
                // if either is null the click is dropped.
                if (itemInteract != null && mVo != null) {
                    itemInteract.onItemLINClick(mVo);
                }
                break;
            }
            case 2: {
                // The button asks this goods' price.
                com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemItemInteract itemInteract = mItemInteract;
                // Same null guard as case 1; only the method called on itemInteract differs.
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
