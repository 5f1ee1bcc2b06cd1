/*
 * Binds a tab item that holds only a click handler. executeBindings attaches a debounced click
 * listener to clRoot only on a full invalidate (bit 0x8). The three setters each set their own bit
 * (vo 0x1, itemInteract 0x2, vh 0x4) and request a rebind, but those bits trigger no view update.
 * Their values are read later, when a click reaches _internalCallbackOnClick and is forwarded with
 * the holder's adapter position.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public class AppVhCommonTabRVBindingImpl extends AppVhCommonTabRVBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vTabTV takes slot 1 and clRoot, the root, takes slot 0. This is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.vTabTV, 1);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhCommonTabRVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhCommonTabRVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // clRoot's tag is cleared once the view is held by the base class; vTabTV is reached by id
        // and keeps its tag.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so this is what attaches the click
                // listener on the first pass.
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
            setVo((com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout does not declare the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: setVo leaves the flags at 0x1, and 0x1 & 0x8 = 0, so the rebind this
            // requests changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // The holder is kept so a click can ask it for its current adapter position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are always reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits that setters add after this snapshot survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.clRoot, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVVO2 vo = mVo;
        // CommonTabRVItemInteract != null
        boolean mItemInteractJavaLangObjectNull = false;
        // vh
        RecyclerView.ViewHolder vh = this.mVh;
        // CommonTabRVItemInteract
        com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVItemInteract mItemInteract = this.mItemInteract;
        // vh != null
        boolean vhJavaLangObjectNull = false;

        // Both the interact and the holder must be non-null, otherwise the click is dropped.
        mItemInteractJavaLangObjectNull = (mItemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        if (mItemInteractJavaLangObjectNull && vhJavaLangObjectNull) {

            // The position is read at click time, so it reflects the holder's place in the adapter
            // now rather than when it was bound. It can be RecyclerView.NO_POSITION if the holder
            // is no longer bound.
            mItemInteract.onItemClick(vh.getAdapterPosition(), vo);
        }
    }
}
