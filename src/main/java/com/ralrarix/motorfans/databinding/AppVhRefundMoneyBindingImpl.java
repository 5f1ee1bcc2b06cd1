/*
 * Fills the money row from its value object. The title goes to tvBigTitle, and the description and
 * money string go to two text views held only here. The description view's visibility follows the
 * showDesc flag, converted by BindingConverters.booleanToVisible. setVo sets dirty bit 0x1 and
 * invalidateAll sets 0x8; executeBindings rewrites all four properties when either bit is present
 * (mask 0x9). The interaction and view-holder setters only store their values.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppVhRefundMoneyBindingImpl extends AppVhRefundMoneyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here because the layout has no included layouts and no id-only views, so every slot
        // comes from a bound view.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public AppVhRefundMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout, the title, the description and the money text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhRefundMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base as tvBigTitle; slots 2 and 3 stay in this class as the
        // description and money views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBigTitle.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can write to all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; together with the value-object bit 0x1 it forms
                // mask 0x9.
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
     * 125 goes to setVo, 59 to setItemInteract and 119 to setVh; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyItemInteract ItemInteract) {
        // Stored only; setting it never schedules a rebind.
        this.mItemInteract = ItemInteract;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 & 0x9 is nonzero, so the pass this schedules rewrites every bound property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits inside the lock keeps a concurrent setVo from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vo_showDesc = false;
        java.lang.String vo_moneyStr = null;
        java.lang.String vo_title = null;
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyVO2 vo = mVo;
        java.lang.String vo_desc = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null vo, showDesc stays false and the strings stay null: the texts are
                // cleared, and the description view gets whatever visibility booleanToVisible
                // returns for false.
                if (vo != null) {
                    // read vo.showDesc
                    vo_showDesc = vo.getShowDesc();
                    // read vo.moneyStr
                    vo_moneyStr = vo.getMoneyStr();
                    // read vo.title
                    vo_title = vo.getTitle();
                    // read vo.desc
                    vo_desc = vo.getDesc();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vo_desc);
            // Visibility depends only on showDesc, not on whether desc is empty. If showDesc is
            // false, the view gets the value returned for false even when desc holds text.
            this.mboundView2.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(vo_showDesc));
            TextViewBindingAdapter.setText(this.mboundView3, vo_moneyStr);
            TextViewBindingAdapter.setText(this.tvBigTitle, vo_title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
