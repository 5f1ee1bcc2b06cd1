/*
 * Binds the first-task item: it locates the layout views, keeps a bit set of pending changes and,
 * on each rebind pass, copies text and tips visibility from the FirstTaskVO2 into the task name,
 * record and button views. Only setVo and invalidateAll mark work, so bp, itemInteract and vh are
 * stored but never trigger or feed a pass here. setVariable routes each known numeric id to its
 * setter.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.sign.vh.FirstTaskItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.FirstTaskVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhFirstTaskBindingImpl extends AppVhFirstTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions are found by id; the numbers are their slots in the
        // bindings array, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.titleStr, 4);
        sViewsWithIds.put(R.id.energyCnt, 5);
    }

    public AppVhFirstTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhFirstTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 root, 1 task name, 2 task record, 3 read button, 4 title and 5 energy
        // count; the 0 means no observable fields are watched, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find the bound views, records this binding on the
        // root, then schedules the first full bind.
        this.taskName.setTag(null);
        this.taskRecord.setTag(null);
        this.toReadBtn.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ors the flags, leaving only the invalidate-all bit 0x10,
                // which executeBindings treats like a vo change.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((FirstTaskItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((FirstTaskVO2) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only, with no dirty bit or rebind request; executeBindings never reads mBp.
     */
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    public void setItemInteract(@Nullable FirstTaskItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable FirstTaskVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 is the vo bit: after setVo alone the pass sees 0x8 & 0x18 = 0x8 and rewrites
            // every vo-driven view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a fresh
            // bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstTaskVO2 vo = mVo;
        java.lang.CharSequence taskName = null;
        java.lang.String taskRecord = null;
        boolean tipsVisible = false;
        java.lang.String toReadBtnText = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null vo every local keeps its default, so the texts are cleared and the
                // record's visibility comes from booleanToVisible(false).
                if (vo != null) {
                    // read vo.taskName
                    taskName = vo.getTaskName();
                    // read vo.taskRecord
                    taskRecord = vo.getTaskRecord();
                    // read vo.showTips()
                    tipsVisible = vo.showTips();
                    // read vo.buttonText
                    toReadBtnText = vo.getButtonText();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, taskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskRecord, taskRecord);
            this.taskRecord.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(tipsVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toReadBtn, toReadBtnText);
        }
    }
    // dirty flags: 0x8L vo, 0x10L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
