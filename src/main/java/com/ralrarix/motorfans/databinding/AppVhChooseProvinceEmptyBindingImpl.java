/*
 * Holds the views of an empty-state row in a province chooser, a LinearLayout root and the tvText
 * label, and accepts a handler and a vo that it only stores. Rebinding consists solely of clearing
 * the dirty flags, so the row shows whatever the layout itself sets.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhChooseProvinceEmptyBindingImpl extends AppVhChooseProvinceEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvText has an id but no expression, which puts it at index 1 next to the root at 0;
        // hence the two slots below.
        sViewsWithIds.put(R.id.tvText, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AppVhChooseProvinceEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhChooseProvinceEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this class's full-invalidation bit. Nothing else in it ever sets a flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since no setter marks
            // a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 59 itemInteract, 126 vo
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 59 and 126 are accepted; every other id returns false.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.address.vovh.ChooseProvinceEmptyItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.address.vovh.ChooseProvinceEmptyVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.address.vovh.ChooseProvinceEmptyItemInteract ItemInteract) {
        // Stored without a flag or a rebind, so changing the handler or vo leaves the views as
        // they are.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.address.vovh.ChooseProvinceEmptyVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This pass binds nothing and only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
