/*
 * Holds the vo and itemInteract variables for the SelectHotCity row, whose layout has a tagged
 * root LinearLayout and a RecyclerView found by id. Neither variable is bound into a view. The
 * setters only store their references, and executeBindings only clears the flags. This row
 * declares no vh, so setVariable rejects id 120 along with any other id it does not list.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhSelectHotCityBindingImpl extends AppVhSelectHotCityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id into slot 1 of the two-slot array; slot 0 is the root
        // container.
        sViewsWithIds.put(R.id.rv_hot_list, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AppVhSelectHotCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhSelectHotCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method ever sets a bit, and here the full-invalidate bit is 0x4; the
                // setters set none.
                mDirtyFlags = 0x4L;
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
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.address.vovh.SelectHotCityVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without a dirty bit or rebind, so the row's views do not change when it
     * is set.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.address.vovh.SelectHotCityVO2 Vo) {
        this.mVo = Vo;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
