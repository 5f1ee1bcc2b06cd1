/*
 * Implements the chosen-brand binding: it captures the inflated views, tracks pending work as a
 * bitmask guarded by a lock, and on a full rebind applies a click listener to vContentLL and a
 * colored stroke to vImageLL. setVariable routes integer variable ids to the four setters. Clicks
 * reach _internalCallbackOnClick through mCallback1, which reads mVo and mItemInteract at click
 * time. Because of that, changing either one takes effect without redrawing any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhChosenBrandNewBindingImpl extends AppVhChosenBrandNewBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vBrandIV and vBrandTV are located by view id into bindings slots 2 and 3, while slots 0
        // and 1 are filled with the two containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBrandIV, 2);
        sViewsWithIds.put(R.id.vBrandTV, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhChosenBrandNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated, matching the two containers and the two id-mapped views read
        // by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhChosenBrandNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The container tags used during mapping are cleared once the views are captured, and
        // setRootTag links the root view to this binding.
        this.vContentLL.setTag(null);
        this.vImageLL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is the only bit executeBindings tests, so a
                // full invalidation reapplies both the listener and the stroke.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x2 and 0x8 from setItemInteract and setVo, even
            // though executeBindings does no view work for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, id 59 calls setItemInteract and returns true; an id not matched here
        // returns false and stores nothing.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the field: no dirty bit, notification or rebind follows.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running at the same time
        // adds its bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setVo the flags are 0x8, so this test fails and the pass only clears the
        // flags; after invalidateAll they are 0x10 and both view calls run.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vContentLL, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeStroke(this.vImageLL, com.zennerel.emotofine.R.color.cf6f6f6, 1, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(4));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean javaLangObjectNullitemInteract = false;

        // sourceId is ignored because only one callback exists; a null itemInteract makes the
        // click do nothing, while a null vo is still passed on.
        javaLangObjectNullitemInteract = (itemInteract) != (null);
        if (javaLangObjectNullitemInteract) {
            itemInteract.onItemClick(vo);
        }
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Like setVh, it stores the value without marking a dirty bit or requesting a rebind.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for id 59 are notified first; the rebind that follows changes no view because
        // executeBindings ignores bit 0x2.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 makes hasPendingBindings report true until the next pass clears it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
}
