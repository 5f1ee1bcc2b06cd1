/*
 * Fills the binding's view fields from the layout and keeps the dirty flags the binding machinery
 * checks. The layout has no variables, so a binding pass writes to no view. The public constructor
 * collects the views into a nine-slot array, with slot 0 as the root and slots 1 to 8 as the id
 * views in sViewsWithIds order. The second constructor casts each slot to its field, and
 * invalidateAll then sets the single dirty bit and requests a rebind, which executeBindings only
 * clears.
 */
package com.ralrarix.motorfans.mediaselector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.mediaselector.R;

public class CommonDialogMsmBindingImpl extends CommonDialogMsmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these slots must match the cast
        // indexes in the constructor, e.g. R.id.close at slot 3 becomes the ImageView field close.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_dialog_left, 1);
        sViewsWithIds.put(R.id.btn_dialog_right, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.img_hint, 4);
        sViewsWithIds.put(R.id.rl_common_dialog, 5);
        sViewsWithIds.put(R.id.tv_dialog_content, 6);
        sViewsWithIds.put(R.id.tv_dialog_tips, 7);
        sViewsWithIds.put(R.id.tv_dialog_title, 8);
    }

    public CommonDialogMsmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CommonDialogMsmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, which has no id and no field.
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, since the layout has no variables.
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
        // Returns true for every id without storing the value, as the layout declares no variable
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, so hasPendingBindings returns false after
        // it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
