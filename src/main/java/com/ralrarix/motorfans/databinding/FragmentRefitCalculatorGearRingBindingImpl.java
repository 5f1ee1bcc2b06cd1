/*
 * Creates the concrete gear ring binding. mapBindings walks the inflated root with sViewsWithIds
 * and fills a 22-slot array. The constructor casts slots 1 to 21 into the parent's fields, keeps
 * slot 0 as the root FrameLayout, and then marks everything dirty. The layout binds no data, so
 * the lifecycle methods only set, test and clear one flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class FragmentRefitCalculatorGearRingBindingImpl extends FragmentRefitCalculatorGearRingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one ids fill slots 1 to 21 and slot 0 is the root, so mapBindings is asked for 22
        // slots. Adding a view with an id means adding an entry here, raising that count, and
        // passing the new slot to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectPartBtn, 1);
        sViewsWithIds.put(R.id.wheelManualBtn, 2);
        sViewsWithIds.put(R.id.hotModelSelect, 3);
        sViewsWithIds.put(R.id.wheelWidthEt, 4);
        sViewsWithIds.put(R.id.wheelThicknessEt, 5);
        sViewsWithIds.put(R.id.wheelDiameterEt, 6);
        sViewsWithIds.put(R.id.wheelDiameterValueEt, 7);
        sViewsWithIds.put(R.id.asbManualBtn, 8);
        sViewsWithIds.put(R.id.cqzjEt, 9);
        sViewsWithIds.put(R.id.cqcsEt, 10);
        sViewsWithIds.put(R.id.cqkdEt, 11);
        sViewsWithIds.put(R.id.kcjjEt, 12);
        sViewsWithIds.put(R.id.sckdEt, 13);
        sViewsWithIds.put(R.id.newWheelManualBtn, 14);
        sViewsWithIds.put(R.id.newHotModelSelect, 15);
        sViewsWithIds.put(R.id.newWheelWidthEt, 16);
        sViewsWithIds.put(R.id.newWheelThicknessEt, 17);
        sViewsWithIds.put(R.id.lgzjEt, 18);
        sViewsWithIds.put(R.id.newWheelDiameterEt, 19);
        sViewsWithIds.put(R.id.bottomView, 20);
        sViewsWithIds.put(R.id.commitBtn, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1;

    public FragmentRefitCalculatorGearRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentRefitCalculatorGearRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order while slots follow the id table: for
        // example, asbManualBtn is slot 8 and is passed first, and wheelWidthEt is slot 4 and is
        // passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on root so the library can find it from the view later.
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the parent was given a local field count of 0, so this
        // never reports a change that would trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
