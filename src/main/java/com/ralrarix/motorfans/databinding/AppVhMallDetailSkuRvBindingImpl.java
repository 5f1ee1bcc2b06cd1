/*
 * Maps the RecyclerView row's root ConstraintLayout and its RecyclerView, and stores the three
 * variables without binding any expression to a view. The setters only assign fields, so changing
 * vo, itemInteract or vh never schedules a rebind. executeBindings just clears the dirty flags,
 * and the stored values are reachable through the superclass getters.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVO2;

public class AppVhMallDetailSkuRvBindingImpl extends AppVhMallDetailSkuRvBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression, so it is listed here and lands in slot 1
        // of the two-slot bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.vMallDetailSkuRV, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public AppVhMallDetailSkuRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhMallDetailSkuRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class ever sets. It keeps hasPendingBindings true until
                // the next executeBindings resets it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids as the property-row binding: 125 for vo, 59 for itemInteract and 119
        // for vh. Any other id returns false.
        if (125 == variableId) {
            setVo((MallDetailSkuRvVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((MallDetailSkuRvItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable MallDetailSkuRvVO2 Vo) {
        // Sets no dirty bit and sends no notifyPropertyChanged, unlike the property-row binding,
        // so observers of the vo property are not told of the change.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable MallDetailSkuRvItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* Flag bitset */
    public long mDirtyFlags = -1L;
}
