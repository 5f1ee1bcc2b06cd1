/*
 * Binds one error-report row. The root LinearLayout gets a single click listener, and a click
 * forwards the current value object to the item interaction handler. setVo and setItemInteract
 * store their field, mark a dirty bit and request a rebind, but executeBindings only acts on the
 * full-rebind bit, so the listener is wired once after construction or invalidateAll. Because the
 * click handler reads mVo and mItemInteract when the click happens, later setter calls take effect
 * without rewiring. setVh only stores the holder.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhAgencyErrorReportBindingImpl extends AppVhAgencyErrorReportBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 vo, 0x2 itemInteract, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhAgencyErrorReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single slot, the root at index 0, since no include table or id
        // table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhAgencyErrorReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-bits value of mDirtyFlags with just the full-rebind bit, so the
        // first executeBindings attaches the click listener.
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
        // Maps binding-variable ids to setters: 126 to vo, 59 to itemInteract and 120 to vh. Any
        // other id changes nothing and returns false, and a value of the wrong type under a known
        // id throws ClassCastException.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.agency.widget.AgencyErrorReportVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.agency.widget.AgencyErrorReportItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.agency.widget.AgencyErrorReportVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.agency.widget.AgencyErrorReportItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        // No dirty bit, notification or rebind request here, unlike setVo and setItemInteract.
        this.mVh = vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets its bit for the next pass instead of having it wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setVo alone the flags are 0x1, and 0x1 & 0x8 is 0, so nothing is rebound
        // and the listener from the first pass stays in place.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.agency.widget.AgencyErrorReportVO2 vo = mVo;
        // mItemInteract != null
        boolean mItemInteractJavaLangObjectNull = false;
        // mItemInteract
        com.ralrarix.motorfans.modules.agency.widget.AgencyErrorReportItemInteract mItemInteract = this.mItemInteract;

        // Only the handler is checked; vo may be null and is passed on as is.
        mItemInteractJavaLangObjectNull = (mItemInteract) != (null);
        if (mItemInteractJavaLangObjectNull) {
            mItemInteract.onItemClick(vo);
        }
    }
}
