/*
 * Concrete binding for the coupon-group layout. The constructor maps the inflated tree into a
 * seven-slot array, hands the views to the base class, tags the root and marks everything dirty.
 * The setters store vh and vo without touching the dirty bits, and executeBindings only clears
 * those bits, so neither variable writes anything to the views here. mDirtyFlags, guarded by the
 * instance lock, is the only per-instance state besides the two variables.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class LayoutDrivingUserCouponGroupBindingImpl extends LayoutDrivingUserCouponGroupBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is left for the root. For
     * example, R.id.rvContent goes to bindings[3], which becomes rvContent.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvMerchantName, 2);
        sViewsWithIds.put(R.id.rvContent, 3);
        sViewsWithIds.put(R.id.llExpandParent, 4);
        sViewsWithIds.put(R.id.tvExpandDesc, 5);
        sViewsWithIds.put(R.id.ivExpandIcon, 6);
    }

    public LayoutDrivingUserCouponGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutDrivingUserCouponGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange returns false. The
        // casts follow the base constructor's parameter order, not the slot order; for example,
        // ivExpandIcon is second but comes from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // After mapBindings has read the tree, the root's tag is cleared, and setRootTag then
        // links this binding to the root view so it can be found from that view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit, and it leaves mDirtyFlags at
        // 0x4, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a single bit, and any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave the result false, so the caller learns this layout has no such
        // variable. A wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        // 120: vh, 126: vo
        if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingUserCouponGroupVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the reference for getVh; no dirty bit is set and no rebind is requested.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingUserCouponGroupVO Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding pass; hasPendingBindings then returns false
            // until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
