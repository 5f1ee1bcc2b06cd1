/*
 * Concrete binding for the rental date dialog. mapBindings fills an 18-slot array from the
 * id-to-slot table: slot 0 is kept as the root RelativeLayout and slots 1 to 17 go to the
 * superclass fields in order. No variables or observables are declared. The rebind cycle only sets
 * the dirty flag in invalidateAll and clears it in executeBindings, and hasPendingBindings reports
 * whether it is set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HmRentalDateDialogBindingImpl extends HmRentalDateDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root. For example, dateIvClose maps to 1, so
        // bindings[1] becomes dateIvClose.
        sViewsWithIds.put(R.id.dateIvClose, 1);
        sViewsWithIds.put(R.id.dateTextSave, 2);
        sViewsWithIds.put(R.id.rlCenter, 3);
        sViewsWithIds.put(R.id.tvAllDay, 4);
        sViewsWithIds.put(R.id.tvAllDayBottom, 5);
        sViewsWithIds.put(R.id.tvAllDayBottomTrue, 6);
        sViewsWithIds.put(R.id.tvEndDate, 7);
        sViewsWithIds.put(R.id.tvEndTime, 8);
        sViewsWithIds.put(R.id.tvStartDate, 9);
        sViewsWithIds.put(R.id.tvStartTime, 10);
        sViewsWithIds.put(R.id.tvSure, 11);
        sViewsWithIds.put(R.id.tvTopMonth, 12);
        // The id is view_center, while the receiving field is viewCenter. Slot 13 is what links
        // them.
        sViewsWithIds.put(R.id.view_center, 13);
        sViewsWithIds.put(R.id.viewDate, 14);
        sViewsWithIds.put(R.id.viewStateContainer, 15);
        sViewsWithIds.put(R.id.wheelEnd, 16);
        sViewsWithIds.put(R.id.wheelStart, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HmRentalDateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen table entries, one more than the highest slot,
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HmRentalDateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts for slots 1, 2 and 13 are to plain View. The others, including DateSelectView
        // and WheelPicker, must match the layout or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.ralrarix.motorfans.modules.rentalmotor.view.DateSelectView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[16]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[17]
            );
        // The root of this layout is a RelativeLayout, unlike the FrameLayout roots of the other
        // dialogs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's plain tag after mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x1, so construction ends with
                // one rebind pending and scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist here, so each id is rejected and the value is ignored.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no local fields nothing is observed, and false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock keeps a concurrent invalidateAll from being
            // lost. Nothing is written to the views because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
