/*
 * Fills the discount details popup from a DiscountDetailsData. setVo stores the value, sets dirty
 * bit 0x1, notifies property 125 and requests a rebind. executeBindings then copies and clears the
 * flags under the lock and reads four strings and two booleans from the value. It writes the
 * strings into four text views and turns the booleans into VISIBLE or GONE on two inner rows.
 * invalidateAll sets bit 0x2, so the first pass after construction runs even when vo is still
 * null.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;

public class ViewDiscountDetailsBindingImpl extends ViewDiscountDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // popView and close_btn are found by id at slots 7 and 8; the other bound views take slots
        // 0 to 6.
        sViewsWithIds.put(R.id.popView, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
    }

    public long mDirtyFlags = -1L;

    /**
     * Row that holds the coupon amount; its visibility follows couponVisStr().
     */
    @NonNull
    public final LinearLayout mboundView2;

    /**
     * Row that holds the discount amount; its visibility follows discountVisStr().
     */
    @NonNull
    public final LinearLayout mboundView4;

    public ViewDiscountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 through 8, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ViewDiscountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            );

        // Clears each bound view's tag once mapBindings has located it.
        this.couponMoney.setTag(null);

        this.discountMoney.setTag(null);

        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);

        this.money.setTag(null);

        this.parent.setTag(null);

        this.totalMoney.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so after invalidateAll
                // all six views are rewritten even if setVo was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 125: vo
        if (125 == variableId) {
            setVo((DiscountDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable DiscountDetailsData Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 records that vo changed; the OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 125, vo, changed before the rebind runs.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed inside the lock, a setVo that arrives during
            // this pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence voCouponPriceStr = null;
        CharSequence voTotalPriceStr = null;
        CharSequence voDiscountPriceStr = null;
        boolean voCouponVisStr = false;
        DiscountDetailsData vo = mVo;
        int voDiscountVisStrViewVISIBLEViewGONE = 0;
        boolean voDiscountVisStr = false;
        int voCouponVisStrViewVISIBLEViewGONE = 0;
        CharSequence voPriceStr = null;

        // Mask 0x3 matches either the vo bit or the invalidateAll bit, and either one rebinds
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // When vo is null the strings stay null and both booleans stay false, so the four
                // text views are cleared and both rows become GONE.
                if (vo != null) {
                    // read Vo.discountVisStr()
                    voDiscountVisStr = vo.discountVisStr();
                    // read Vo.couponVisStr()
                    voCouponVisStr = vo.couponVisStr();
                    // read Vo.couponPriceStr()
                    voCouponPriceStr = vo.couponPriceStr();
                    // read Vo.totalPriceStr()
                    voTotalPriceStr = vo.totalPriceStr();
                    // read Vo.priceStr()
                    voPriceStr = vo.priceStr();
                    // read Vo.discountPriceStr()
                    voDiscountPriceStr = vo.discountPriceStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(voDiscountVisStr) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(voCouponVisStr) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Vo.discountVisStr() ? View.VISIBLE : View.GONE
                voDiscountVisStrViewVISIBLEViewGONE = ((voDiscountVisStr) ? (View.VISIBLE) : (View.GONE));
                // read Vo.couponVisStr() ? View.VISIBLE : View.GONE
                voCouponVisStrViewVISIBLEViewGONE = ((voCouponVisStr) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so a rebind with the same value causes no relayout.
            TextViewBindingAdapter.setText(this.couponMoney, voCouponPriceStr);
            TextViewBindingAdapter.setText(this.discountMoney, voDiscountPriceStr);
            // Example: couponVisStr() true and discountVisStr() false show the coupon row as
            // VISIBLE and hide the discount row as GONE.
            this.mboundView2.setVisibility(voCouponVisStrViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(voDiscountVisStrViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.money, voPriceStr);
            TextViewBindingAdapter.setText(this.totalMoney, voTotalPriceStr);
        }
    }
}
