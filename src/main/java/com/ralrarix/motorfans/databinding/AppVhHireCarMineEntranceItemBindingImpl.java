/*
 * Binds a HireCarMineEntranceItemVO2 and an item handler to a clickable FrameLayout row whose
 * TextView shows the vo's titleName(). Setters store a value, set its bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes a snapshot of the flags, clears them and
 * updates only the views whose bits are set. A click on the row goes through mCallback1 to
 * _internalCallbackOnClick, which reads the current vo and handler at click time and passes the vo
 * to the handler's onSelectItem.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhHireCarMineEntranceItemBindingImpl extends AppVhHireCarMineEntranceItemBinding implements OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no views found by id, so mapBindings
     * locates the two views only through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 vo, 0x4 itemInteract, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhHireCarMineEntranceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: index 0 is the root FrameLayout and index 1 the title
        // TextView, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhHireCarMineEntranceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate these views; setRootTag then tags the
        // root with this binding.
        this.rlEntrance.setTag(null);
        this.tvEntranceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the -1 start value of mDirtyFlags with the full-rebind bit, so the first
        // executeBindings attaches the click listener and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone covers every view, because both masks in
                // executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags, including 0x4,
            // which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id: 126 to vo, 9 to bp, 59 to itemInteract and 120 to vh. An unknown
        // id returns false, and a value of the wrong type fails at the cast with
        // ClassCastException.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.HireCarMineEntranceItemVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.HireCarEntranceItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.HireCarMineEntranceItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot-and-clear in executeBindings,
            // so a set that races a rebind still leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stores only: it marks no dirty bit, sends no property notification and requests no
        // rebind, and nothing in this class reads mBp.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.HireCarEntranceItemItemInteract ItemInteract) {
        // The click callback reads mItemInteract when the click happens, so a new handler is used
        // from the next click; the 0x4 bit only marks the binding as pending.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores only, like setBp.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super constructor was given 0 observable local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; a setter that runs afterwards sets
            // fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.widget.HireCarMineEntranceItemVO2 vo = mVo;
        java.lang.String voTitleName = null;
        // 0x11 is the vo bit 0x1 or the full-rebind bit 0x10. Example: after setVo alone the flags
        // are 0x1, so the title is recomputed but the click listener is not attached again.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null vo sets the title text to null.
            voTitleName = (vo != null) ? vo.titleName() : null;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, since mCallback1 is final and never changes.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rlEntrance, this.mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntranceTitle, voTitleName);
        }
    }
    /**
     * sourceId is not checked because mCallback1, with id 1, is the only listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // vo
        com.ralrarix.motorfans.modules.usedmotor.widget.HireCarMineEntranceItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.widget.HireCarEntranceItemItemInteract itemInteract = mItemInteract;

        boolean itemInteractIsNull = false;

        itemInteractIsNull = (itemInteract) == (null);

        // With a null handler the click does nothing; vo is passed as it is and may be null.
        if (!((itemInteractIsNull))) {
            itemInteract.onSelectItem(vo);
        }
    }
}
