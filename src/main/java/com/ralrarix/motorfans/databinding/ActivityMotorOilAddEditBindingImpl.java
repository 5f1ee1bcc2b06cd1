/*
 * Concrete binding for the oil add/edit layout: its constructor walks the inflated view tree once,
 * places each view into an Object array at the index given by sViewsWithIds, and passes those
 * entries, cast to their widget types, to the base-class fields. The layout declares no variables
 * and no observable fields, so the dirty-flag machinery uses a single bit. invalidateAll sets that
 * bit and requests a rebind, and executeBindings only clears it without touching any view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMotorOilAddEditBindingImpl extends ActivityMotorOilAddEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no include table is supplied to mapBindings.
        sIncludes = null;
        // Maps each view id to a fixed slot in the bindings array: slots 1 to 25 hold the views
        // exposed by the base class and slot 0 is kept for the root, so the constructor's casts
        // depend on these numbers matching.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar4_tv_tilte, 1);
        sViewsWithIds.put(R.id.iv_cus_back, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.oilTypeTV, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.vAddTimeTV, 6);
        sViewsWithIds.put(R.id.vCarNameTV, 7);
        sViewsWithIds.put(R.id.vCarRL, 8);
        sViewsWithIds.put(R.id.vDescHintRL, 9);
        sViewsWithIds.put(R.id.vFullOilTV, 10);
        sViewsWithIds.put(R.id.vKmValueTV, 11);
        sViewsWithIds.put(R.id.vLightTV, 12);
        sViewsWithIds.put(R.id.vMachineMoneyET, 13);
        sViewsWithIds.put(R.id.vMachineOilValueET, 14);
        sViewsWithIds.put(R.id.vMachineUnitPriceET, 15);
        sViewsWithIds.put(R.id.vOilTypeRL, 16);
        sViewsWithIds.put(R.id.vRealDiscountET, 17);
        sViewsWithIds.put(R.id.vRealPriceET, 18);
        sViewsWithIds.put(R.id.vRealUnitPriceET, 19);
        sViewsWithIds.put(R.id.vRecordBtn, 20);
        sViewsWithIds.put(R.id.vRecordBtnTV, 21);
        sViewsWithIds.put(R.id.vTimeAddRL, 22);
        sViewsWithIds.put(R.id.vUnFullOilTV, 23);
        sViewsWithIds.put(R.id.vUnLightTV, 24);
        sViewsWithIds.put(R.id.vUnRecordBtn, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMotorOilAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 26 slots, one more than the highest index 25, so the root at 0
        // and every mapped view fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMotorOilAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since nothing observable is tracked; each entry is
        // cast to the type the base constructor expects, so a view of another type under one of
        // these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root FrameLayout; its plain tag is cleared, and setRootTag then records
        // this binding on root so DataBindingUtil.getBinding can later find it from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x1, the only bit this class uses; the field
     * starts with every bit set, and the constructor's call here narrows it before requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is between invalidateAll and the next
     * executeBindings; the read holds the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every variableId is reported as unknown by returning false and
     * nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * No observable fields are registered, so no id can match and a field change never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a bit set while a rebind runs is kept for the
     * next pass; with no bound expressions nothing else happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
