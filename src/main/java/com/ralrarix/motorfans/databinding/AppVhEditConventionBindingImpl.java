/*
 * Binds a one-text item whose only dynamic behaviour is a click. The TextView gets a debounced
 * listener on each full invalidation, and a click calls onItemClick on the current ItemInteract if
 * one is set. Vo, Vh and Bp are accepted and stored, but only setItemInteract marks a dirty bit
 * and requests a rebind, and no view reads any of them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhEditConventionBindingImpl extends AppVhEditConventionBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills just the two tagged slots: the root FrameLayout
        // in 0 and textConvention in 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback95;

    public AppVhEditConventionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhEditConventionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textConvention.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the listener bit. Assigning it replaces the initial all-ones value.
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.edit.view.EditConventionItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.edit.view.EditConventionVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (9 == variableId) {
            // 9 selects the Bp variable. Any id not listed returns false.
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.edit.view.EditConventionItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings tests only 0x10, so this rebind changes no view. The new interact
            // takes effect at the next click because the handler reads mItemInteract then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.edit.view.EditConventionVO2 Vo) {
        // setVo, setVh and setBp only store the value: none sets a bit or requests a rebind.
        this.mVo = Vo;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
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
        // The listener is attached through debouncedListener only when 0x10 is set, that is, after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.textConvention, mCallback95);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.edit.view.EditConventionItemInteract ItemInteract = mItemInteract;
        // ItemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (ItemInteract) != (null);
        // A click while ItemInteract is null does nothing.
        if (itemInteractJavaLangObjectNull) {




            ItemInteract.onItemClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): ItemInteract
        flag 4 (0x10L): null
    flag mapping end*/
}
