/*
 * Concrete binding for fragment_publish_deal_first. A static table maps 14 view ids to slots 1
 * through 14 of a 15-slot array, and mapBindings fills that array from the inflated tree. The
 * private constructor then casts each slot into the parent's fields, with the root FrameLayout in
 * slot 0. No variables or observable fields exist, so the only state is a dirty-flag word guarded
 * by synchronized(this). invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentPublishDealFirstBindingImpl extends FragmentPublishDealFirstBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the bindings[] indices cast in the private constructor; for
        // example, R.id.vCarPriceET goes to slot 3, which is cast to EditText and becomes
        // vCarPriceET.
        sViewsWithIds.put(R.id.imageReUpload, 1);
        sViewsWithIds.put(R.id.tv_energy, 2);
        sViewsWithIds.put(R.id.vCarPriceET, 3);
        sViewsWithIds.put(R.id.vCarSelectLL, 4);
        sViewsWithIds.put(R.id.vCarTitleTV, 5);
        sViewsWithIds.put(R.id.vCitySelectLL, 6);
        sViewsWithIds.put(R.id.vCityTV, 7);
        sViewsWithIds.put(R.id.vDealNextStepTV, 8);
        sViewsWithIds.put(R.id.vInvoiceSelectIV, 9);
        sViewsWithIds.put(R.id.vPromiseIV, 10);
        sViewsWithIds.put(R.id.vRealPriceET, 11);
        sViewsWithIds.put(R.id.vRemarkET, 12);
        sViewsWithIds.put(R.id.vTimeSelectLL, 13);
        sViewsWithIds.put(R.id.vTimeTV, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPublishDealFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots means root slot 0 plus the id-mapped slots 1 to 14; the count must cover the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPublishDealFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered. Each cast must match the
        // widget type the layout uses for that id, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the layout root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view as the layout root during mapping, so the view's
        // tag is free afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only dirty flag this binding uses. requestRebind schedules executeBindings
     * for later rather than running it right away.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the
        // read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flags, and again
     * after each invalidateAll.
     */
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
     * No variables are declared, so every variableId is rejected and the false result tells the
     * caller nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * With zero local fields no observable is registered, so no id matches and false means no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock. With no variables there are no view properties to
     * update, so clearing the flags is the whole effect, and afterwards hasPendingBindings returns
     * false.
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
