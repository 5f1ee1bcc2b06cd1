/*
 * Binds a merchant list item whose root is a LinearLayout and whose seven child views are found by
 * id and handed to the superclass's fields. The handler and holder setters only store their
 * values. executeBindings only clears the pending flags, so none of the views is updated from
 * these variables.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhAskAgencyItemBindingImpl extends AppVhAskAgencyItemBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps, views with id
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Each id is given a slot from 1 to 7; the root keeps slot 0. The constructor's casts read
        // these same slot numbers, so an id and its slot must change together.
        sViewsWithIds.put(R.id.iv_select, 1);

        sViewsWithIds.put(R.id.tv_name, 2);

        sViewsWithIds.put(R.id.tv_4s, 3);

        sViewsWithIds.put(R.id.tv_no_car, 4);

        sViewsWithIds.put(R.id.tvGetCouponSuccess, 5);

        sViewsWithIds.put(R.id.tv_addr, 6);

        sViewsWithIds.put(R.id.distance, 7);

    }

    public AppVhAskAgencyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 is the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    public AppVhAskAgencyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not the slot order, so the slot
        // read at each position (7, 1, 0, 3, 6, 5, 2, 4) fixes which view fills which field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        // Only the root's tag is cleared; the child views are held by id, not by tag.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x4 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only ids 59 and 120 and returns false for others; a value of the wrong type
        // throws at the cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.driving.school.getCoupon.DrivingSchoolGetCouponMerchantItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.driving.school.getCoupon.DrivingSchoolGetCouponMerchantItemInteract ItemInteract) {
        // Stores the handler without marking a bit or requesting a rebind.
        this.mItemInteract = ItemInteract;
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
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }

}
