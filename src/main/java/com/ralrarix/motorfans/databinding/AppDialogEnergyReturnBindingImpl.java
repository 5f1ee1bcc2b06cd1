/*
 * Binds an energy-return dialog whose views include a close button, money and next-money texts,
 * left and right columns, a first-energy block, center and top icons and an explain text.
 * mapBindings fills a fourteen-slot array; thirteen views go to the parent and slot 0 is kept as
 * the root layout. Apart from setting and clearing one dirty bit, no method writes to a view. Any
 * variable id passed to setVariable is reported as set without being stored.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppDialogEnergyReturnBindingImpl extends AppDialogEnergyReturnBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;

        // Each id maps to its slot in the array mapBindings returns; with slot 0 for the root,
        // indexes run 1 to 13, giving the size 14 used below.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.vTopStateView, 1);
        viewIdIndexes.put(R.id.close_btn, 2);
        viewIdIndexes.put(R.id.money, 3);
        viewIdIndexes.put(R.id.left_layout, 4);
        viewIdIndexes.put(R.id.firstEnergyLayout, 5);
        viewIdIndexes.put(R.id.firstEnergy, 6);
        viewIdIndexes.put(R.id.firstAdd, 7);
        viewIdIndexes.put(R.id.energy, 8);
        viewIdIndexes.put(R.id.right_layout, 9);
        viewIdIndexes.put(R.id.next_money, 10);
        viewIdIndexes.put(R.id.center_icon, 11);
        viewIdIndexes.put(R.id.top_icon, 12);
        viewIdIndexes.put(R.id.explain, 13);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Begins at -1 so every bit reads dirty; the constructor's invalidateAll then narrows it to
     * 0x1.
     */
    public long dirtyFlags = -1L;
    public AppDialogEnergyReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexes));
    }
    public AppDialogEnergyReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the id names alphabetically (center_icon, close_btn, energy,
        // explain and so on), not slot order; for example, center_icon is slot 11 and comes first.
        // Changing an index here without the matching entry above yields the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
