/*
 * Binds one invalid cart row. It shows the goods image, name, color/size and invalid-reason text
 * from a ShoppingInvalidVO2, and sends clicks on one text view to
 * ShoppingInvalidItemInteract.deleteItem along with the row's adapter position. setItemInteract
 * and setVo record bits 0x2 and 0x4 in mDirtyFlags and request a rebind, while setVh only stores
 * the holder, which is read at click time. executeBindings takes and clears the bits, attaches the
 * click listener when 0x8 is set, and refreshes the four content views when 0x4 or 0x8 is set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Receives clicks from mCallback1 through the Listener interface.
 */
public class AppVhShoppingInvalidBindingImpl extends AppVhShoppingInvalidBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All six slots come from views tagged in the layout, so
        // mapBindings receives null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows the goods image, 2 the sku name, 3 the color/size text, 4 the invalid reason,
     * and 5 is the clickable view wired to deleteItem.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhShoppingInvalidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhShoppingInvalidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No id-only views and no observable fields are passed to the base class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x8, so the first pass wires the listener
        // and fills the views.
        invalidateAll();
    }

    /**
     * 0x8 alone satisfies both branches of executeBindings.
     */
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

    /**
     * Unknown ids return false, and a known id given the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder without setting a dirty bit or requesting a rebind. Nothing is drawn from
     * it; it is read only when a click arrives.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Bit 0x2 has no branch in executeBindings, because the click handler reads mItemInteract
     * directly.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies inside the 0xc mask, so the next pass refreshes all four content views.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so there are no observed fields to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a setter that runs mid-pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidVO2 vo = mVo;
        // When vo or its goods is null, the four strings stay null and the views are given null
        // values.
        com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartResponse.ShoppingCartGoods goods = null;
        java.lang.String goodsFirstImg = null;
        java.lang.String goodsSkuName = null;
        java.lang.String goodsColorSize = null;
        java.lang.String goodsInvalidReasonStr = null;

        // 0xc is the vo bit 0x4 plus the full-invalidate bit 0x8. After setVo alone, dirtyFlags is
        // 0x4, which passes this test but not the 0x8 listener test.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.shoppingCartGoods
                    goods = vo.getShoppingCartGoods();
                }
                if (goods != null) {
                    goodsFirstImg = goods.getFirstImg();
                    goodsSkuName = goods.getSkuName();
                    goodsColorSize = goods.getColorSize();
                    // read vo.shoppingCartGoods.invalidReasonStr()
                    goodsInvalidReasonStr = goods.invalidReasonStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback1, null, null, null);
        }
        // Applies the values read above to slots 1 to 4.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView1, goodsFirstImg, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsColorSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsInvalidReasonStr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidItemInteract itemInteract = mItemInteract;
        // The holder may be null, in which case deleteItem receives -1 as the position.
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidVO2 vo = mVo;
        // A click is ignored until both itemInteract and vo are set.
        if (itemInteract != null && vo != null) {
            itemInteract.deleteItem(vo, vh != null ? vh.getAdapterPosition() : -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
