/*
 * Binds a mall main-list card. On a full invalidation it attaches the card's click listener and
 * gives two TextViews the same DaVinCi shape background. Whenever vo or the invalidate bit is
 * dirty, it shows or hides the sell-count view according to the item's sellCount. Most views in
 * the card are only located through sViewsWithIds and handed to the superclass, with no binding
 * here. Setters OR a bit into mDirtyFlags under the lock and request a rebind. executeBindings
 * swaps the flags to zero, then tests mask 0xa for vo-driven work and 0x8 for one-time setup, and
 * clicks forward vo to the ItemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class AppVhMallMainItemBindingImpl extends AppVhMallMainItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to bindings slots 4 to 15, so those views are found by id; the four
        // views whose tags the constructor clears are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMallItemIV, 4);
        sViewsWithIds.put(R.id.vMallItemNameTV, 5);
        sViewsWithIds.put(R.id.view_new_user, 6);
        sViewsWithIds.put(R.id.iv_new_user_activity, 7);
        sViewsWithIds.put(R.id.view_third_coupon, 8);
        sViewsWithIds.put(R.id.vRemitAmountLL, 9);
        sViewsWithIds.put(R.id.vCouponLL, 10);
        sViewsWithIds.put(R.id.vCouponPriceTV, 11);
        sViewsWithIds.put(R.id.coupon_layout, 12);
        sViewsWithIds.put(R.id.vCouponPriceLL, 13);
        sViewsWithIds.put(R.id.vMallItemPriceTV, 14);
        sViewsWithIds.put(R.id.vOriginPriceTV, 15);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMallMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one past the highest slot index, 15, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AppVhMallMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Tags are cleared only on these four views; the views located by id in sViewsWithIds get
        // no such call.
        this.content.setTag(null);
        this.textNewUserActivity.setTag(null);
        this.vMallItemEnergyTV.setTag(null);
        this.vSellCntTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x8 alone passes both the 0x8 and 0xa checks, so a
                // full pass still runs every binding.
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
        // Id 59 is itemInteract, 126 is vo and 120 is vh; any other id returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract ItemInteract) {
        // No block in executeBindings tests bit 0x1. The click handler reads mItemInteract when a
        // click arrives, so the new value applies from the next click.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so the next pass recomputes sell-count visibility but
            // skips the listener and backgrounds, which are gated on 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter racing with this pass
            // either shows up here or stays pending for the next.
            mDirtyFlags = 0;
        }
        boolean hasSellCount = false;
        com.ralrarix.motorfans.entity.mall.MallItemEntity vItem = null;
        com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2 vo = mVo;
        int vSellCntTVVisibility = 0;

        // Example: after setVo alone the flags are 0x2. 0x2 & 0xa is nonzero, so visibility is
        // recomputed, while 0x2 & 0x8 is zero and the backgrounds are not reapplied.
        if ((dirtyFlags & 0xaL) != 0) {

                if (vo != null) {
                    // read vo.item
                    vItem = vo.getItem();
                }

                // read vo.item.sellCount > 0
                hasSellCount = ((vItem != null) ? vItem.sellCount : 0) > 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(hasSellCount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read vo.item.sellCount > 0 ? View.VISIBLE : View.GONE
                vSellCntTVVisibility = hasSellCount ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Gated on the invalidate bit alone, so the listener and both shape backgrounds are
            // applied once per full invalidation, not on each vo change.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.content, this.mCallback1, null, null, null);
            // Both TextViews get the same shape built from corners(0, 6, 6, 0) and a stroke, with
            // the remaining daVinCi arguments passed as null.
            DaVinCiExpressionKt.daVinCi(this.textNewUserActivity,
                    DaVinCiExpression.shape().corners(0, 6, 6, 0).stroke("1", "@i1"), null, null, null, null, null,
                    null);
            DaVinCiExpressionKt.daVinCi(this.vMallItemEnergyTV,
                    DaVinCiExpression.shape().corners(0, 6, 6, 0).stroke("1", "@i1"), null, null, null, null, null,
                    null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa covers bits 0x2 and 0x8, so visibility is set both on vo changes and on a
            // full invalidation.
            this.vSellCntTV.setVisibility(vSellCntTVVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // Only a null itemInteract stops the call; vo is passed exactly as read from mVo at click
        // time.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
        flag 4 (0x10L): vo.item.sellCount > 0 is false
        flag 5 (0x20L): vo.item.sellCount > 0 is true
    flag mapping end*/
}
