/*
 * Builds the binding for a sixteen-view dialog layout whose root is a FrameLayout. The public
 * constructor lets mapBindings collect the views into a 17-entry array. The private constructor
 * casts slots 1 to 16 into the parent's fields, clears the root's tag, stores this binding on it
 * and requests the first rebind. mDirtyFlags, locked on the instance, links invalidateAll,
 * hasPendingBindings and executeBindings. Because the layout has no variables, executeBindings
 * binds nothing and just resets the flags.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class DialogCarFollowSuccessBindingImpl extends DialogCarFollowSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id iv_agree feeds the field ivAgree; slots follow the parent's parameter order, with
        // slot 0 reserved for the root.
        sViewsWithIds.put(R.id.iv_agree, 1);
        sViewsWithIds.put(R.id.mobileAndVerification, 2);
        sViewsWithIds.put(R.id.vActPriceView, 3);
        sViewsWithIds.put(R.id.vAskTV, 4);
        sViewsWithIds.put(R.id.vBrandTV, 5);
        sViewsWithIds.put(R.id.vCityContainerLL, 6);
        sViewsWithIds.put(R.id.vCityTV, 7);
        sViewsWithIds.put(R.id.vCloseFL, 8);
        sViewsWithIds.put(R.id.vContainerLL, 9);
        sViewsWithIds.put(R.id.vInquiredRateLL, 10);
        sViewsWithIds.put(R.id.vInquiredRateTV, 11);
        sViewsWithIds.put(R.id.vNameET, 12);
        sViewsWithIds.put(R.id.vPrivacyHintIV, 13);
        sViewsWithIds.put(R.id.vRuleTV, 14);
        sViewsWithIds.put(R.id.vStyleIV, 15);
        sViewsWithIds.put(R.id.viewTop, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogCarFollowSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogCarFollowSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts to app widget classes such as MobileAndVerificationCodeView and ClearableEditText
        // throw ClassCastException if the layout holds another class at those ids.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView) bindings[2]
            , (com.ralrarix.motorfans.common.MotorActPriceView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets DataBindingUtil.getBinding on the root
        // return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1, still nonzero, so hasPendingBindings
                // stays true until the rebind runs.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every id yields false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the parent was told of zero local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset happen under one lock, so a flag set by a concurrent invalidateAll
            // lands either before the read or after the clear.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
