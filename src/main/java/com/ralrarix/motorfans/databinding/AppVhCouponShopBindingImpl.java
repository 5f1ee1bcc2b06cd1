/*
 * Fills one coupon-shop row by writing CouponShopVO2's price strings into tvPrice and
 * tvCouponPrice, and forwards clicks on the root layout to CouponShopItemInteract.onClickCoupon.
 * Setters record which variable changed as a bit in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the lock and redoes only the work they
 * select. The click listener is built once in the constructor and installed only during a full
 * rebind, while the callback reads the current field values at the moment of the click.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhCouponShopBindingImpl extends AppVhCouponShopBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array; slots 0 to 2 hold the
        // views the constructor reads directly and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvCouponPrice;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AppVhCouponShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, one more than the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhCouponShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: bindings[6] is llPrice, 4
        // is tvAddress, 5 is tvDistance, 3 is tvShopName and 7 is tvTips, as set up in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvCouponPrice = (android.widget.TextView) bindings[2];
        this.tvCouponPrice.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Invalidate, requestRebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 already selects every step of
                // executeBindings, through both the 0x10 and the 0x18 masks, so earlier bits would
                // add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flagging setter or invalidateAll until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; 59 and 125 are the same ids the setters pass to notifyPropertyChanged.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new CouponShopItemInteract redraws
            // nothing; it still takes effect because the click callback reads mItemInteract when
            // the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only the field is stored: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mBp = Bp;
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // Without an item interact a click does nothing; mVo may still be null and is passed on
        // unchanged.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onClickCoupon(vo);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2 vo = mVo;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vo.getCouponPriceStr()
        java.lang.String voGetCouponPriceStr = null;
        // vo.getPriceStr()
        java.lang.String voGetPriceStr = null;

        // 0x18 is vo (0x8) or full rebind (0x10). For example, after setVo alone the flags are
        // 0x8, so the prices refresh but the click listener is not installed again. A null vo
        // leaves both strings null, which empties the two TextViews.
        if ((dirtyFlags & 0x18L) != 0) {

                voJavaLangObjectNull = (vo) != (null);
                if (voJavaLangObjectNull) {


                    voGetCouponPriceStr = vo.getCouponPriceStr();
                    voGetPriceStr = vo.getPriceStr();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind, so the listener is attached once per invalidateAll
            // rather than on every data change.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.clickListener, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, voGetPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponPrice, voGetCouponPriceStr);
        }
    }
    // dirty flags: 0x2L itemInteract, 0x8L vo, 0x10L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
