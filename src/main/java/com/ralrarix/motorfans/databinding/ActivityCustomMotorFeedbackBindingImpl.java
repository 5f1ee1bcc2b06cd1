/*
 * Concrete binding for the custom motor feedback layout. It maps a root LinearLayout and eight
 * child views by id and passes the children to the parent in slot order. No variables or observed
 * fields exist, so setVariable returns false for every id, onFieldChange returns false, and
 * executeBindings only resets the flag. The constructor ends by calling invalidateAll, which
 * schedules a single rebind that changes nothing in the views.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityCustomMotorFeedbackBindingImpl extends ActivityCustomMotorFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 8 in the order of the parent constructor's parameters. Slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.addCheZhao, 1);
        sViewsWithIds.put(R.id.addLicense, 2);
        sViewsWithIds.put(R.id.editBrand, 3);
        sViewsWithIds.put(R.id.editMotor, 4);
        sViewsWithIds.put(R.id.imageBack, 5);
        sViewsWithIds.put(R.id.ivPrivacyAgreement, 6);
        sViewsWithIds.put(R.id.tvPrivacyAgreement, 7);
        sViewsWithIds.put(R.id.tvSubmitAction, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCustomMotorFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout at index 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCustomMotorFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no field observers are set up.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout) bindings[1]
            , (com.ralrarix.motorfans.modules.usedmotor.publish.certificate.AddCertificateLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Cast to LinearLayout, so the root of the inflated layout must be a LinearLayout or this
        // line throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit so the next executeBindings has work pending.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. The copy goes unused because nothing is
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
