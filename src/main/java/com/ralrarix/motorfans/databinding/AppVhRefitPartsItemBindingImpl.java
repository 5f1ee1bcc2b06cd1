/*
 * Concrete binding for the parts item: it maps the inflated tree into nine slots, passes eight of
 * them to the base constructor and keeps the root constraint layout in its own field. Its three
 * variable setters only store the value, and executeBindings clears the dirty bits without
 * updating any view. As a result the views change only through direct access to the fields, and
 * the variables are read back through the base getters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhRefitPartsItemBindingImpl extends AppVhRefitPartsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in declaration order from 1 to 8; slot 0 is the root, so the table and the
        // counts in mapBindings must stay in step.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.carportTop, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.zan, 5);
        sViewsWithIds.put(R.id.bfb, 6);
        sViewsWithIds.put(R.id.refitPartsRv, 7);
        sViewsWithIds.put(R.id.refitScrollBar, 8);
    }
    /**
     * The root is kept here because the base class declares no field for the top constraint
     * layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppVhRefitPartsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus the eight id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhRefitPartsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not the slot order: bfb, the first parameter,
        // takes bindings[6] because R.id.bfb was mapped to 6, and title takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[7]
            , (com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the mapping step read from the root before setRootTag records this
        // binding against it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are discarded; the single bit 0x8 only keeps hasPendingBindings
                // true until the scheduled pass clears it.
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
        // variable ids: 126 vo, 59 itemInteract, 120 vh
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.detail.index.RefitPartsItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.detail.index.RefitPartsItemVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.detail.index.RefitPartsItemItemInteract ItemInteract) {
        // Stores only: no dirty bit and no rebind, so calling this alone leaves hasPendingBindings
        // unchanged.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.detail.index.RefitPartsItemVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists only of this reset; no variable value reaches any view.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
