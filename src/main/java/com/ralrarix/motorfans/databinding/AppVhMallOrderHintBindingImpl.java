/*
 * Binds the order-hint row, whose root LinearLayout forwards clicks to an item-interaction object
 * and hands a bury-point context to the click binding. Setters store their variables. Only
 * setItemInteract and setBp also set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the instance lock, and reapplies the click binding when bit 0x8 or 0x10 is
 * set. Clicks arrive in _internalCallbackOnClick, which reads mItemInteract at click time, so a
 * later setItemInteract takes effect on the next click even before any rebind runs.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallOrderHintBindingImpl extends AppVhMallOrderHintBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMallOrderHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with the root LinearLayout, found through its layout
        // tag; sIncludes and sViewsWithIds are both null, so no id lookups or included layouts are
        // involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AppVhMallOrderHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings and is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Field initializers run right after the super call, so the all-ones mDirtyFlags is
        // replaced here by 0x10, and the first executeBindings applies the click binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any bits set earlier; 0x10 alone still passes the 0x18
                // test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 bit that executeBindings does not
            // act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the slot's type, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false and changes nothing.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2) variable);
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
        // Only stored: no dirty bit and no rebind, and executeBindings never reads mVh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 falls outside the 0x18 mask, so this pass rebinds nothing visible; the click
            // callback reads mItemInteract directly when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2 Vo) {
        // Stored without a dirty bit or a rebind request; no method in this class reads mVo.
        this.mVo = Vo;
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Bit 0x8 is inside the 0x18 mask, so a new bp is passed to setClickedWithTrack2 on
            // the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so no observable field is registered and
        // every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single bp value even if setBp runs
        // meanwhile.
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, bp, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintItemInteract itemInteract = mItemInteract;
        // With no interaction set, a click does nothing.
        if (itemInteract != null) {
            itemInteract.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
