/*
 * Concrete binding for the bank-card binding layout: it maps five identified views plus the root
 * and stores three variables that no view expression reads. setVariable routes BR ids to the typed
 * setters. Each setter only assigns its field, so changing a variable never marks the binding
 * dirty or schedules work. executeBindings just clears the flags left by the initial state and by
 * invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityBankCardBindBindingImpl extends ActivityBankCardBindBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5, with slot 0 kept for the root, which is why mapBindings is asked for 6
        // entries.
        sViewsWithIds.put(R.id.cbAgree, 1);
        sViewsWithIds.put(R.id.content_stub, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBankCardBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[3]
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[4]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets the single bit 0x8, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Each known id casts the value to its setter's type, so a value of the wrong type throws
     * ClassCastException. Unknown ids store nothing and return false. For example, BR.sendEnable
     * with Boolean.TRUE stores it and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardInfo == variableId) {
            setCardInfo((com.ralrarix.motorfans.api.other.dto.BankCardBean) variable);
        }
        else if (BR.sendEnable == variableId) {
            setSendEnable((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field. No dirty bit is set and no property change is notified, so no rebind
     * follows.
     */
    public void setCardInfo(@Nullable com.ralrarix.motorfans.api.other.dto.BankCardBean CardInfo) {
        this.mCardInfo = CardInfo;
    }
    public void setSendEnable(@Nullable java.lang.Boolean SendEnable) {
        this.mSendEnable = SendEnable;
    }
    public void setViewModel(@Nullable java.lang.Object ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so nothing is reported as changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and resets the flags under the lock; no view expression depends on them, so nothing
     * more runs.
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
