/*
 * Concrete binding for the user-info layout: it maps six views by id, takes the root and the page
 * label from slots 0 and 1, and keeps one dirty-flag word guarded by the instance lock.
 * invalidateAll sets bit 0x8 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then styles the page label only when that bit was set. The three variable
 * setters only store their values and set no flag, so they trigger no styling.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoInteract;
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVO;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class LayoutEmMineUserInfoBindingImpl extends LayoutEmMineUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 2 to 7. Slot 0 is the root, and slot 1 is the page label, which has no id
        // entry here and is found through its binding tag. That gives the array size of 8 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvNameReview, 4);
        sViewsWithIds.put(R.id.imageUserArrow, 5);
        sViewsWithIds.put(R.id.tvLoginDesc, 6);
        sViewsWithIds.put(R.id.tv_energy, 7);
    }
    public long mDirtyFlags = -1L;

    public LayoutEmMineUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutEmMineUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (HaloAuthorView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the binding tags on the root and the page label once they have been mapped.
        this.clRoot.setTag(null);
        this.textMinePage.setTag(null);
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

    /**
     * Ids 59, 120 and 126 route to the interaction, view-holder and value-object setters; any
     * other id returns false. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((EMMineUserInfoInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((EMMineUserInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable EMMineUserInfoInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable EMMineUserInfoVO Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, then works on the copy outside it. A
        // concurrent invalidateAll therefore sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full rebind, style the page label as a light rounded rectangle.
        if ((dirtyFlags & 0x8L) != 0) {
            DaVinCiExpressionKt.daVinCi(this.textMinePage,
                    DaVinCiExpression.shape().rectAngle().solid("#edeef2").corner("9dp"), null, null, null, null, null,
                    null);
        }
    }
}
