/*
 * Attaches one click listener to titleTv, and on each tap calls clearInvalidCollection on the
 * current CollectAgencySubTitleItemInteract. Only setItemInteract marks mDirtyFlags and requests a
 * rebind; setVo and setVh just store their values. executeBindings acts only on the
 * full-invalidate bit, so the listener is attached once and mItemInteract is read at tap time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhCollectAgencySubTitleBindingImpl extends AppVhCollectAgencySubTitleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id-based slot. mapBindings fills the 2 slots with the root at 0 and
        // titleTv at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleTv;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhCollectAgencySubTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhCollectAgencySubTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8 after the listener exists, so the first
        // pass can attach it.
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

    // binding variable ids: 59 itemInteract, 119 vh, 125 vo
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its own setter, and an unknown id returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleVO2 Vo) {
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // The 0x2 bit makes hasPendingBindings true and schedules a pass. 0x2 & 0x8 is 0, so
            // that pass changes nothing, and the new value is read on the next tap.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x8 bit from invalidateAll attaches the listener; later passes leave it in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.titleTv, mCallback2, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleItemInteract itemInteract1 = mItemInteract;

        // read itemInteract != null
        itemInteractJavaLangObjectNull = (itemInteract1) != (null);
        // A null mItemInteract makes the tap do nothing. Otherwise clearInvalidCollection runs
        // with no arguments, and callbackArg_0 is not used.
        if (itemInteractJavaLangObjectNull) {

            itemInteract1.clearInvalidCollection();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
