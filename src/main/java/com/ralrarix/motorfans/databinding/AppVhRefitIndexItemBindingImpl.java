/*
 * Implements the index item binding with views only: the constructor resolves an eight-slot array,
 * keeping slot 0 as the CardView root and slots 1 to 7 as the ids in sViewsWithIds. setVo,
 * setItemInteract and setVh just store their values, with no dirty bits, notification or rebind
 * request. executeBindings only clears mDirtyFlags, so nothing in this class writes to the views.
 * hasPendingBindings is true from construction until the first executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.zennerel.emotofine.refit.RefitIndexItemItemInteract;
import com.zennerel.emotofine.refit.RefitIndexItemVO2;

public class AppVhRefitIndexItemBindingImpl extends AppVhRefitIndexItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot numbers here must match the indexes the second constructor reads, such as 7 for
        // adIcon and 4 for headImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.headImg, 4);
        sViewsWithIds.put(R.id.browseCount, 5);
        sViewsWithIds.put(R.id.author, 6);
        sViewsWithIds.put(R.id.adIcon, 7);
    }

    @NonNull
    public final CardView rootLayout;
    public long mDirtyFlags = -1L;

    public AppVhRefitIndexItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the CardView root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AppVhRefitIndexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to root so DataBindingUtil.getBinding can return it from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the only flag ever set in this class, and executeBindings clears it
            // again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for the three known variable ids even though their setters cause no view
        // update; other ids return false.
        if (126 == variableId) {
            setVo((RefitIndexItemVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((RefitIndexItemItemInteract) variable);
        } else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable RefitIndexItemVO2 Vo) {
        // Stores vo only; no rebind is requested, so the views are not touched when the item
        // changes.
        this.mVo = Vo;
    }

    @Override
    public void setItemInteract(@Nullable RefitIndexItemItemInteract itemInteract) {
        this.mItemInteract = itemInteract;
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
        synchronized (this) {
            // With no bound expressions, a bind pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
}
