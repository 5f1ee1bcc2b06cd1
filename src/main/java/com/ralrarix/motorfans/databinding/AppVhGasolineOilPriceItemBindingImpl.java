/*
 * Fills one fuel-price row from a GasolineOilPriceItemVO2. tvOri shows the oil number followed by
 * "#". tvDiscount shows a resource label plus the discount rounded to two places, and is visible
 * only when the discount is above zero. Only setVo marks the row dirty (bit 0x2). The interact and
 * view holder are just stored. Full invalidation uses bit 0x8, and executeBindings redraws on
 * either bit.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.map.vovh.GasolineOilPriceItemVO2;
import com.ralrarix.motorfans.map.vovh.ItemInteract;

public class AppVhGasolineOilPriceItemBindingImpl extends AppVhGasolineOilPriceItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_price has an id but no expression, so it is found by id and put in slot 3.
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    public AppVhGasolineOilPriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, then the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhGasolineOilPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.container.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvOri.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xa mask that executeBindings tests, so the first pass
                // fills every view.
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
        if (59 == variableId) {
            setItemInteract((ItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((GasolineOilPriceItemVO2) variable);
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
    public void setItemInteract(@Nullable ItemInteract ItemInteract) {
        // Stored without a dirty bit, since no expression in this layout reads the interact.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVo(@Nullable GasolineOilPriceItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float vmGetDiscountJavaLangFloat = null;
        float vmGetDiscountMDiscountRes0 = 0f;
        com.ralrarix.motorfans.map.vovh.GasolineOilPriceItemVO2 vo = mVo;
        boolean vmGetDiscountFloatSafeUnboxMDiscountRes0 = false;
        java.lang.String tvDiscountAndroidStringCarportOilDownloadStr = null;
        java.lang.String vmGetOilNoStr = null;
        java.lang.String vmGetOilNoStrMDiscountResJavaLangString = null;
        int tvOriVisibilityVmGetDiscountFloatSafeUnboxMDiscountRes0View = 0;
        java.lang.String vmGetDiscountMDiscountResJavaLangString = null;
        double tvOriAndroidStringCarportOilDownloadStrMDiscountRes0JavaLangDouble = 0;
        java.lang.String tvOriVmGetDiscountFloatSafeUnboxMDiscountRes0 = null;

        // 0xa is the vo bit 0x2 or the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null vo the discount unboxes to 0f, which hides the label, and the oil
                // string concatenates as "null#".
                if (vo != null) {
                    // read vm.getDiscount()
                    vmGetDiscountJavaLangFloat = vo.getDiscount();
                    // read vm.getOilNoStr()
                    vmGetOilNoStr = vo.getOilNoStr();
                }


                // read safeUnbox(vm.getDiscount())
                vmGetDiscountMDiscountRes0 = androidx.databinding.ViewDataBinding.safeUnbox(vmGetDiscountJavaLangFloat);
                // read String.format("%.2f", vm.getDiscount())
                vmGetDiscountMDiscountResJavaLangString = java.lang.String.format(java.util.Locale.ROOT, "%.2f", vmGetDiscountMDiscountRes0);
                // read vm.getOilNoStr() + "#"
                vmGetOilNoStrMDiscountResJavaLangString = (vmGetOilNoStr) + ("#");
                // read (safeUnbox(vm.getDiscount()))>(0f)
                vmGetDiscountFloatSafeUnboxMDiscountRes0 = (vmGetDiscountMDiscountRes0)>(0f);
            if((dirtyFlags & 0xaL) != 0) {
                if(vmGetDiscountFloatSafeUnboxMDiscountRes0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Double.parseDouble(String.format("%.2f", vm.getDiscount()))
                tvOriAndroidStringCarportOilDownloadStrMDiscountRes0JavaLangDouble = java.lang.Double.parseDouble(vmGetDiscountMDiscountResJavaLangString);

                // read (safeUnbox(vm.getDiscount()))>(0f) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                tvOriVisibilityVmGetDiscountFloatSafeUnboxMDiscountRes0View = ((vmGetDiscountFloatSafeUnboxMDiscountRes0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read tvDiscount.getResources()

                // read tvDiscount.getResources().getString(R.string.carport_oil_download_str)
                tvDiscountAndroidStringCarportOilDownloadStr = tvDiscount.getResources().getString(R.string.carport_oil_download_str);

                // read (tvDiscount.getResources().getString(R.string.carport_oil_download_str)) + (Double.parseDouble(String.format("%.2f", vm.getDiscount())))
                tvOriVmGetDiscountFloatSafeUnboxMDiscountRes0 = (tvDiscountAndroidStringCarportOilDownloadStr) + (tvOriAndroidStringCarportOilDownloadStrMDiscountRes0JavaLangDouble);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.tvDiscount.setVisibility(tvOriVisibilityVmGetDiscountFloatSafeUnboxMDiscountRes0View);
            // The text is set even while the view is invisible. With a zero discount it ends in
            // "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, tvOriVmGetDiscountFloatSafeUnboxMDiscountRes0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOri, vmGetOilNoStrMDiscountResJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
