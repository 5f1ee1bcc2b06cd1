/*
 * Binds one coupon row: it copies the coupon's couponPriceStr, fullPriceStr, time and
 * unavailableReason into four text views, hides the reason view when it is empty, and sends taps
 * on the row and on its select button to the interaction handler. Setters record which inputs
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views that depend on them. Click handling reads
 * the current handler and value object at tap time, so a new handler needs no rebind to take
 * effect.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhCouponSelectBindingImpl extends AppVhCouponSelectBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.selectBtn, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhCouponSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the three id views at 1 to 3, and four text views with bound
        // expressions at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppVhCouponSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches both click listeners and
        // fills the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x8 alone is enough to run every
                // block in executeBindings, since both masks (0x8 and 0xc) contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the itemInteract bit 0x2 that
            // executeBindings never reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so a caller can tell the variable was
        // not taken; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.self.order.CouponSelectItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.self.order.CouponSelectVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the other two setters, this stores the holder without a dirty bit or a rebind
     * request; nothing in executeBindings reads it.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.self.order.CouponSelectItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 gates no block in executeBindings, so the rebind it asks for refreshes no
            // views; the new handler takes effect because _internalCallbackOnClick reads
            // mItemInteract on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.self.order.CouponSelectVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so the next pass rereads all four coupon strings; for
            // example, flags are 0x8 after construction, setVo makes them 0xc, and both the
            // listener and text blocks run.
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
        // Takes and clears the flags in one locked step, so a setter that runs during binding sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.self.order.CouponSelectVO2 vo = mVo;
        com.ralrarix.motorfans.entity.coupon.CouponListEntity voCouponListEntity = null;
        java.lang.CharSequence entityCouponPriceStr = null;
        java.lang.String entityFullPriceStr = null;
        java.lang.String entityTime = null;
        java.lang.String entityUnavailableReason = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null vo or a null couponListEntity leaves all four strings null, which empties
                // the texts and hides the reason view.
                if (vo != null) {
                    // read vo.couponListEntity
                    voCouponListEntity = vo.getCouponListEntity();
                }
                if (voCouponListEntity != null) {
                    // read vo.couponListEntity.couponPriceStr
                    entityCouponPriceStr = voCouponListEntity.getCouponPriceStr();
                    // read vo.couponListEntity.fullPriceStr
                    entityFullPriceStr = voCouponListEntity.getFullPriceStr();
                    // read vo.couponListEntity.time
                    entityTime = voCouponListEntity.getTime();
                    // read vo.couponListEntity.unavailableReason
                    entityUnavailableReason = voCouponListEntity.getUnavailableReason();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            // Listeners are set only on a full rebind (bit 0x8) because mCallback1 and mCallback2
            // never change; setClickedWithTrack2 gets each one with null for its three other
            // arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.selectBtn, mCallback2, null, null, null);
        }
        // Text runs for either bit of 0xc: a new vo (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityCouponPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entityFullPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entityTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityUnavailableReason);
            // TextUtils.isEmpty is true for both null and "", so the reason view shows only when a
            // non-empty reason exists.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView7, !android.text.TextUtils.isEmpty(entityUnavailableReason));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.self.order.CouponSelectItemInteract itemInteract = mItemInteract;
        // Copies both fields into locals first, so a setter on another thread cannot null them
        // between the check and the call.
        com.ralrarix.motorfans.modules.mall.self.order.CouponSelectVO2 vo = mVo;
        // A tap that comes before both the handler and the value object are set is ignored.
        if (itemInteract == null || vo == null) {
            return;
        }
        switch(sourceId) {
            // Source 1 comes from mCallback1 on the row root; source 2 comes from mCallback2 on
            // selectBtn.
            case 1: {
                itemInteract.itemOnclick(vo);
                break;
            }
            case 2: {
                itemInteract.onSingleSelect(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
