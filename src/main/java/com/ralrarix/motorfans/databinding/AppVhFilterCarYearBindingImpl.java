/*
 * Backs the car-year filter binding with no binding expressions: it finds the root LinearLayout
 * and three views by id, and keeps whatever vo, itemInteract and vh values it is given without
 * showing them in any view. Storing a variable sets no flag and schedules no pass. The single pass
 * comes from invalidateAll in the constructor, and that pass only resets mDirtyFlags to 0.
 */
package com.ralrarix.motorfans.databinding;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhFilterCarYearBindingImpl extends AppVhFilterCarYearBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-to-slot map: the list view goes to slot 1, the text view to slot 2 and the seek bar
        // to slot 3, leaving slot 0 for the LinearLayout.
        sViewsWithIds.put(R.id.motor_filter_popup_rv, 1);
        sViewsWithIds.put(R.id.motor_filter_popup_price_tv, 2);
        sViewsWithIds.put(R.id.motor_filter_popup_price_seek, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The all-bits value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AppVhFilterCarYearBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 4 covers slots 0 through 3 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AppVhFilterCarYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only value this class writes apart from 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id these three setters do not handle.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
