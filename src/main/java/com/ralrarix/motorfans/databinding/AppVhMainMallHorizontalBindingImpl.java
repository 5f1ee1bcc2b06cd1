/*
 * Makes the whole horizontal mall item row clickable and passes the bound item to the interaction
 * handler. Thirteen view ids map to slots 1 to 13 of a 14-entry array, and the root FrameLayout
 * sits in slot 0. The constructor builds a click callback with source id 1, and invalidateAll sets
 * bit 0x8, so the first executeBindings attaches that callback to the root. Each setter stores its
 * value, sets its own bit, notifies observers and asks for a rebind. On a click,
 * _internalCallbackOnClick reads itemInteract and vo once and calls onItemClick only when both are
 * non-null.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMainMallHorizontalBindingImpl extends AppVhMainMallHorizontalBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_layout, 1);
        sViewsWithIds.put(R.id.vContentLL, 2);
        sViewsWithIds.put(R.id.vCouponLL, 3);
        sViewsWithIds.put(R.id.vCouponPriceTV, 4);
        sViewsWithIds.put(R.id.vCouponReturnLL, 5);
        sViewsWithIds.put(R.id.vMallCollectIV, 6);
        sViewsWithIds.put(R.id.vMallItemEnergyTV, 7);
        sViewsWithIds.put(R.id.vMallItemEnergyTV1, 8);
        sViewsWithIds.put(R.id.vMallPriceTV, 9);
        sViewsWithIds.put(R.id.vMallSaleCntTV, 10);
        sViewsWithIds.put(R.id.vMallTitleTV, 11);
        sViewsWithIds.put(R.id.vUnShelvesIvRL, 12);
        sViewsWithIds.put(R.id.vUnShelvesStatusTV, 13);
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

    public AppVhMainMallHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 mapped ids, whose highest index is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppVhMainMallHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, the bit that attaches the click listener; the bits for vh,
                // itemInteract and vo start clear because no view reads those values.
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
        // Each BR id goes to its own typed setter, and the cast throws if the value passed for
        // that id has the wrong type.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.coupon.MallItemEntityHorizontalInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.coupon.MallItemEntityHorizontalVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x1 marks vh as changed; executeBindings never tests it, so no view changes, but
            // hasPendingBindings reports true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifying with BR.vh lets observers of the @Bindable field react; the rebind request
        // then schedules executeBindings.
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.coupon.MallItemEntityHorizontalInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.coupon.MallItemEntityHorizontalVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: after a completed pass the mask is 0; setVo makes it 0x4, the next pass
            // copies 0x4, and since 0x4 & 0x8 is 0, the listener is not attached again.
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
            // The snapshot is cleared under the lock, and only when it contains bit 0x8, which is
            // set by invalidateAll, is the click callback placed on the root FrameLayout.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.coupon.MallItemEntityHorizontalInteract itemInteract = mItemInteract;
        // Both fields are read into locals once, so a setter running at the same time cannot make
        // one of them null between the check and the call.
        com.ralrarix.motorfans.modules.mall.coupon.MallItemEntityHorizontalVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // A click is dropped silently if either the handler or the item is missing; sourceId is
        // not checked because this layout has only one callback.
        if (itemInteractJavaLangObjectNull && vo != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
