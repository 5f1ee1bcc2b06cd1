/*
 * Binds a static explanation dialog with a close button, a top view and three icon rows. The icons
 * are ImageViews, and the text slots are one TextView and two LinearLayouts. mapBindings fills a
 * nine-slot array from the root; slots 1 to 8 go to the parent and slot 0 becomes the root layout.
 * The dirty bit set by invalidateAll is cleared by executeBindings without touching any view, and
 * setVariable and onFieldChange ignore their input.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppDialogEnergyExplainBindingImpl extends AppDialogEnergyExplainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;

        // Slot 0 is kept for the root, so the eight ids take 1 to 8 and the array size passed to
        // mapBindings is 9.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.vTopStateView, 1);
        viewIdIndexes.put(R.id.close_btn, 2);
        viewIdIndexes.put(R.id.iv1, 3);
        viewIdIndexes.put(R.id.tv1, 4);
        viewIdIndexes.put(R.id.iv2, 5);
        viewIdIndexes.put(R.id.tv2, 6);
        viewIdIndexes.put(R.id.iv3, 7);
        viewIdIndexes.put(R.id.tv3, 8);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public long dirtyFlags = -1L;
    public AppDialogEnergyExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
    }
    public AppDialogEnergyExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange returning
        // false. The casts are ordered by id name, not by slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so executeBindings runs once after construction even
        // though it only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
