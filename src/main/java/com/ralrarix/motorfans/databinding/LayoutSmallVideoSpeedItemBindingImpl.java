/*
 * Builds the concrete binding for the layout_small_video_speed_item layout. mapBindings fills a
 * two-slot array with the root and the one view that has an id. The root LinearLayout itself
 * becomes the llParent field, so this class keeps no separate root reference. Two variables are
 * accepted by id, vo as 125 and vh as 119. Both are stored without touching the views. A
 * synchronized dirty-flag word links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredDialogPattenItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class LayoutSmallVideoSpeedItemBindingImpl extends LayoutSmallVideoSpeedItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvContent is looked up by id, in slot 1. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
    }

    public LayoutSmallVideoSpeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutSmallVideoSpeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as llParent. Slot 1 is the text view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // llParent is the root, so its tag, used by mapBindings to find it, is cleared through
        // this field.
        this.llParent.setTag(null);

        setRootTag(root);
        // Runs after mDirtyFlags has been set to -1 by its initializer, and replaces that with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
            // Id 125 goes to setVo and id 119 to setVh. Any other id returns false and changes
            // nothing.
            if (125 == variableId) {
                setVo((MotoMeasuredDialogPattenItemVO) variable);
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
    public void setVo(@Nullable MotoMeasuredDialogPattenItemVO Vo) {
        // Stores the value for getVo; no view is updated here.
        this.mVo = Vo;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Stores the value for getVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag, so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
