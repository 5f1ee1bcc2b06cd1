/*
 * Concrete binding for the score label row, made of a LinearLayout root plus the flexbox reached
 * through the id table. Its setters only store the value, handler and holder; they set no dirty
 * bits and request no rebind. executeBindings just clears the pending bits, so this class writes
 * no view content. The stored values are available to others through the getters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxItemInteract;
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxVO2;

public class AppVhScoreLabelFlexboxBindingImpl extends AppVhScoreLabelFlexboxBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the flexbox id to slot 1 of the bindings array. Slot 0 holds the root found by its
        // tag, which is why mapBindings is asked for 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBoxLayout, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AppVhScoreLabelFlexboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhScoreLabelFlexboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each of the three accepted variable ids goes to its own setter. An unknown id returns
        // false and leaves every field untouched.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Plain assignment with no notifyPropertyChanged and no rebind, so a new vo only shows up
     * where something reads getVo.
     */
    @Override
    public void setVo(@Nullable ScoreLabelFlexBoxVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable ScoreLabelFlexBoxItemInteract ItemInteract) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
