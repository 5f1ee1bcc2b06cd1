/*
 * Binds the deal detail layout. One mapBindings pass fills a sixteen-slot array: the top
 * FrameLayout goes in slot 0 and fifteen identified views go in slots 1 to 15. The constructor
 * casts those views into the parent's fields. The root then carries this binding as its tag, and
 * the dirty flag is set so that a rebind is requested. There are no variables or observed fields,
 * so setVariable and onFieldChange return false and executeBindings only clears the flags.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDetailDealBindingImpl extends ActivityDetailDealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indexes the constructor casts, so an id and its cast must move
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar4_tv_tilte, 1);
        sViewsWithIds.put(R.id.iv_cus_back, 2);
        sViewsWithIds.put(R.id.vAskPriceTV, 3);
        sViewsWithIds.put(R.id.vBottomPriceCL, 4);
        sViewsWithIds.put(R.id.vBottomPriceRL, 5);
        sViewsWithIds.put(R.id.vContentFL, 6);
        sViewsWithIds.put(R.id.vDealPublishIV, 7);
        sViewsWithIds.put(R.id.vDropLL, 8);
        sViewsWithIds.put(R.id.vDropPriceTV, 9);
        sViewsWithIds.put(R.id.vEmptyBottomLL, 10);
        sViewsWithIds.put(R.id.vMinPriceTV, 11);
        sViewsWithIds.put(R.id.vRecyclerView, 12);
        sViewsWithIds.put(R.id.vTitleCarNameTV, 13);
        sViewsWithIds.put(R.id.vTitleRL, 14);
        sViewsWithIds.put(R.id.vTopContentLL, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDetailDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the 15 ids plus slot 0, and the highest index read is bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDetailDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The binding observes no fields, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slot 0 is the top FrameLayout. It stays private, and its locator tag is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A new object starts with every bit set by the field initializer. This narrows
                // the flags to one bit, which is still nonzero, so hasPendingBindings stays true
                // until executeBindings runs.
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
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed inside the lock, so a concurrent invalidateAll either happens
            // before the read or leaves a new nonzero value for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
