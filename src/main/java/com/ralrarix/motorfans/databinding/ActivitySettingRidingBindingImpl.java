/*
 * Concrete binding for activity_setting_riding. A static table maps twenty-one view ids to slots 1
 * to 21. mapBindings walks the inflated tree once to fill a twenty-two-slot array, with the root
 * FrameLayout in slot 0. The private constructor casts slots 1 to 21 into the superclass fields,
 * including four plain View slots. The layout has no variables or observables. As a result,
 * setVariable rejects all ids, onFieldChange never reports a change, and executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivitySettingRidingBindingImpl extends ActivitySettingRidingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 21; slot 0 is kept for the root, which mapBindings fills
        // without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundBtn, 1);
        sViewsWithIds.put(R.id.batterySetting, 2);
        sViewsWithIds.put(R.id.brandLayout, 3);
        sViewsWithIds.put(R.id.floatBtn, 4);
        sViewsWithIds.put(R.id.floatPer, 5);
        sViewsWithIds.put(R.id.gpsBtn, 6);
        sViewsWithIds.put(R.id.gpsPer, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivDeviceBrand, 9);
        sViewsWithIds.put(R.id.msgBtn, 10);
        sViewsWithIds.put(R.id.msgPer, 11);
        sViewsWithIds.put(R.id.notifyLayout, 12);
        sViewsWithIds.put(R.id.notifyLine, 13);
        sViewsWithIds.put(R.id.posBtn, 14);
        sViewsWithIds.put(R.id.posPer, 15);
        sViewsWithIds.put(R.id.powerString, 16);
        sViewsWithIds.put(R.id.rightBtn, 17);
        sViewsWithIds.put(R.id.startBtn, 18);
        sViewsWithIds.put(R.id.tvDeviceBrandName, 19);
        sViewsWithIds.put(R.id.tvUserKnown, 20);
        sViewsWithIds.put(R.id.viewTargetPhoneBrand, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingRidingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 is the highest slot (21) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingRidingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view at its slot. Slots 2, 13, 16 and 21 are cast only to
        // View, so any widget type there passes. A mismatch at any other slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings relied on while scanning the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so later DataBindingUtil lookups on the same view
        // return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later instead of immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the initializer sets
            // every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist in this layout, so every id returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With a local field count of 0, nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock that invalidateAll uses, so the two cannot
            // interleave; no view is updated because nothing is bound by expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
