/*
 * Concrete binding for the coupon item layout. The constructor maps the tree into twelve slots,
 * passes slots 1 to 11 to the base class in its parameter order, and keeps slot 0, a CardView
 * root, in its own field. The setters store vo and vh without marking anything dirty, and
 * executeBindings only zeroes mDirtyFlags, so no view text or state is written from the variables
 * here. All reads and writes of mDirtyFlags take the instance lock.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.font.DinProTextView;

public class LayoutDrivingUserCouponItemBindingImpl extends LayoutDrivingUserCouponItemBinding {
    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids map to slots 1 to 11; the root is not listed and lands in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.tvCouponPriceTag, 2);
        sViewsWithIds.put(R.id.tvCouponPrice, 3);
        sViewsWithIds.put(R.id.tvCouponName, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvPricePayTag, 6);
        sViewsWithIds.put(R.id.tvPricePay, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.viewDisablePrice, 9);
        sViewsWithIds.put(R.id.tvAction, 10);
        sViewsWithIds.put(R.id.vUnAvailableIV, 11);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // dirty flag
    public long mDirtyFlags = -1;

    public LayoutDrivingUserCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // 12 is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    public LayoutDrivingUserCouponItemBindingImpl(DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
        // 0 observed local fields. Each cast pairs a parameter with its slot, for example tvAction
        // with bindings[10] and vUnAvailableIV with bindings[11].
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[4]
                , (DinProTextView) bindings[3]
                , (DinProTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[11]
                , (View) bindings[9]
        );
        // The layout's root must be a CardView, or this cast fails. Its tag is cleared after
        // mapping, and setRootTag then links this binding to the root.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and requests a rebind, so a pending pass exists right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single nonzero bit is enough for hasPendingBindings to report true.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check takes the same lock as the writers, so it sees the latest flag value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two handled, and a wrong object type for a
        // handled id fails at the cast.
        boolean variableSet = true;
        // 120: vh, 126: vo
        if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingUserCouponItemVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the reference only, without a dirty bit or a rebind request.
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingUserCouponItemVO Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The binding pass consists only of clearing the flags; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
