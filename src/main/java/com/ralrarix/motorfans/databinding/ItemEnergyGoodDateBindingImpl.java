/*
 * Concrete binding for the item_energy_good_date layout. At construction it gathers six views into
 * a bindings array, the root plus five views with ids, and hands them to the superclass in its
 * parameter order. It accepts one variable, id 126, which setVariable casts to the discount
 * details type and forwards to setVo. setVo only assigns the field: it sets no dirty bit and
 * requests no rebind. executeBindings only clears the flag word. invalidateAll uses bit 0x2 as its
 * flag and schedules a rebind, and hasPendingBindings reports any non-zero word.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ItemEnergyGoodDateBindingImpl extends ItemEnergyGoodDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from this map, and slot 0 is the root, which is cast to
        // LinearLayoutCompat below.
        sViewsWithIds.put(R.id.dataTv, 1);
        sViewsWithIds.put(R.id.cardBg, 2);
        sViewsWithIds.put(R.id.energyCount, 3);
        sViewsWithIds.put(R.id.dateEnergyIcon, 4);
        sViewsWithIds.put(R.id.dot, 5);
    }

    public ItemEnergyGoodDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemEnergyGoodDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag on this superclass view, then setRootTag records this binding on
        // the root.
        this.carLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the all-ones field initializer during construction and leaves only
                // bit 0x2 set.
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
        // An object of another type passed under id 126 throws ClassCastException at the cast. Any
        // other id is reported as not set and stores nothing.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData Vo) {
        // Only the field changes; the dirty word and the rebind schedule are left as they are.
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reads no variable and touches no view; it only zeroes the word.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
