/*
 * Binds the hot-brand-zone list row. The RecyclerView goes to the superclass, while the root
 * FrameLayout and an id-less TextView are kept here. setVo records bit 0x2, notifies BR.vo and
 * requests a rebind, while setVh and setItemInteract only store their values. executeBindings
 * copies the VO's title into the TextView whenever the VO changed or a full invalidation (bit 0x8)
 * is pending.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhHotBrandZoneListBindingImpl extends AppVhHotBrandZoneListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView has an id. The TextView sits at slot 2 without one, which is why
        // mapBindings is sized 3 (root, RecyclerView, TextView).
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhHotBrandZoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppVhHotBrandZoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full pass, and executeBindings tests for it, so the title
                // is written even if setVo was never called.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 is this VO's dirty bit. OR-ing keeps any bit already pending, and the lock
            // matches the one in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListVO2 vo = mVo;
        // The title stays null unless a non-null VO is present and one of its bits is set.
        java.lang.String voTitle = null;

        // The mask 0xa joins 0x2 from setVo and 0x8 from invalidateAll. For example, after setVo
        // alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the title is read again. With flags 0
        // the block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null VO passes null here, so the TextView is cleared instead of keeping the
            // previous row's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
