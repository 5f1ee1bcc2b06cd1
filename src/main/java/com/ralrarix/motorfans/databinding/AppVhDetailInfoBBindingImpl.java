/*
 * Fills a mall detail info section from its view object: price and coupon texts, an energy text,
 * an info image and a fenQi text. Each view's visible flag comes from the object's booleans, and
 * two rows forward clicks to the interaction object. setVo sets bit 0x4 and invalidateAll sets bit
 * 0x8. executeBindings rereads the whole view object when either bit is set (mask 0xc), but
 * reattaches the click listeners only on 0x8. The view holder is only stored, and the interaction
 * object is read when a click happens, so changing either one alters no view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhDetailInfoBBindingImpl extends AppVhDetailInfoBBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids take slots 15 to 17, and slots 0 to 14 and 18 hold the views written
        // below, which adds up to the 19 slots requested in the public constructor.
        sViewsWithIds.put(R.id.energyStr, 15);
        sViewsWithIds.put(R.id.priceTvNew, 16);
        sViewsWithIds.put(R.id.discountLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 gets vo.showBenefit() as its visible flag, and its clicks run couponList()
     * through mCallback1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 is visible unless vo.isSelfGood(), and its clicks run onRemitClick() through
     * mCallback2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Loads vo.getInfoImage(), with vo.isEnergyMall() as its visible flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView18;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhDetailInfoBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AppVhDetailInfoBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8, which also falls inside mask 0xc, so the first pass both reads vo and
        // attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced; 0x8 already covers
                // everything they would trigger.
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
        // The three ids are distinct, so the order of these checks does not change which setter
        // runs.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: it sets no dirty bit and requests no rebind, because no binding reads vh.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings never tests bit 0x2; the click callback reads mItemInteract when the
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc but not 0x8; for dirtyFlags 0x4, 0x4 & 0xc is nonzero and
            // 0x4 & 0x8 is zero, so every vo value is reread while the listeners stay as they
            // were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the local field count passed to super is 0, so no field
        // change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter running mid-pass set bits for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every value below comes from the same object even if setVo runs
        // meanwhile.
        com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2 vo = mVo;
        // These defaults apply when vo is null: every text binds as null and every flag as false.
        java.lang.CharSequence voSpanTitleInfo = null;
        java.lang.CharSequence voGoodPrice = null;
        java.lang.CharSequence voStrDiscountsPrice = null;
        java.lang.CharSequence voHintPriceAfterCoupon = null;
        java.lang.String voGoodEnergy = null;
        java.lang.CharSequence voStrCouponInfo = null;
        java.lang.String voCouponStart2EndTimeInfo = null;
        java.lang.CharSequence voFenQiStr = null;
        java.lang.CharSequence voPriceStrWithoutFormat = null;
        java.lang.CharSequence voStrHaloSubsidy = null;
        java.lang.String voInfoImage = null;
        boolean voIsSecKill = false;
        boolean voShowBenefit = false;
        boolean voShowYouHouText = false;
        boolean voIsCouponList = false;
        boolean voIsCouponSelf = false;
        boolean voIsSelfGood = false;
        boolean voIsEnergyMall = false;
        boolean voIsAllEnergyGoods = false;
        // Starts true so that a null vo gives mboundView18 a false visible flag; it is recomputed
        // each time the values are read.
        boolean voFenQiStrIsEmpty = true;

        // 0xc is the vo bit 0x4 together with the invalidate bit 0x8, so either setVo or
        // invalidateAll leads to a full reread.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null vo every default is kept, and TextUtils.isEmpty(null) then returns
                // true.
                if (vo != null) {
                    // read vo.spanTitleInfo()
                    voSpanTitleInfo = vo.spanTitleInfo();
                    // read vo.getGoodPrice()
                    voGoodPrice = vo.getGoodPrice();
                    // read vo.strDiscountsPrice()
                    voStrDiscountsPrice = vo.strDiscountsPrice();
                    // read vo.hintPriceAfterCoupon()
                    voHintPriceAfterCoupon = vo.hintPriceAfterCoupon();
                    // read vo.getGoodEnergy()
                    voGoodEnergy = vo.getGoodEnergy();
                    // read vo.strCouponInfo()
                    voStrCouponInfo = vo.strCouponInfo();
                    // read vo.getCouponStart2EndTimeInfo()
                    voCouponStart2EndTimeInfo = vo.getCouponStart2EndTimeInfo();
                    // read vo.fenQiStr()
                    voFenQiStr = vo.fenQiStr();
                    // read vo.getPriceStrWithoutFormat()
                    voPriceStrWithoutFormat = vo.getPriceStrWithoutFormat();
                    // read vo.strHaloSubsidy()
                    voStrHaloSubsidy = vo.strHaloSubsidy();
                    // read vo.getInfoImage()
                    voInfoImage = vo.getInfoImage();
                    // read vo.isSecKill()
                    voIsSecKill = vo.isSecKill();
                    // read vo.showBenefit()
                    voShowBenefit = vo.showBenefit();
                    // read vo.showYouHouText()
                    voShowYouHouText = vo.showYouHouText();
                    // read vo.isCouponList()
                    voIsCouponList = vo.isCouponList();
                    // read vo.isCouponSelf()
                    voIsCouponSelf = vo.isCouponSelf();
                    // read vo.isSelfGood()
                    voIsSelfGood = vo.isSelfGood();
                    // read vo.isEnergyMall()
                    voIsEnergyMall = vo.isEnergyMall();
                    // read vo.isAllEnergyGoods()
                    voIsAllEnergyGoods = vo.isAllEnergyGoods();
                }
                // read TextUtils.isEmpty(vo.fenQiStr())
                voFenQiStrIsEmpty = android.text.TextUtils.isEmpty(voFenQiStr);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback1, null, null, null);
            // The second click row gets the same treatment as the first, each with its own
            // callback id.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView11, mCallback2, null, null, null);
        }
        // Uses the same mask as the read step, so the texts and visible flags are always written
        // from values taken in this very pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            // the seckill, energy and all-energy goods show their price in the section above
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView1, !voIsSecKill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voGoodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voStrDiscountsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voHintPriceAfterCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voSpanTitleInfo);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView6, voShowBenefit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voGoodEnergy);
            // For example, isSelfGood false and isAllEnergyGoods true give false; the flag is true
            // only when both are false.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView7, !voIsSelfGood && !voIsAllEnergyGoods);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView8, voShowYouHouText);
            // discountLayout is one of the id-based views from the parent class and follows
            // vo.isCouponList().
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.discountLayout, voIsCouponList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voStrCouponInfo);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView9, voIsCouponSelf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voCouponStart2EndTimeInfo);
            // This is the same self-good test as mboundView7 without the all-energy part, so an
            // all-energy good that is not self good keeps this row but not the energy text.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView11, !voIsSelfGood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, voPriceStrWithoutFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, voStrHaloSubsidy);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView14, voIsEnergyMall);
            // The image load runs even when the visible flag passed just before is false.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView14, voInfoImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, voFenQiStr);
            // For example, fenQiStr "" makes TextUtils.isEmpty true, so setVisible receives false;
            // any non-empty text gives true.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView18, !voFenQiStrIsEmpty);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract itemInteract = mItemInteract;
        // A null interaction object swallows both clicks; unlike the city tab row, vo is not
        // needed here.
        if (itemInteract == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                itemInteract.couponList();
                break;
            }
            case 2: {
                itemInteract.onRemitClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x3L): vo
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
