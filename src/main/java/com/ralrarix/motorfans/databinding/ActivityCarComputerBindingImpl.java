/*
 * Concrete binding for activity_car_computer. The static block assigns each of the 25 views with
 * an id a slot from 1 to 25. mapBindings walks the root and fills a 26-entry array with the root
 * at slot 0, and the private constructor casts each slot into the superclass field at the same
 * position. No variables or observables are bound, so the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it, all under the
 * instance lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityCarComputerBindingImpl extends ActivityCarComputerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Resource id id_back differs from its field name, yet slot 1 still reaches idBack because
        // the constructor casts bindings[1] as its first view argument.
        sViewsWithIds.put(R.id.id_back, 1);
        sViewsWithIds.put(R.id.vAskHintTV, 2);
        sViewsWithIds.put(R.id.vAskLL, 3);
        sViewsWithIds.put(R.id.vCarNameTV, 4);
        // For example, R.id.vCarPriceET gets slot 5; mapBindings stores that EditText at
        // bindings[5], and the constructor passes it as the fifth view argument, vCarPriceET.
        sViewsWithIds.put(R.id.vCarPriceET, 5);
        sViewsWithIds.put(R.id.vCarPriceIV, 6);
        sViewsWithIds.put(R.id.vCarPriceTV, 7);
        sViewsWithIds.put(R.id.vInsuranceET, 8);
        sViewsWithIds.put(R.id.vInsuranceIV, 9);
        sViewsWithIds.put(R.id.vNecessaryIV, 10);
        sViewsWithIds.put(R.id.vNecessaryLL, 11);
        sViewsWithIds.put(R.id.vNecessaryPrice2TV, 12);
        sViewsWithIds.put(R.id.vNecessaryPriceDescTV, 13);
        sViewsWithIds.put(R.id.vNecessaryPriceTV, 14);
        sViewsWithIds.put(R.id.vNecessaryWrapperLL, 15);
        sViewsWithIds.put(R.id.vPurchaseTaxET, 16);
        sViewsWithIds.put(R.id.vPurchaseTaxIV, 17);
        sViewsWithIds.put(R.id.vRegistrationFeeET, 18);
        sViewsWithIds.put(R.id.vRegistrationFeeIV, 19);
        sViewsWithIds.put(R.id.vTaxRate, 20);
        sViewsWithIds.put(R.id.vTopRL, 21);
        sViewsWithIds.put(R.id.vTotalPriceTV, 22);
        sViewsWithIds.put(R.id.vTrafficHintTV, 23);
        sViewsWithIds.put(R.id.vVehicleET, 24);
        sViewsWithIds.put(R.id.vVehicleIV, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCarComputerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: 25 views with an id plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCarComputerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable fields are tracked; onFieldChange therefore has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[25]
            );
        // Slot 0 is the layout root, cast to FrameLayout; it is kept privately and not handed to
        // the superclass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings read on the root; setRootTag then stores this binding on the
        // root view so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, replacing the all-ones starting value, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending; after executeBindings the value is 0
            // and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected and the call returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; no view is updated, so a pass only resets
            // the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
