/*
 * Binds the maintenance header layout and routes clicks on vChangeTV to the interaction handler's
 * clickHintDisplay. The constructor maps seven view slots and creates one click listener with
 * source id 1 that calls back into _internalCallbackOnClick, then invalidates. setItemInteract
 * stores the handler, sets bit 0x1 and requests a rebind; setVh and setVo only store their values.
 * executeBindings attaches the listener only when bit 0x8, the full-invalidation bit, is set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMaintainContentHeaderBindingImpl extends AppVhMaintainContentHeaderBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow the order of the parent constructor's view parameters; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.vChangeTV, 1);
        sViewsWithIds.put(R.id.vCheckTV, 2);
        sViewsWithIds.put(R.id.vCleanTV, 3);
        sViewsWithIds.put(R.id.vMainTitleTV, 4);
        sViewsWithIds.put(R.id.vTitleRV, 5);
        sViewsWithIds.put(R.id.vTitleTV, 6);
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

    public AppVhMaintainContentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhMaintainContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 is the only bit executeBindings tests, each call here leads to the
                // listener being set again on the next pass.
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
        // Unknown ids return false; the vh and vo branches store their values without scheduling a
        // rebind.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so the pass this requests changes no view;
            // the new handler takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderVO2 Vo) {
        this.mVo = Vo;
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
            // Clearing under the lock means a setter's bit set during this pass survives for the
            // next one.
            mDirtyFlags = 0;
        }
        // The hint icon beside vChangeTV opens the hint dialog; the listener reads itemInteract
        // at click time, so it is set on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.vChangeTV.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderItemInteract itemInteract = mItemInteract;
        // With no handler set, the click does nothing; sourceId is not checked because this is the
        // only callback.
        if (itemInteract != null) {
            itemInteract.clickHintDisplay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
