/*
 * Concrete binding for activity_address_edit: it finds the root and fourteen id-bearing views once
 * at construction and passes them to the abstract parent in slot order. Nothing in the layout is
 * bound to data, so the update cycle reduces to one dirty flag. mDirtyFlags starts with all bits
 * set, invalidateAll in the constructor narrows it to one bit and requests a pass, and
 * executeBindings clears it without touching any view. hasPendingBindings reports whether that
 * flag is still set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to a bindings slot; slot 0 is the root, so ids fill slots 1 to 14, and
     * snake_case ids such as name_et still feed camelCase fields such as nameEt.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only views in this tree.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addBtn2, 1);
        sViewsWithIds.put(R.id.addressDetails, 2);
        sViewsWithIds.put(R.id.addressEt, 3);
        sViewsWithIds.put(R.id.addressEtView, 4);
        sViewsWithIds.put(R.id.deleteBtn, 5);
        sViewsWithIds.put(R.id.locationBtn, 6);
        sViewsWithIds.put(R.id.name_et, 7);
        sViewsWithIds.put(R.id.nameEtView, 8);
        sViewsWithIds.put(R.id.parent, 9);
        sViewsWithIds.put(R.id.phone_et, 10);
        sViewsWithIds.put(R.id.phoneEtView, 11);
        sViewsWithIds.put(R.id.switch_source, 12);
        sViewsWithIds.put(R.id.vBackIV, 13);
        sViewsWithIds.put(R.id.vTitleTV, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root in slot 0 plus the fourteen ids above; mapBindings walks the tree
        // once and places each found view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout: slot 4, from R.id.addressEtView, must
        // be an AddressEditPopView, and slot 12 a SwitchCompat, or ClassCastException is thrown
        // here. Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.ralrarix.motorfans.modules.mine.address.AddressEditPopView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.ralrarix.motorfans.modules.mine.address.AddressEditPopView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.ralrarix.motorfans.modules.mine.address.AddressEditPopView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding on it, so the
        // binding can later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the single binding step; it stays set, and hasPendingBindings
                // stays true, until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits-set starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is rejected and false is returned.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, no change notice can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen under the lock invalidateAll uses, so a racing invalidation is
        // either reset here or left set for the next pass.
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
