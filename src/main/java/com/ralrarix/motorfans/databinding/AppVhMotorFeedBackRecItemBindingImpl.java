/*
 * Binds a feedback recommendation row that responds to clicks anywhere on its root. It captures
 * two text views by id for the superclass but binds no data to them. Setting the vo or the
 * interaction stores the value and marks a dirty bit. executeBindings acts only on the
 * full-refresh bit, attaching the root click listener. A click passes the vo current at that
 * moment to the interaction's onItemClick.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMotorFeedBackRecItemBindingImpl extends AppVhMotorFeedBackRecItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The name view and the stop tag view are found by id and put in slots 1 and 2. Slot 0 is
        // the tagged root.
        sViewsWithIds.put(R.id.vNameTV, 1);
        sViewsWithIds.put(R.id.vStopTag, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vRootCL;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public AppVhMotorFeedBackRecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMotorFeedBackRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.vRootCL = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag, so it is the only view whose tag is cleared.
        this.vRootCL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every bit, including the field's all-ones starting value, with
                // 0x8, the one bit executeBindings tests.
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
            setVo((com.ralrarix.motorfans.modules.carbarn.feedback.MotorFeedBackRecItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.feedback.MotorFeedBackRecItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.feedback.MotorFeedBackRecItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bits 0x1 and 0x2 only mark a pass as pending, and executeBindings ignores both. New
            // values still apply because the click handler reads mVo and mItemInteract directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.feedback.MotorFeedBackRecItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The holder is stored without a dirty bit or a rebind, and nothing here reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener depends on no variable, so only a full refresh attaches it, through
            // debouncedListener on the root.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.vRootCL, mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.carbarn.feedback.MotorFeedBackRecItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.feedback.MotorFeedBackRecItemItemInteract itemInteract = mItemInteract;



        // Both fields were read into locals once, so the check and the call see the same pair. A
        // null interaction ignores the click, and a null vo is passed on unchanged.
        if (itemInteract != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
