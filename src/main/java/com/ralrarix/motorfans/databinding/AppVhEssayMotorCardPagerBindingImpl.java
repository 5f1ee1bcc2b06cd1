/*
 * Concrete binding for the pager row layout. The constructor maps the root FrameLayout and the
 * horizontal recycler from a two-slot array and schedules one pass. No view carries a binding
 * expression, so the setters only store their values and executeBindings only clears the dirty
 * mask. Whatever fills the recycler has to read the variables through the getters.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardPagerItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardPagerVO2;

public class AppVhEssayMotorCardPagerBindingImpl extends AppVhEssayMotorCardPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no expression, so it gets slot 1. The root holds slot 0.
        sViewsWithIds.put(R.id.recyclerCard, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public AppVhEssayMotorCardPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhEssayMotorCardPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView2) bindings[1]
            );
        // The root is kept only in this subclass; the base class has no field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass. Since executeBindings writes nothing, that pass only resets the
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit first, and this call narrows the mask to
                // 0x8.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // These are the module's BR ids: 126 is vo, 59 is itemInteract and 120 is vh.
            if (126 == variableId) {
                setVo((EssayMotorCardPagerVO2) variable);
            }
            else if (59 == variableId) {
                setItemInteract((EssayMotorCardPagerItemInteract) variable);
            }
            else if (120 == variableId) {
                setVh((DataBindingViewHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Unlike the card binding, these setters raise no dirty bit, send no property notification and
     * request no rebind. A new value changes nothing on screen by itself.
     */
    public void setItemInteract(@Nullable EssayMotorCardPagerItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable EssayMotorCardPagerVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view writes take place. The lock-guarded reset just makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
