/*
 * Binds the parts warehouse title row: a ConstraintLayout root with a title, an expand area
 * holding text and an icon, and a RecyclerView of brands. The constructor maps and stores these
 * views and marks a full rebind. The three setters keep their values for the base class getters
 * without marking anything dirty. executeBindings only clears the flags, so this binding sets no
 * view content or listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.PartsWarehouseTitleItemInteract;
import com.zennerel.emotofine.refit.parts.PartsWarehouseTitleVO2;

public class AppVhPartsWarehouseTitleBindingImpl extends AppVhPartsWarehouseTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold title, expandLayout, expandTv, expandTag and brandRv in that order.
        // The constructor casts by these numbers, so the two must change together.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.expandLayout, 2);
        sViewsWithIds.put(R.id.expandTv, 3);
        sViewsWithIds.put(R.id.expandTag, 4);
        sViewsWithIds.put(R.id.brandRv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppVhPartsWarehouseTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhPartsWarehouseTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order from their slots: brandRv (5),
        // expandLayout (2), expandTag (4), expandTv (3), title (1).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit any method here sets. hasPendingBindings is therefore true
                // only between construction or invalidateAll and the next executeBindings.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((PartsWarehouseTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((PartsWarehouseTitleItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable PartsWarehouseTitleVO2 Vo) {
        // Stores the value only and requests no rebind, so changing the vo alone leaves
        // hasPendingBindings false.
        this.mVo = Vo;
    }
    public void setItemInteract(@Nullable PartsWarehouseTitleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }

    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass just clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
