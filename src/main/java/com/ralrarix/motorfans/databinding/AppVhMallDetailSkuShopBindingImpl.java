/*
 * Concrete binding for the shop row: it maps a root LinearLayout and a TextView and shows
 * vo.goodBean.shopName in that text. The itemInteract and vo setters set a dirty bit (0x2 or 0x4),
 * notify observers and request a rebind. The vh setter only stores its value. executeBindings
 * takes and clears the bits, fills the text when vo changed or a full invalidate (0x8) is pending,
 * and on a full invalidate installs the root click listener that calls
 * itemInteract.onItemClick(vo).
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallDetailSkuShopBindingImpl extends AppVhMallDetailSkuShopBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view used here has a binding expression, so mapBindings
        // finds them by their layout tags rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMallDetailSkuShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 is the TextView that shows the shop name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppVhMallDetailSkuShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both views have their layout tags cleared before setRootTag links the root to this
        // binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so the listener and the shop name are set right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 is the full-invalidate bit, and it passes both the 0x8 and the 0xc
                // tests.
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
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Sets no dirty bit, sends no notification and requests no rebind; the value is just
        // stored for getVh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        // Bit 0x2 matches no mask in executeBindings. The click handler reads mItemInteract at
        // click time, so a new value takes effect at once.
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        // Bit 0x4 is in the 0xc mask, so the next bind rereads the shop name.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are zero observable local fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and resetting them under the lock keeps a change made during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean voGoodBean = null;
        java.lang.String voGoodBeanShopName = null;

        // 0xc is vo (0x4) plus full invalidate (0x8). After only setVo, dirtyFlags is 0x4: 0x4 &
        // 0xc is non-zero, so the text updates, but 0x4 & 0x8 is 0, so the listener is not set
        // again.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.goodBean
                    voGoodBean = vo.getGoodBean();
                }
                // A null vo or a null goodBean leaves the name null, which clears the TextView.
                if (voGoodBean != null) {
                    // read vo.goodBean.shopName
                    voGoodBeanShopName = voGoodBean.getShopName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        // Uses the same mask as the read above, so the text is written only in a pass that
        // computed it.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voGoodBeanShopName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2 vo = mVo;
        // There is no source-id switch, because mCallback1 is the only click callback this binding
        // creates. A click is ignored if either value is null.
        if (itemInteract != null && vo != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
