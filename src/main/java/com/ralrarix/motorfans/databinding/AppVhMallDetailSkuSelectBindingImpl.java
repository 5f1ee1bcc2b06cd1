/*
 * Concrete binding for the SKU-select row: it maps a root FrameLayout, a RecyclerView and a
 * TextView, and turns variable changes into view updates. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes and
 * clears the bits and writes vo's display text into vSkuInfoTV. On a full rebind it also installs
 * the root click listener, which forwards clicks to itemInteract.onSkuItemClick(vo). The bits are
 * bp 0x1, itemInteract 0x2, vh 0x4 and vo 0x8, plus 0x10 for a full invalidate.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallDetailSkuSelectBindingImpl extends AppVhMallDetailSkuSelectBinding  implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSkuImageRV, 1);
        sViewsWithIds.put(R.id.vSkuInfoTV, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhMallDetailSkuSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppVhMallDetailSkuSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root view. setRootTag then links the root to
        // this binding so a later bind() can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so the text and the click listener are in place even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so the all-ones starting value becomes just 0x10.
                // That bit alone satisfies both the 0x10 and the 0x18 tests in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one whose only effect is to rerun
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves state unchanged. A known id with a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectItemInteract) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No test in executeBindings includes 0x1, so setting bp reruns the bind without changing any
     * view.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }
    /**
     * The click handler reads mItemInteract when the click happens, so a new value takes effect
     * with no bind pass.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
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
    /**
     * Bit 0x8 is part of the 0x18 mask, so a new vo refreshes vSkuInfoTV on the next bind.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero observable local fields, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs during this bind
        // therefore sets bits for the next pass instead of having them wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectVO2 vo = mVo;
        java.lang.String voDisplaySelectSkuInfo = null;

        // 0x18 is vo (0x8) plus full invalidate (0x10). After only setVo, dirtyFlags is 0x8: 0x8 &
        // 0x18 is non-zero, so the text is read, but 0x8 & 0x10 is 0, so the listener is not set
        // again.
        if ((dirtyFlags & 0x18L) != 0) {

                // If vo is null the text stays null, and setText then clears vSkuInfoTV.
                if (vo != null) {
                    // read voDisplaySelectSkuInfo
                    voDisplaySelectSkuInfo = vo.getDisplaySelectSkuInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        // The same mask as the read above, so the text view is written only when the value was
        // computed in this pass.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vSkuInfoTV, voDisplaySelectSkuInfo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectItemInteract itemInteract = mItemInteract;
        // Each field is read once into a local, so the null check and the call use the same values
        // even if a setter runs on another thread.
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectVO2 vo = mVo;
        // A click is dropped if the handler or the view object is missing.
        if (itemInteract == null || vo == null) {
            return;
        }
        switch(sourceId) {
            // Matches the source id given to mCallback1, the only click callback this binding
            // creates.
            case 1: {
                itemInteract.onSkuItemClick(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bp
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): vo
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
