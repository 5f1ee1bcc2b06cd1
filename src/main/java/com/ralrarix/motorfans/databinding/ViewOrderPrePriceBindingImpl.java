/*
 * Binds the order pre-price row layout. A static id-to-index table tells mapBindings where to put
 * each child view in the bindings array, and the constructor hands those views to the parent and
 * keeps the root LinearLayout. mPendingFlags records whether a rebind is due. The layout declares
 * no variables and observes no fields, so executeBindings and onFieldChange touch no views: the
 * flag is only set by invalidateAll and cleared by executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ViewOrderPrePriceBindingImpl extends ViewOrderPrePriceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIdToIndex = new android.util.SparseIntArray();
    static {
        sViewIdToIndex.put(R.id.vFirstRadioIV, 1);
        sViewIdToIndex.put(R.id.vPrePriceTV, 2);
        sViewIdToIndex.put(R.id.vPrePayStatusTV, 3);
        sViewIdToIndex.put(R.id.vSecondRadioIV, 4);
        sViewIdToIndex.put(R.id.vLastPriceTV, 5);
        sViewIdToIndex.put(R.id.vLastPayStatusTV, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public ViewOrderPrePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIdToIndex));
    }
    public ViewOrderPrePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view stored at that slot by sViewIdToIndex: slots 1 and 4 hold
        // the two radio ImageViews, and slots 2, 3, 5 and 6 hold TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setRootTag attaches this binding to root, so the binding can later be found from the
        // view. invalidateAll then marks it dirty, so the first rebind pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the binding's own lock, matching the locked read in
        // hasPendingBindings and the locked clear in executeBindings.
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
