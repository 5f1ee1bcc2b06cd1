/*
 * Makes the whole item root clickable and sends each tap to the NAVAddLicenceItemInteract
 * variable. The constructor takes the root as slot 0, creates one OnClickListener with source id 1
 * and invalidates everything. The first executeBindings then attaches that listener to the root.
 * Of the three setters, only setItemInteract sets a dirty bit and requests a rebind. The click
 * handler reads mItemInteract at tap time, so a new handler takes effect without any view update.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNavAddLicenceItemBindingImpl extends LayoutNavAddLicenceItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. The root, the only slot, is located through its tag, which gives
        // the count of 1 used below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutNavAddLicenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutNavAddLicenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was used to locate it, so it is reset to null before setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and the only bit executeBindings tests.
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
        // Any id other than 125, 59 or 119 returns false and stores nothing.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.map.nav.vovh.NAVAddLicenceItemVO) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.map.nav.vovh.NAVAddLicenceItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.map.nav.vovh.NAVAddLicenceItemVO Vo) {
        // Stores the value with no dirty bit or rebind; executeBindings never reads mVo.
        this.mVo = Vo;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.map.nav.vovh.NAVAddLicenceItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings never tests 0x2, so the rebind requested here changes no views;
            // notifyPropertyChanged still informs observers of id 59.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps a setter that runs during this pass
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x8, so the listener is attached. After
        // only setItemInteract the flags are 0x2, and 0x2 & 0x8 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.map.nav.vovh.NAVAddLicenceItemInteract itemInteract = mItemInteract;
        // sourceId is not checked because mCallback1 is the only listener; with no handler set,
        // the tap is dropped.
        if (itemInteract != null) {
            itemInteract.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
