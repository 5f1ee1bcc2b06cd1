/*
 * Concrete binding for the driving coupon detail layout. A static table gives thirty view ids
 * slots 1 to 30. The constructor has mapBindings fill a 31-slot array from the inflated tree,
 * casts each slot to its widget type, passes them in slot order to the parent constructor and
 * keeps slot 0 as the root FrameLayout. The constructor then tags root with this binding and
 * requests a first rebind. Because no variables or observables exist, setVariable and
 * onFieldChange always return false. The other three methods only set, test and clear one dirty
 * bit under the object's lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDrivingCouponDetailBindingImpl extends ActivityDrivingCouponDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is the slot the constructor casts and passes up. For example,
        // R.id.tvDate gets 15, so bindings[15] is cast to AppCompatTextView and becomes the
        // fifteenth view argument. The two ids ending in "Tag", slots 14 and 23, are distinct
        // views from their price partners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.flParent, 2);
        sViewsWithIds.put(R.id.ivAction, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivDrivingCouponDetailProcessCoupon, 5);
        sViewsWithIds.put(R.id.ivDrivingCouponDetailProcessCouponMerchant, 6);
        sViewsWithIds.put(R.id.ivDrivingCouponDetailProcessMerchant, 7);
        sViewsWithIds.put(R.id.ivLocationPic, 8);
        sViewsWithIds.put(R.id.ivPhonePic, 9);
        sViewsWithIds.put(R.id.rvClassContent, 10);
        sViewsWithIds.put(R.id.rvCostContent, 11);
        sViewsWithIds.put(R.id.tvCouponName, 12);
        sViewsWithIds.put(R.id.tvCouponPrice, 13);
        sViewsWithIds.put(R.id.tvCouponPriceTag, 14);
        sViewsWithIds.put(R.id.tvDate, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.tvLocationKM, 17);
        sViewsWithIds.put(R.id.tvMerchantName, 18);
        sViewsWithIds.put(R.id.tvMerchantService, 19);
        sViewsWithIds.put(R.id.tvPhone, 20);
        sViewsWithIds.put(R.id.tvPrice, 21);
        sViewsWithIds.put(R.id.tvPricePay, 22);
        sViewsWithIds.put(R.id.tvPricePayTag, 23);
        sViewsWithIds.put(R.id.tvProcessTitle, 24);
        sViewsWithIds.put(R.id.tvRefundDesc, 25);
        sViewsWithIds.put(R.id.tvService, 26);
        sViewsWithIds.put(R.id.tvTitle, 27);
        sViewsWithIds.put(R.id.tvUserMobile, 28);
        sViewsWithIds.put(R.id.viewActionBar, 29);
        sViewsWithIds.put(R.id.viewDisablePrice, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDrivingCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slot 0 for the root plus the thirty mapped views, which mapBindings finds by
        // walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDrivingCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot types: 1 ConstraintLayout, 2 FrameLayout, 3 to 9 AppCompatImageView, 10 and 11
        // RecyclerView, 13 and 14 the app's DinProTextView, 12 and 15 to 28 AppCompatTextView, and
        // 29 and 30 plain View. A layout view of another class makes its cast throw
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[13]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears any tag on the slot-0 FrameLayout before setRootTag stores this binding on root,
        // where a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        // Must follow the super call, since setRootTag is an instance method of the base binding
        // that needs root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) replaces the starting value of all 64 bits set. Either is nonzero,
                // so hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag, whichever bit caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no variable ids, so every id is rejected and the caller gets false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because the local field count passed to the parent is 0, so no observable
        // can report a change here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flag under one lock means a concurrent invalidateAll is
            // either cleared by this pass or left set for the next. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
