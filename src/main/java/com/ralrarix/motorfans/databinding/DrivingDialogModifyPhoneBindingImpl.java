/*
 * Concrete binding for driving_dialog_modify_phone. The public constructor has mapBindings collect
 * the root and ten views that carry ids into an eleven-slot array, and the private one casts each
 * slot to its field's class and stores the binding on the root. The layout declares no variables
 * or observed fields, so invalidateAll, hasPendingBindings and executeBindings share one dirty bit
 * guarded by the object's lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class DrivingDialogModifyPhoneBindingImpl extends DrivingDialogModifyPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots 1 to 10. Slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Snake-case ids such as bind_phone_dialog_btn_getcode become camel-case fields such as
        // bindPhoneDialogBtnGetcode in the abstract binding.
        sViewsWithIds.put(R.id.bind_phone_dialog_btn_getcode, 1);
        sViewsWithIds.put(R.id.bind_phone_dialog_et_code, 2);
        sViewsWithIds.put(R.id.bind_phone_dialog_et_phone, 3);
        sViewsWithIds.put(R.id.privacy_text, 4);
        sViewsWithIds.put(R.id.vBtnTV, 5);
        sViewsWithIds.put(R.id.vRadioLL, 6);
        sViewsWithIds.put(R.id.vRightCloseIV, 7);
        sViewsWithIds.put(R.id.vSelectIV, 8);
        sViewsWithIds.put(R.id.vShadowView, 9);
        sViewsWithIds.put(R.id.vTitleTV, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DrivingDialogModifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries, which are the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DrivingDialogModifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is cast only to View, so any view class under vShadowView passes. Every other
        // slot fails with ClassCastException if the layout's class differs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is cast to FrameLayout, then its tag is cleared and replaced with this binding
        // through setRootTag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the all-ones value the field initializer set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until the scheduled pass swaps the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are accepted, so the result is always false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with 0 local fields, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps this swap and invalidateAll from
        // interleaving. No views are updated afterwards.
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
