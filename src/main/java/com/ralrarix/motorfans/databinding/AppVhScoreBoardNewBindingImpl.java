/*
 * Holds the views of a score board card: two text views, a count view, a score bar and a radar
 * chart. No data is bound to them. The constructor casts the mapped views into the base-class
 * fields and clears the root's tag. The setters only store their values, and executeBindings only
 * clears the dirty flags, so nothing here writes to any view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhScoreBoardNewBindingImpl extends AppVhScoreBoardNewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Every child view is located by id. Slots 1 to 5 are listed here, and slot 0 is the root
     * card.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vh_score_bar_tv_score, 1);
        sViewsWithIds.put(R.id.vh_score_bar_score_bar, 2);
        sViewsWithIds.put(R.id.scoreCount, 3);
        sViewsWithIds.put(R.id.goodOtherCar, 4);
        sViewsWithIds.put(R.id.radarChart, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public AppVhScoreBoardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated, for indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhScoreBoardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order from their slots (4, 5, 3, 2,
        // 1). Each cast has to match its parameter position, not its slot number.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.ui.widget.score.ScoreBarView) bindings[2]
            , (com.ralrarix.motorfans.view.CondensedTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root's tag is cleared; the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters only store the value and set no dirty bit or rebind, so changing vo,
     * itemInteract or vh leaves the card as it is.
     */
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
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
            // Clears the flags without touching any view, so hasPendingBindings turns false after
            // each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x8L: invalidate all
    flag mapping end*/
}
