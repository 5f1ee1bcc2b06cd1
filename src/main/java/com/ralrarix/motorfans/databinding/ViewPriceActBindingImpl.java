/*
 * Concrete binding for view_price_act. It puts the root LinearLayout in slot 0 of the bindings
 * array and the two TextViews in slots 1 and 2, passes them to the parent, and tracks a single
 * pending-rebind flag. With no variables or observed fields, executeBindings only clears that flag
 * and onFieldChange reports no change.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ViewPriceActBindingImpl extends ViewPriceActBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIdToIndex = new android.util.SparseIntArray();
    static {
        sViewIdToIndex.put(R.id.vActTagTV, 1);
        sViewIdToIndex.put(R.id.vPriceTV, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public ViewPriceActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus two mapped children gives an array of 3 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIdToIndex));
    }
    public ViewPriceActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, vActTagTV then vPriceTV, which here
        // matches slots 1 and 2 of sViewIdToIndex.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This runs after setRootTag, so the binding is already attached to root when the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mPendingFlags is written under the binding's own lock, matching the locked read in
        // hasPendingBindings and the locked clear in executeBindings. requestRebind is called
        // outside the lock.
        synchronized(this) {
                mPendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared and no view is updated, so after this hasPendingBindings returns
            // false until invalidateAll runs again.
            mPendingFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mPendingFlags = 0xffffffffffffffffL;
}
