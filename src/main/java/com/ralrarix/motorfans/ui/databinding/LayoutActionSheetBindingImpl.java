/*
 * A concrete binding for layout_action_sheet. It locates the button and the list through the id
 * map, hands them to the base constructor, and then has nothing to bind. setVariable refuses every
 * id, no field is observed, and each rebind pass only clears the dirty flag that the constructor
 * set.
 */
package com.ralrarix.motorfans.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrarix.motorfans.R;

public class LayoutActionSheetBindingImpl extends LayoutActionSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // actionSheetBtnBroken goes into slot 1 and actionSheetRvActions into slot 2. The
        // constructor casts them in that order, so the two entries and the casts must stay in
        // step.
        sViewsWithIds.put(R.id.actionSheetBtnBroken, 1);
        sViewsWithIds.put(R.id.actionSheetRvActions, 2);
    }

    public long mDirtyFlags = -1L;

    public LayoutActionSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root at index 0 and the two mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutActionSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root now carries this binding, after its layout tag was cleared.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This always returns false because the layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag; neither view is touched.
            mDirtyFlags = 0;
        }
    }
}
