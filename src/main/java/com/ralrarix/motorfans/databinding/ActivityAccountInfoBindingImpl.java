/*
 * Connects the account info layout's views to the fields of its base binding and carries no data.
 * mapBindings fills fourteen slots, with the root at 0 and the id-tagged views at 1 to 13, and the
 * constructor passes them to the base in its parameter order. The dirty-flag cycle uses one bit:
 * invalidateAll sets 0x1 and executeBindings only clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number paired with each id is that view's slot in the array mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvCertificationInstructions, 2);
        sViewsWithIds.put(R.id.llDetail, 3);
        sViewsWithIds.put(R.id.tvOperatingEntity, 4);
        sViewsWithIds.put(R.id.tvRegisteredOperationAddress, 5);
        sViewsWithIds.put(R.id.llContactInfo, 6);
        sViewsWithIds.put(R.id.tvContactInfo, 7);
        sViewsWithIds.put(R.id.viewContactInfo, 8);
        sViewsWithIds.put(R.id.llMailAddress, 9);
        sViewsWithIds.put(R.id.tvMailAddress, 10);
        sViewsWithIds.put(R.id.viewMailAddress, 11);
        sViewsWithIds.put(R.id.tvId, 12);
        sViewsWithIds.put(R.id.tvUnifiedSocialCreditCode, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, not in slot order, so
        // llContactInfo comes from slot 6 and the toolbar from slot 1. A mismatched slot either
        // fails the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without storing anything, as this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on data, so a pass only clears the flags, after which hasPendingBindings
     * reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
