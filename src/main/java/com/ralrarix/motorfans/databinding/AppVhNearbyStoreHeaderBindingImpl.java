/*
 * Wires a TextView inside a root FrameLayout to a click listener and a BuryPointContext through
 * setClickedWithTrack2. Setters mark bits in mDirtyFlags (itemInteract 0x4, bp 0x8, full refresh
 * 0x10) and request a rebind. executeBindings clears the bits under a lock and rewires the
 * TextView only for bp or a full refresh. Clicks reach _internalCallbackOnClick, which looks up
 * the current itemInteract at click time; vh and vo are stored but never read here.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhNearbyStoreHeaderBindingImpl extends AppVhNearbyStoreHeaderBinding  implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings still fills slot 1 with the TextView, because the layout
        // binds an expression to it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhNearbyStoreHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: the root at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppVhNearbyStoreHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This TextView has no public field, so it can only be reached through the binding's own
        // work.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment leaves only the full-refresh bit 0x10.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.home.near2.NearbyStoreHeaderVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((java.lang.Object) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored, with no bit and no rebind.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.home.near2.NearbyStoreHeaderVO2 Vo) {
        // Like setVh, this stores the value without marking the binding dirty.
        this.mVo = Vo;
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x4 is outside the 0x18 mask, so no view is rewired; the new object is used on the
            // next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Example: flags 0x8 give 0x8 & 0x18 nonzero, so the TextView is rewired with the new
            // bp and the same mCallback1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        osp.leobert.android.tracker.BuryPointContext bp = mBp;

        // 0x18 is the bp bit 0x8 plus the full-refresh bit 0x10, so the first bind after
        // construction always runs this.
        if ((dirtyFlags & 0x18L) != 0) {
            // The same mCallback1 is passed every time; a null bp is passed through as it is.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, bp, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Object itemInteract = mItemInteract;
        // A null itemInteract, or one of any other type, makes the click do nothing.
        if (itemInteract instanceof com.ralrarix.motorfans.modules.home.near2.NearbyStoreHeaderItemInteract) {
            ((com.ralrarix.motorfans.modules.home.near2.NearbyStoreHeaderItemInteract) itemInteract).onMoreClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
