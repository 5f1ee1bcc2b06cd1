/*
 * Binds one SKU row: a FrameLayout container holding an image and text views, plus a click
 * callback on the container. The constructor locates the views once through mapBindings and the
 * sViewsWithIds slot table. It then sets the full-rebind bit 0x10, so the first executeBindings
 * attaches containerClickListener. The vo and itemInteract setters record dirty bits and request a
 * rebind, but executeBindings draws nothing from them. Both values are read at tap time in
 * _internalCallbackOnClick instead. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhSkuItemBindingImpl extends AppVhSkuItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-bearing child gets its slot in the bindings array. Slot 0 stays free for the
        // root container, so these four entries fill slots 1 to 4 of the five-slot array built by
        // the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSkuIvLL, 1);
        sViewsWithIds.put(R.id.vPropIV, 2);
        sViewsWithIds.put(R.id.vPropTV, 3);
        sViewsWithIds.put(R.id.vSinglePropTV, 4);
    }
    @Nullable
    public final android.view.View.OnClickListener containerClickListener;

    public AppVhSkuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts go by slot: 0 is the container, 1 the LinearLayout, 2 the ImageView, and 3 and 4 the
     * TextViews, matching sViewsWithIds. Any change to that table must be mirrored here.
     */
    public AppVhSkuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.vContainerFL.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives when the container is tapped.
        containerClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending vo or itemInteract bits are
                // replaced by the single full-rebind bit.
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
        // Each id goes to the setter that notifies the same id, for example 125 to setVo and 59 to
        // setItemInteract. An unmatched id changes nothing and returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // The value is only stored, with no dirty bit and no rebind request, so setting bp alone
        // never leads to executeBindings.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored, with no dirty bit, so a new vh does not schedule a rebind.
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
        // Only the full-rebind bit acts here. For example, after setVo alone dirtyFlags is 0x1,
        // 0x1 & 0x10 is 0, and the listener is not reattached.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vContainerFL, containerClickListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemItemInteract itemInteract = mItemInteract;
        boolean itemInteractNotNull = false;

        // With no itemInteract set the tap is ignored. vo is passed even when it is null.
        itemInteractNotNull = (itemInteract) != (null);
        if (itemInteractNotNull) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flags: 0x1 vo, 0x4 itemInteract, 0x10 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
