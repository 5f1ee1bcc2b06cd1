/*
 * Binds a coupon row to its vo and routes clicks on couponBtn to itemInteract. The constructor
 * maps ten views, keeps the root LinearLayout and four views without ids (slots 6 to 9) privately,
 * builds one click callback and calls invalidateAll. The setters for itemInteract and vo each mark
 * their own flag bit and request a rebind. executeBindings then attaches the callback on a full
 * refresh, and copies texts, background, visibility and an icon value from vo and its
 * CouponListEntity into the views. A click calls itemOnclick(vo) with the values held at click
 * time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhCouponCanUsedBindingImpl extends AppVhCouponCanUsedBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 5, matching the casts handed to the base constructor; mapBindings
        // fills slots 6 to 9 with bound views that have no id.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.couponBtn, 2);
        sViewsWithIds.put(R.id.expandBtn, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * The single click callback, with source id 1. It is final, so the same instance is attached
     * on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhCouponCanUsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five views with ids and four bound views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVhCouponCanUsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // mCallback1 is built before invalidateAll, and the 0x8 bit set there is the only one that
        // attaches it to couponBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and replaces the initial all-ones value.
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
        // False means the id is not a variable of this layout. vh, itemInteract and vo are
        // accepted, and a wrong object type fails the cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing vh marks no bit, so it never causes a view update.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Marks bit 0x2 and rebinds, though no branch in executeBindings tests 0x2. The click handler
     * reads mItemInteract when a click happens, so the new value takes effect without a view
     * write.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Bit 0x4 means the views derived from vo need refreshing.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
        // The flags are read and zeroed under the lock, so a setter call during this pass sets a
        // bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vo is null the defaults below are used: strings null, int values 0 and visibility
        // flags false. They are still passed to the adapters.
        com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedVO2 vo = mVo;
        com.ralrarix.motorfans.entity.coupon.CouponListEntity voCouponListEntity = null;
        java.lang.CharSequence entityCouponPriceStr = null;
        java.lang.String entityFullPriceStr = null;
        java.lang.String entityTime = null;
        java.lang.String entityCouponDesc = null;
        java.lang.String voCouponBtnStr = null;
        int voCouponBtnRes = 0;
        int voStatusIconUrl = 0;
        boolean voCouponBtnVisible = false;
        boolean voShuomingBtnVisible = false;
        boolean voStatusIconVisible = false;

        // Mask 0xc is 0x4 or 0x8. For example, a later setVo leaves the flags at 0x4; 0x4 & 0xc =
        // 0x4, so every view derived from vo is rewritten, while 0x4 & 0x8 = 0 skips attaching the
        // click callback again.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.couponListEntity
                    voCouponListEntity = vo.getCouponListEntity();
                    // read vo.couponBtnStr
                    voCouponBtnStr = vo.getCouponBtnStr();
                    // read vo.couponBtnRes
                    voCouponBtnRes = vo.getCouponBtnRes();
                    // read vo.couponBtnVisible
                    voCouponBtnVisible = vo.getCouponBtnVisible();
                    // read vo.shuomingBtnVisible
                    voShuomingBtnVisible = vo.getShuomingBtnVisible();
                    // read vo.statusIconUrl
                    voStatusIconUrl = vo.getStatusIconUrl();
                    // read vo.statusIconVisible
                    voStatusIconVisible = vo.getStatusIconVisible();
                }
                // A non-null vo with a null couponListEntity still updates the button and icon,
                // but the four entity texts become null.
                if (voCouponListEntity != null) {
                    // read vo.couponListEntity.couponPriceStr
                    entityCouponPriceStr = voCouponListEntity.getCouponPriceStr();
                    // read vo.couponListEntity.fullPriceStr
                    entityFullPriceStr = voCouponListEntity.getFullPriceStr();
                    // read vo.couponListEntity.time
                    entityTime = voCouponListEntity.getTime();
                    // read vo.couponListEntity.couponDesc
                    entityCouponDesc = voCouponListEntity.getCouponDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.couponBtn, mCallback1, null, null, null);
        }
        // setText, backgroundRes, setVisible and adapterStaticDrawableRes all run together, so any
        // single change to vo rewrites every view in this group.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entityCouponPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityFullPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, entityTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, entityCouponDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponBtn, voCouponBtnStr);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.backgroundRes(this.couponBtn, voCouponBtnRes);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.couponBtn, voCouponBtnVisible);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.expandBtn, voShuomingBtnVisible);
            // The int from getStatusIconUrl goes to ImageLoader.adapterStaticDrawableRes, and the
            // visibility of the same ImageView is set right after.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.mboundView9, voStatusIconUrl);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView9, voStatusIconVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedItemInteract itemInteract = mItemInteract;
        // Fields are copied to locals first, and the listener fires only when both itemInteract
        // and vo are set, so a click before binding does nothing. sourceId and the view are unused
        // because this is the only callback.
        com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedVO2 vo = mVo;
        if (itemInteract != null && vo != null) {
            itemInteract.itemOnclick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
