/*
 * Builds the gear-ring calculator binding by walking the inflated view tree once and collecting
 * the root plus sixteen ID-tagged views into an array, which the parent constructor receives in
 * field order. A dirty flag then drives the library's rebind cycle: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it. The layout
 * declares no variables or observable fields, so a rebind never changes a view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class FragmentRefitCalculatorGearRingV2BindingImpl extends FragmentRefitCalculatorGearRingV2Binding {

    /**
     * Null because no included layouts need mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.rvTrie maps to 2, so mapBindings stores that RecyclerView at bindings[2],
        // and the constructor casts it and passes it on as rvTrie. Each slot must be unique and
        // below the array size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calculatorTopView, 1);
        sViewsWithIds.put(R.id.rvTrie, 2);
        sViewsWithIds.put(R.id.llInputParent, 3);
        sViewsWithIds.put(R.id.asbManualBtn, 4);
        sViewsWithIds.put(R.id.advancedConfigBtn, 5);
        sViewsWithIds.put(R.id.advancedConfigArrow, 6);
        sViewsWithIds.put(R.id.cqcsEt, 7);
        sViewsWithIds.put(R.id.advancedConfigLayout, 8);
        sViewsWithIds.put(R.id.cqzjEt, 9);
        sViewsWithIds.put(R.id.cqkdEt, 10);
        sViewsWithIds.put(R.id.kcjjEt, 11);
        sViewsWithIds.put(R.id.sckdEt, 12);
        sViewsWithIds.put(R.id.llPic, 13);
        sViewsWithIds.put(R.id.rvTrieNew, 14);
        sViewsWithIds.put(R.id.bottomView, 15);
        sViewsWithIds.put(R.id.commitBtn, 16);
    }
    /**
     * The root FrameLayout is held here because the parent class has no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentRefitCalculatorGearRingV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: root slot 0 plus the sixteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentRefitCalculatorGearRingV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example,
        // advancedConfigArrow is the first view parameter but comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (com.zennerel.emotofine.refit.calculate.CalculatorTopView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root left over from mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any non-zero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so this
        // check sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing, since there are no layout variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
