/*
 * Pushes two of the five String variables into the layout: brandName into the TextView at slot 4
 * and selectModel into the one at slot 5. Each setter stores its value, ORs its own bit into
 * mDirtyFlags (brandId 0x1, carId 0x2, brandName 0x4, goodId 0x8, selectModel 0x10) and requests a
 * rebind, while 0x20 stands for invalidate-all. executeBindings snapshots and clears the flags,
 * then updates a TextView only when its own bit or 0x20 is set, so changes to brandId, carId or
 * goodId reach no view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMotorPriceFeedbackBindingImpl extends ActivityMotorPriceFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views have ids and map to slots 1 to 3; the two TextViews fed by variables
        // are found by mapBindings through their binding tags and land in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etPrice, 1);
        sViewsWithIds.put(R.id.rlSelectModel, 2);
        sViewsWithIds.put(R.id.tvModelPrice, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMotorPriceFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three views with ids at 1 to 3, and the two bound
        // TextViews at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMotorPriceFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0, 4 and 5 are kept privately here; their plain tags are cleared once mapping has
        // read them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x20 sits above the five variable bits, so a single flag marks both TextViews for refresh
     * without naming a variable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Matches variableId against BR.brandId and the other four ids in turn and calls the matching
     * setter, casting to String, so a value of another type throws ClassCastException; any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.brandId == variableId) {
            setBrandId((java.lang.String) variable);
        }
        else if (BR.carId == variableId) {
            setCarId((java.lang.String) variable);
        }
        else if (BR.brandName == variableId) {
            setBrandName((java.lang.String) variable);
        }
        else if (BR.goodId == variableId) {
            setGoodId((java.lang.String) variable);
        }
        else if (BR.selectModel == variableId) {
            setSelectModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies observers of BR.brandId, then
     * requests a rebind; no view reads brandId, so that rebind updates nothing for it.
     */
    public void setBrandId(@Nullable java.lang.String BrandId) {
        this.mBrandId = BrandId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brandId);
        super.requestRebind();
    }
    public void setCarId(@Nullable java.lang.String CarId) {
        this.mCarId = CarId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carId);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is the one executeBindings tests before writing brandName into the slot-4 TextView.
     */
    public void setBrandName(@Nullable java.lang.String BrandName) {
        this.mBrandName = BrandName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.brandName);
        super.requestRebind();
    }
    public void setGoodId(@Nullable java.lang.String GoodId) {
        this.mGoodId = GoodId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodId);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is the one executeBindings tests before writing selectModel into the slot-5
     * TextView.
     */
    public void setSelectModel(@Nullable java.lang.String SelectModel) {
        this.mSelectModel = SelectModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so setters called while this runs set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are cleared, so a setter that runs meanwhile either
        // shows up here or leaves a new bit for the next pass.
        java.lang.String brandName = mBrandName;
        java.lang.String selectModel = mSelectModel;
        // carId, brandId and goodId are read back by the activity when it submits.
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is brandName's 0x4 plus invalidate-all 0x20: after only setBrandName the flags
            // are 0x4 and 0x4 & 0x24 = 0x4, so this runs; after only setCarId, 0x2 & 0x24 = 0 and
            // it is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, brandName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is selectModel's 0x10 plus 0x20; right after construction the flags are 0x20,
            // so both TextViews are set on the first pass even if no variable was ever assigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, selectModel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
