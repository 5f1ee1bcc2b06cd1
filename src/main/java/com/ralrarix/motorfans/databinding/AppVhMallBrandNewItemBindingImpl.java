/*
 * Binds one brand tile: the root FrameLayout gets a tracked click handler, while the ImageView and
 * TextView found by id are handed to the parent class and left untouched here. Each setter marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings reads only bp, and when bp has changed
 * or on a full refresh it passes mCallback1 and bp to setClickedWithTrack2 for the root. A tap
 * goes through _internalCallbackOnClick to itemInteract.onItemClick with vo.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallBrandNewItemBindingImpl extends AppVhMallBrandNewItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vBrandIV and vBrandTV have ids and sit at indexes 1 and 2, with the root at index 0,
        // which gives the count of 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBrandIV, 1);
        sViewsWithIds.put(R.id.vBrandTV, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhMallBrandNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppVhMallBrandNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views go straight to the parent's public fields; only the root is kept
        // here, as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is the only view this class updates, so it is the only one whose tag is
        // cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Called last so that the first pass finds mCallback1 already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10, replacing the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first pass, and again after any setter,
            // even one whose bit redraws nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MallBrandNewChildItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            // Ids other than vh, itemInteract, vo and bp return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallBrandNewChildItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Setter bits accumulate by OR until executeBindings clears them all at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable field count is 0, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set during the pass for the next
            // pass instead of dropping it.
            mDirtyFlags = 0;
        }
        // Mask 0x18 is bp or full refresh. The first pass (0x10) attaches the click handler; a
        // later setItemInteract leaves only 0x2, so nothing is rebound and the new handler is
        // simply read at tap time.
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, bp, (java.lang.String) null, (java.lang.Integer) null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.vh.MallBrandNewChildItemInteract itemInteract = mItemInteract;
        // Both fields are copied to locals, so the null checks and the call below see the same
        // objects.
        com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // A tap while itemInteract or vo is unset is ignored.
        if (itemInteractJavaLangObjectNull && vo != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): bp
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
