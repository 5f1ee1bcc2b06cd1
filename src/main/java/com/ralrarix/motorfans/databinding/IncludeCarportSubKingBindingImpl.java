/*
 * Concrete binding for a layout with six text views, one root LinearLayout and no variables. The
 * constructor resolves the views through mapBindings and passes them to the superclass in its
 * parameter order. executeBindings only clears the dirty flag because there are no expressions to
 * apply, so the dirty flag only tracks whether a pass is pending.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class IncludeCarportSubKingBindingImpl extends IncludeCarportSubKingBinding {

    /**
     * No included layouts are declared here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order is not the field order. vKingSub4 and vKingSub5 sit in slots 3 and 4, and
        // vKingSub3 sits in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vKingSub1, 1);
        sViewsWithIds.put(R.id.vKingSub2, 2);
        sViewsWithIds.put(R.id.vKingSub4, 3);
        sViewsWithIds.put(R.id.vKingSub5, 4);
        sViewsWithIds.put(R.id.vKingSub3, 5);
        sViewsWithIds.put(R.id.vKingSub6, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Seven slots cover indices 0 to 6: the root in slot 0 and the six mapped views.
     */
    public IncludeCarportSubKingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeCarportSubKingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is slot 5, so the superclass field vKingSub3 receives the view with
        // id vKingSub3 despite the reordered slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared once it is cached.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit, which only makes hasPendingBindings report true until the next pass.
     */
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

    /**
     * Stores nothing, since no variables are declared, and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is zeroing the flag under the lock. No view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
