/*
 * Concrete binding for the success layout: it shows model.realName and model.idCard in two
 * read-only TextViews. setModel sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings takes and clears those bits and writes both texts whenever either bit
 * was set. There are no listeners and no observed fields, so the views change only through these
 * two entry points.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AccountLayoutIvStateSuccessBindingImpl extends AccountLayoutIvStateSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvChange is found by id into slot 1; slot 0 is the root and slots 2 and 3 are the text
        // views without ids.
        sViewsWithIds.put(R.id.tvChange, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AccountLayoutIvStateSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots in one walk of the root, and the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountLayoutIvStateSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces the all-ones start value, so the first
                // pass writes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ralrarix.motorfans.api.uic.bean.AccountIvDto) variable);
        }
        else {
            // Any id other than model returns false, so the caller sees it was not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralrarix.motorfans.api.uic.bean.AccountIvDto Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty so the next pass re-reads both properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running mid-pass schedules a new pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.api.uic.bean.AccountIvDto model = mModel;
        java.lang.String modelRealName = null;
        java.lang.String modelIdCard = null;

        // 0x3 covers model (0x1) and full refresh (0x2); after setModel(null) the flags are 0x1,
        // both values stay null, and both views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.realName, model.idCard
                    modelRealName = model.getRealName();
                    modelIdCard = model.getIdCard();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Written without comparing first, unlike the editable form, since these views have no
            // watcher that feeds text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelIdCard);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
