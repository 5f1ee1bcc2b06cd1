/*
 * Binds a ranking-type tab: a CheckedTextView shows the display text of the item held by the view
 * object and is checked when that item reports it is selected. Only setVo sets a dirty bit (0x4).
 * invalidateAll sets 0x8, which refreshes the text and checked state and also applies the tab's
 * two shape backgrounds. setItemInteract and setVh store their values without requesting a rebind,
 * since nothing here reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import osp.leobert.android.davinci.DaVinCiExpression;

public class AppVhCarRankingTypeBindingImpl extends AppVhCarRankingTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no ids table: the single view, the CheckedTextView at index 0, is found through
        // its binding tag.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public AppVhCarRankingTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view in total, the root tab itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhCarRankingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.tabPopular.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it alone triggers the background styling in
                // executeBindings.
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
        // Ids 59 and 120 only store their value, 126 marks the tab dirty and requests a rebind,
        // and any other id returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the item is not shown until the
        // next setVo or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean voGetItemHasSelected = false;
        com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeVO2 vo = mVo;
        java.lang.String voGetItemGetDisplayText = null;
        com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper voGetItem = null;

        // 0xc covers both a new vo and a full refresh. A null vo or a null item leaves the text
        // null and checked false, so a reused tab is cleared and unchecked rather than showing the
        // previous item.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.getItem()
                    voGetItem = vo.getItem();
                }


                if (voGetItem != null) {
                    // read vo.getItem().getDisplayText()
                    voGetItemGetDisplayText = voGetItem.getDisplayText();
                    // read vo.getItem().hasSelected()
                    voGetItemHasSelected = voGetItem.hasSelected();
                }
        }
            if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabPopular, voGetItemGetDisplayText);
            // The selection is read again each time a vo is bound, because this block runs on bit
            // 0x4.
            this.tabPopular.setChecked(voGetItemHasSelected);
            }
            if ((dirtyFlags & 0x8L) != 0) {
            // Built only on a full refresh, since it depends on no variable. Both shapes are
            // rectangles with 3dp corners, and the first also has a 1dp stroke; daVinCi resolves
            // the quoted colour references.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.tabPopular, null, null, null, null, null, DaVinCiExpression.shape().rectAngle().corner("3dp").solid("@i1").stroke("1dp", "@i2"), DaVinCiExpression.shape().rectAngle().corner("3dp").solid("@i3"));
            }
    }
}
