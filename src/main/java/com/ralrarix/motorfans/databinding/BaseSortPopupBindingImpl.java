/*
 * Concrete binding for the sort popup layout, which maps the root LinearLayout, the RecyclerView
 * and the shadow view, and lets bp be set by id or by setter. Dirty bit 0x2 is the one
 * invalidateAll raises, and executeBindings only clears the flags without updating any view. setBp
 * stores the value without touching the dirty flags.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class BaseSortPopupBindingImpl extends BaseSortPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the ids take slots 1 and 2, which the constructor passes as
        // recycler and vShadowView.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.vShadowView, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public BaseSortPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BaseSortPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, so hasPendingBindings reports true until executeBindings
                // clears it; for example, 0x2 != 0 yields true.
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
        switch (variableId) {
            // Id 9 routes to setBp through a cast, so a non-null value that is not a
            // BuryPointContext throws ClassCastException. Any other id returns false.
            case 9 /* bp */ : {
                setBp((BuryPointContext) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
