/*
 * Concrete binding for the driving class detail layout. A static table gives twenty-one view ids
 * fixed slots 1 to 21. The constructor has mapBindings fill a 22-slot array from the inflated
 * tree, casts each slot to its widget type, passes the slots in order to the parent constructor
 * and keeps slot 0 as the root FrameLayout. No variables or observables exist, so setVariable
 * rejects every id and onFieldChange reports no change. invalidateAll, hasPendingBindings and
 * executeBindings set, test and clear a single dirty bit under the object's lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDrivingClassDetailBindingImpl extends ActivityDrivingClassDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot the super call reads. For example, R.id.vDescRV gets 10, and
        // bindings[10] is passed as a RecyclerView in the tenth view position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_back, 1);
        sViewsWithIds.put(R.id.id_title, 2);
        sViewsWithIds.put(R.id.vBottomLL, 3);
        sViewsWithIds.put(R.id.vClassDescTV, 4);
        sViewsWithIds.put(R.id.vClassWeChatTV, 5);
        sViewsWithIds.put(R.id.vContentFL, 6);
        sViewsWithIds.put(R.id.vCouponBtn, 7);
        sViewsWithIds.put(R.id.vCouponLL, 8);
        sViewsWithIds.put(R.id.vCouponPriceTV, 9);
        sViewsWithIds.put(R.id.vDescRV, 10);
        sViewsWithIds.put(R.id.vGroupPriceTV, 11);
        sViewsWithIds.put(R.id.vLogoIV, 12);
        sViewsWithIds.put(R.id.vNameTV, 13);
        sViewsWithIds.put(R.id.vPriceDetailLL, 14);
        sViewsWithIds.put(R.id.vPriceTV, 15);
        sViewsWithIds.put(R.id.vPriceTagFirstTV, 16);
        sViewsWithIds.put(R.id.vPriceTagSecondTV, 17);
        sViewsWithIds.put(R.id.vPriceTagThirdTV, 18);
        sViewsWithIds.put(R.id.vRefundDescTV, 19);
        sViewsWithIds.put(R.id.vTagRV, 20);
        sViewsWithIds.put(R.id.vThirdPriceTagTV, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDrivingClassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slot 0 for the root plus the twenty-one mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDrivingClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout actually creates for that id, or
        // construction throws ClassCastException. Slot 20 is cast to the app's
        // NoTouchRecyclerView, while slot 10 is a plain androidx RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.ralrarix.motorfans.view.NoTouchRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears any tag on the root FrameLayout before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, the only bit used. Both are
                // nonzero, so a rebind counts as pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // No variable ids are declared for this layout, so the result is false for any id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since the local field count passed up is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset share one lock. An invalidateAll that arrives afterwards
            // therefore leaves the flag set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
