/*
 * Binds a "create" row, whose only bound behaviour is a click on the root FrameLayout that calls
 * itemInteract.onCreateClicked. Setting itemInteract raises a dirty bit and requests a rebind,
 * while bp, vo and vh are only stored. executeBindings clears the bits under the lock and attaches
 * the click listener only on a full invalidation. The click handler reads mItemInteract at click
 * time, so a later setItemInteract takes effect without reattaching the listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMotorCertifyCreateBindingImpl extends AppVhMotorCertifyCreateBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills only the root slot, so the bindings array has 1 entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhMotorCertifyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhMotorCertifyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root view itself, and its tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x10 remains after this, replacing the all-ones starting
                // value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids are recognised: 125 for vo, 9 for bp, 59 for itemInteract and 119 for vh; any
        // other id returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateItemInteract) variable);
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
     * setBp and setVo set no dirty bit and request no rebind, because executeBindings reads
     * neither value.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateVO2 Vo) {
        this.mVo = Vo;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 marks itemInteract and requests a pass, but the click handler already reads
            // the field directly when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x10 is tested; for example, a pass after just setItemInteract sees 0x4, which
        // leaves the listener as it is.
        if ((dirtyFlags & 0x10L) != 0) {
            // The view and the callback are passed, and null is given for the last three
            // arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback3, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateItemInteract itemInteract = mItemInteract;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // A click does nothing while itemInteract is null.
        if (itemInteractJavaLangObjectNull) {
            itemInteract.onCreateClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): itemInteract
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
