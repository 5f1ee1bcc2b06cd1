/*
 * Concrete binding for fragment_self_mall_confirm_order. It locates 43 views and exposes 38
 * through the base-class fields. It keeps the root and four views without ids in private fields,
 * and those four show values read from the bound SelfMallConfirmOrderData. A two-bit dirty mask
 * drives updates: setting the data sets 0x1 and invalidateAll sets 0x2. Either bit makes
 * executeBindings read four values from the data and write them into those four views. The mask is
 * guarded by synchronized(this), and requestRebind schedules the pass that consumes it.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSelfMallConfirmOrderBindingImpl extends FragmentSelfMallConfirmOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The 38 ids below fill slots 1 to 38, leaving 0 for the root and 39
        // to 42 for views located without an id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indexes cast in the constructor. For example,
        // slot 10 is confirm_btn and lands in the confirmBtn field.
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.address2, 2);
        sViewsWithIds.put(R.id.addressLayout, 3);
        sViewsWithIds.put(R.id.allEnergyDeductEnergy, 4);
        sViewsWithIds.put(R.id.allEnergyDeductLayout, 5);
        sViewsWithIds.put(R.id.allEnergyDeductMoney, 6);
        sViewsWithIds.put(R.id.canGetFirstEnergyLayout, 7);
        sViewsWithIds.put(R.id.canGetFirstEnergyStr, 8);
        sViewsWithIds.put(R.id.cityTv, 9);
        sViewsWithIds.put(R.id.confirm_btn, 10);
        sViewsWithIds.put(R.id.coupon_layout, 11);
        sViewsWithIds.put(R.id.couponMoney, 12);
        sViewsWithIds.put(R.id.defaultTag, 13);
        sViewsWithIds.put(R.id.discountDetailBtnIcon, 14);
        sViewsWithIds.put(R.id.discountLayout, 15);
        sViewsWithIds.put(R.id.energyBtn, 16);
        sViewsWithIds.put(R.id.energyLayout, 17);
        sViewsWithIds.put(R.id.energyMoney, 18);
        sViewsWithIds.put(R.id.firstEnergyDetailView, 19);
        sViewsWithIds.put(R.id.firstMsg, 20);
        sViewsWithIds.put(R.id.firstOrderDetailsLayout, 21);
        sViewsWithIds.put(R.id.firstOrderLayout, 22);
        sViewsWithIds.put(R.id.goodsLayout, 23);
        sViewsWithIds.put(R.id.invalidGoodsLayout, 24);
        sViewsWithIds.put(R.id.invalidText, 25);
        sViewsWithIds.put(R.id.layoutDefaultAddress, 26);
        sViewsWithIds.put(R.id.layoutRemarks, 27);
        sViewsWithIds.put(R.id.logisticTime, 28);
        sViewsWithIds.put(R.id.namePhone, 29);
        sViewsWithIds.put(R.id.p, 30);
        sViewsWithIds.put(R.id.payLayout, 31);
        sViewsWithIds.put(R.id.peisongLayout, 32);
        sViewsWithIds.put(R.id.priceLayout, 33);
        sViewsWithIds.put(R.id.showEnergyDetails, 34);
        sViewsWithIds.put(R.id.textRemarks, 35);
        sViewsWithIds.put(R.id.totalMoney, 36);
        sViewsWithIds.put(R.id.vPrePriceView, 37);
        sViewsWithIds.put(R.id.vPriceTag, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 39 to 42 have no entry in sViewsWithIds, so they are reachable only through these
     * private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSelfMallConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 = the root at 0, plus 38 id slots, plus the four bound views at 39 to 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentSelfMallConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.ralrarix.motorfans.modules.mall.self.order.FirstEnergyDetailsView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.ralrarix.motorfans.modules.mall.order.self.OrderPrePriceView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        // Each private view's tag is cleared once mapBindings has located it.
        this.mboundView42.setTag(null);
        // Stores this binding on the root so bind or a lookup on that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 belongs to the data setter.
                // executeBindings tests against 0x3, so either bit leads to a full refresh.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.selfMallConfirmOrderData == variableId) {
            setSelfMallConfirmOrderData((com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelfMallConfirmOrderData(@Nullable com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData SelfMallConfirmOrderData) {
        // Stored before the flag is raised, so the pass that requestRebind schedules reads the new
        // value.
        this.mSelfMallConfirmOrderData = SelfMallConfirmOrderData;
        synchronized(this) {
            // The OR keeps any pending bit. After invalidateAll, 0x2 becomes 0x3, and after a
            // finished pass, 0 becomes 0x1. Both pass the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding extends BaseObservable, so callbacks registered on this binding hear of
        // the change under this property id.
        notifyPropertyChanged(BR.selfMallConfirmOrderData);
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
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock. A setter that runs during the pass sets 0x1 again
            // and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one object even if the field is replaced
        // meanwhile.
        com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData selfMallConfirmOrderData = mSelfMallConfirmOrderData;
        java.lang.String dataStrTotalPrice = null;
        java.lang.String dataStrFreight = null;
        java.lang.String dataDirectReductionAmountStr = null;
        boolean dataHaveDirect = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the four locals keep their defaults. The three TextViews then get
                // null text, and setVisible receives false.
                if (selfMallConfirmOrderData != null) {
                    // read selfMallConfirmOrderData.strTotalPrice
                    dataStrTotalPrice = selfMallConfirmOrderData.getStrTotalPrice();
                    // read selfMallConfirmOrderData.strFreight
                    dataStrFreight = selfMallConfirmOrderData.getStrFreight();
                    // read selfMallConfirmOrderData.directReductionAmountStr
                    dataDirectReductionAmountStr = selfMallConfirmOrderData.getDirectReductionAmountStr();
                    // read selfMallConfirmOrderData.haveDirect()
                    dataHaveDirect = selfMallConfirmOrderData.haveDirect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, dataStrTotalPrice);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes with equal strings do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, dataStrFreight);
            // The visibility state of mboundView41 follows haveDirect(), which is false when no
            // data is bound.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView41, dataHaveDirect);
            // The direct-reduction text is filled even when haveDirect() is false. Only
            // mboundView41's visibility depends on that flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, dataDirectReductionAmountStr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
