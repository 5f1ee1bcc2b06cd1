/*
 * Concrete binding for the shopping cart detail layout. A static table assigns each view id a
 * slot, mapBindings fills a 22-entry array from the inflated tree, and the private constructor
 * casts each slot into the matching parent field. The layout has no variables or expressions, so
 * the binding lifecycle reduces to one dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it under the same lock, and hasPendingBindings reports whether it is
 * still set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityShoppingCartDetailBindingImpl extends ActivityShoppingCartDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1.
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.discount2Tv, 2);
        sViewsWithIds.put(R.id.discountDetailBtn, 3);
        sViewsWithIds.put(R.id.discountDetailBtnIcon, 4);
        sViewsWithIds.put(R.id.discountDetailView, 5);
        sViewsWithIds.put(R.id.discountLayout, 6);
        sViewsWithIds.put(R.id.discountPrice, 7);
        sViewsWithIds.put(R.id.discountTv, 8);
        sViewsWithIds.put(R.id.editBtn, 9);
        sViewsWithIds.put(R.id.freight_tv, 10);
        sViewsWithIds.put(R.id.mall_app_bar, 11);
        sViewsWithIds.put(R.id.money, 12);
        sViewsWithIds.put(R.id.paySelect, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.priceLayout, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.topLayout, 17);
        sViewsWithIds.put(R.id.vBackIV, 18);
        sViewsWithIds.put(R.id.vContentFL, 19);
        // confirmBtn and deleteBtn take the last two slots, 20 and 21, after the alphabetical run
        // ends at 19.
        sViewsWithIds.put(R.id.confirmBtn, 20);
        sViewsWithIds.put(R.id.deleteBtn, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShoppingCartDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers root slot 0 plus slots 1 to 21. Any lower count would put the deleteBtn slot
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class actually in the layout at that slot. A mismatch
        // throws ClassCastException here, and pairing two TextView slots the wrong way would
        // silently swap the fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            );
        // The root is kept privately with its tag cleared. setRootTag records this binding on root
        // so later lookups return this instance.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the single flag in use. requestRebind schedules executeBindings to consume it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and is 0x1 after construction, so it stays pending
            // until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is recognised, so the call always reports false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock makes hasPendingBindings false once the pass runs.
        // There are no view updates to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
