/*
 * Concrete binding for the self-buy dialog layout. A static table gives each view id a slot, and
 * mapBindings walks the inflated tree once to fill a 27-slot array. The private constructor casts
 * slots 1 to 26 into the superclass fields and keeps slot 0 as the root FrameLayout. The layout
 * declares no variables or observable fields, so the rebind cycle only moves a dirty flag.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HmMallDialogSelfBuyBindingImpl extends HmMallDialogSelfBuyBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the
        // root, so numbering starts at 1. For example, cart_btn maps to 3, so bindings[3] is cast
        // to TextView and passed on as cartBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_buy_cart_layout, 1);
        sViewsWithIds.put(R.id.buyBtnLayout, 2);
        sViewsWithIds.put(R.id.cart_btn, 3);
        sViewsWithIds.put(R.id.coupon_price, 4);
        sViewsWithIds.put(R.id.design_bottom_sheet, 5);
        sViewsWithIds.put(R.id.energyAllLayout, 6);
        sViewsWithIds.put(R.id.energyAllStr, 7);
        sViewsWithIds.put(R.id.energyStr, 8);
        sViewsWithIds.put(R.id.exchangeBtn, 9);
        sViewsWithIds.put(R.id.exchangeLayout, 10);
        sViewsWithIds.put(R.id.killIcon, 11);
        sViewsWithIds.put(R.id.marketPrice, 12);
        sViewsWithIds.put(R.id.remindBtn, 13);
        sViewsWithIds.put(R.id.remindText, 14);
        sViewsWithIds.put(R.id.skuTv, 15);
        sViewsWithIds.put(R.id.textCompare, 16);
        sViewsWithIds.put(R.id.topPriceLayout, 17);
        sViewsWithIds.put(R.id.tv_info, 18);
        sViewsWithIds.put(R.id.tvInventory, 19);
        sViewsWithIds.put(R.id.vCloseIV, 20);
        sViewsWithIds.put(R.id.vGoodsDetailTV, 21);
        sViewsWithIds.put(R.id.vOrderTV, 22);
        sViewsWithIds.put(R.id.vPreOriginTV, 23);
        sViewsWithIds.put(R.id.vPrePriceTagTV, 24);
        sViewsWithIds.put(R.id.vSkuIV, 25);
        sViewsWithIds.put(R.id.vSkuRV, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HmMallDialogSelfBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root slot plus the 26 ids in the table. The count must exceed
        // the highest slot in the table, here 26, or mapBindings would write past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HmMallDialogSelfBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered. Each cast must
        // match the view's real class in the layout, or a ClassCastException is thrown here during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            );
        // Slot 0 holds the layout's root, kept privately because no public field exposes it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the root's plain tag once mapBindings has used it to locate the views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run right after the super call, so mDirtyFlags starts as all
                // ones. The final invalidateAll in the constructor then narrows it to the single
                // bit 0x1. requestRebind schedules executeBindings, which clears the bit later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so a new binding reports true until executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no variables, so every id comes back as not set and the argument is
        // ignored.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable ever calls in. Returning false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the same lock keeps a concurrent invalidateAll
            // from being lost. There are no bound expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
