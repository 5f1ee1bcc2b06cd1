/*
 * Binds the parts-style row. It resolves six views from the layout, holds the vo and itemInteract
 * variables, and wires two taps: one on the whole row to itemInteract.onItemClick(vo), and one on
 * pkBtn to itemInteract.onPkClick(vo). Both listeners are OnClickListener wrappers that call back
 * into _internalCallbackOnClick with source id 1 or 2, which picks the method. Setters record
 * dirty bits and request a rebind, but executeBindings acts only on the invalidate-all bit 0x8,
 * attaching the two listeners. Variables are read when a tap happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhPartsStyleBindingImpl extends AppVhPartsStyleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // pkBtn at slot 1 has no entry here. Even so, the constructor reads it from slot 1 and
        // clears its tag, as it does for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.priceStr, 4);
        sViewsWithIds.put(R.id.emptyPrice, 5);
        sViewsWithIds.put(R.id.attrStr, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public AppVhPartsStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root, pkBtn at slot 1, and the five id-mapped views in slots 2 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhPartsStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: attrStr from slot 6, emptyPrice 5,
        // pkBtn 1, price 3, priceStr 4, title 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // pkBtn has its tag cleared like the root, since it also receives a listener in
        // executeBindings.
        this.pkBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Starts with only the invalidate-all bit set, so the first pass attaches both listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 59, 120 and 126 route to itemInteract, vh and vo. Any other id leaves state
            // untouched and returns false.
            if (59 == variableId) {
                setItemInteract((com.zennerel.emotofine.refit.parts.PartsStyleItemInteract) variable);
            }
            else if (120 == variableId) {
                setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
            }
            else if (126 == variableId) {
                setVo((com.zennerel.emotofine.refit.parts.PartsStyleVO2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.parts.PartsStyleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 here means itemInteract, whereas 0x1 meant vo in the select-style binding;
            // each binding numbers its own flags, as the mapping at the end shows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No dirty bit or rebind request; vh is kept only for getVh.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.zennerel.emotofine.refit.parts.PartsStyleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Sets bit 0x4 for vo, but executeBindings tests only 0x8, so this rebind leaves the
            // views as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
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
            // Snapshots and clears under the lock, so a setter racing with the pass marks a bit
            // for the next one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback6, null, null, null);
            // Both listeners are attached in the same invalidate-all pass, and no other bit
            // attaches them again.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.pkBtn, mCallback5, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemInteract
                com.zennerel.emotofine.refit.parts.PartsStyleItemInteract itemInteract = mItemInteract;
                // vo
                com.zennerel.emotofine.refit.parts.PartsStyleVO2 vo = mVo;



                // Without an itemInteract the row tap is a no-op. vo may be null and is passed on
                // as is.
                if (itemInteract != null) {
                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vo
                com.zennerel.emotofine.refit.parts.PartsStyleVO2 vo = mVo;
                // itemInteract
                com.zennerel.emotofine.refit.parts.PartsStyleItemInteract itemInteract = mItemInteract;



                if (itemInteract != null) {
                    // The pk button follows the same rule, forwarding the current vo to onPkClick
                    // only when an itemInteract is set.
                    itemInteract.onPkClick(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
