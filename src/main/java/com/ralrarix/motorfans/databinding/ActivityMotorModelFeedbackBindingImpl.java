/*
 * Builds the model feedback binding by mapping a LinearLayout root and twelve children by id, and
 * accepts one variable, brandId, through setVariable or setBrandId. mapBindings fills a
 * thirteen-slot array whose slots 1 to 12 the private constructor casts into the superclass
 * fields. It then clears the root's tag and schedules a rebind. Storing brandId writes only the
 * field: no dirty bit is set and no rebind is requested. executeBindings writes no view and only
 * clears mDirtyFlags under the lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMotorModelFeedbackBindingImpl extends ActivityMotorModelFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 12 in the same order as the superclass constructor parameters,
        // from etInputModel at 1 to vSearchTipTV at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etInputModel, 1);
        sViewsWithIds.put(R.id.tvModelTitle, 2);
        sViewsWithIds.put(R.id.vAutoResultLL, 3);
        sViewsWithIds.put(R.id.vBottomSearchBtnLL, 4);
        sViewsWithIds.put(R.id.vEmptySearchBtnLL, 5);
        sViewsWithIds.put(R.id.vEmptySearchTipTV, 6);
        sViewsWithIds.put(R.id.vModelEmptyLL, 7);
        sViewsWithIds.put(R.id.vRecommendLL, 8);
        sViewsWithIds.put(R.id.vRecommendRV, 9);
        sViewsWithIds.put(R.id.vRecyclerView, 10);
        sViewsWithIds.put(R.id.vSearchModelLL, 11);
        sViewsWithIds.put(R.id.vSearchTipTV, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMotorModelFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at index 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMotorModelFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LinearLayouts sit in slots 3 to 5, 7, 8 and 11 and cast alike, so any change to the
        // id table must keep these indices aligned.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared after slot 0 is read, and setRootTag links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses the value 0x2; any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        if (BR.brandId == variableId) {
            setBrandId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field changes here. Nothing marks a dirty bit or requests a rebind, and a later
     * getBrandId returns exactly this value.
     */
    public void setBrandId(@Nullable java.lang.String BrandId) {
        this.mBrandId = BrandId;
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
        // The snapshot and reset share the lock with invalidateAll. No view depends on brandId, so
        // nothing follows the reset.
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
